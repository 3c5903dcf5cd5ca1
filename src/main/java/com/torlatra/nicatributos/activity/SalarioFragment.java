/*
 * Turns a gross monthly salary typed by the user into a breakdown of INSS, taxable base, IR and
 * net pay. onCreate sets up the toolbar, the ad banner and the Calcular button, and preloads an
 * AdMob ad with calcularSalarioNeto passed as its callback. onClick lets only input that matches
 * TabIndemnizacionSalFijo.NUMERO through to AdMobHelper.showInterstitial, again with
 * calcularSalarioNeto as the callback. The calculation fills the result card, clears the input and
 * loads the next ad.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.helpers.AdMobHelper;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.Salario;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.koushikdutta.ion.Ion;

import java.text.DecimalFormat;

public class SalarioFragment extends FragmentActivity implements View.OnClickListener {
    /**
     * Read by onClick and calcularSalarioNeto, and emptied after each calculation.
     */
    EditText input_Salario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_salario);

        String title = getIntent().getStringExtra("title");
        ViewGroup toolbar = findViewById(R.id.toolbar);
        TextView header = toolbar.findViewById(R.id.title_view);
        header.setText(title);
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        input_Salario = findViewById(R.id.input_salario);
        // Puts the cursor in the salary field so the user can type right away.
        input_Salario.requestFocus();


        ImageView ads = findViewById(R.id.viewAds);
        Ion.with(ads)
                .load(ZoneUrl.getUrlStaticBanner());
        new AdsHandler(this, ads, ZoneUrl.getUrlZoneLegislacionLab()).startRotation();
        
        // Setup click listeners
        setupClickListeners();
        
        // Load ad
        AdMobHelper.loadAd(this, this::calcularSalarioNeto);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view every time the screen resumes, not only when it is first created.
        MyApplication.getInstance().trackScreenView("Salario Neto Fragment", this.getLocalClassName());
    }

    @Override
    public void onClick(View v) {
        // Input that is not a plain number, empty or e.g. "." or "1,000", does nothing. Numbers go
        // on to parseDouble.
        if (input_Salario.getText().toString().matches(TabIndemnizacionSalFijo.NUMERO)) {
            AdMobHelper.showInterstitial(this, this::calcularSalarioNeto);
        }
    }

    /**
     * btnCalcular is the only view wired to onClick.
     */
    private void setupClickListeners() {
        setupClickListeners(R.id.btnCalcular);
    }

    private void setupClickListeners(int resourceId) {
        findViewById(resourceId).setOnClickListener(this);
    }

    private void calcularSalarioNeto() {
        // onClick lets only plain numbers through, so this parses.
        double salario = Double.parseDouble(input_Salario.getText().toString());
        // Groups thousands and prints two decimals with the locale's symbols: 12345.5 becomes
        // 12,345.50, and 0.5 becomes .50 with no leading zero.
        DecimalFormat decimal = new DecimalFormat("#,###.00");

        TextView showBruto = findViewById(R.id.txtSalarioBruto);
        TextView showINSS = findViewById(R.id.txtINSS);
        TextView showETI = findViewById(R.id.txtSalarioINSS);
        TextView showIR = findViewById(R.id.txtIR);
        TextView showNeto = findViewById(R.id.txtSalarioNeto);
        LinearLayout showDatosInss = findViewById(R.id.cardview2);

        Salario salarioForm = new Salario();
        // Employee INSS rate in percent, passed to Salario.calcularINSS.
        double porcentajeINSS = 7d;
        double calcINSS = salarioForm.calcularINSS(salario, porcentajeINSS);
        // Taxable base after INSS. For example, 10000 with an INSS of 700 gives 9300; IR is
        // computed on that, and net pay is eti minus IR.
        double eti = salario - calcINSS;
        double calcIR = salarioForm.calcularIR(eti);

        showBruto.setText("" + decimal.format(salario));
        showINSS.setText("" + decimal.format(calcINSS));
        showETI.setText("" + decimal.format(eti));
        showIR.setText("" + decimal.format(calcIR));
        showNeto.setText("" + decimal.format(eti - calcIR));

        // Shows the result card once figures are filled in.
        showDatosInss.setVisibility(View.VISIBLE);
        // With the field empty, another tap fails the NUMERO check, so the same figure is not
        // calculated twice without new input.
        input_Salario.setText("");
        
        // Reload ad for next calculation
        AdMobHelper.loadAd(this, this::calcularSalarioNeto);
    }
}
