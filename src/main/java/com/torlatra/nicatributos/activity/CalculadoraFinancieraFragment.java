/*
 * Computes the monthly payment and total interest of a loan from an amount, a rate and a term.
 * onCreate wires up the inputs, two unit spinners, an ad banner and the calculate button, and
 * passes calcularResultadoCuota as the callback to AdMobHelper.loadAd. onClick checks that the
 * three fields hold numbers, then hands the same method to AdMobHelper.showInterstitial.
 * calcularResultadoCuota rejects values that are not positive, converts the term to months and the
 * rate to a monthly decimal, and then shows the results. It then loads a new ad for the next
 * press.
 */
package com.torlatra.nicatributos.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.helpers.AdMobHelper;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.CalculadoraFinanciera;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.koushikdutta.ion.Ion;

import java.text.DecimalFormat;

public class CalculadoraFinancieraFragment extends FragmentActivity implements View.OnClickListener{

    /**
     * Assigned in onCreate and read by calcularResultadoCuota, which relies on onCreate having
     * run.
     */
    EditText input_Monto , input_Tasa,input_Plazo ;
    Spinner spinner_tasa, spinner_plazo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_calculadora_financiera);

        String title = getIntent().getStringExtra("title");

        ViewGroup toolbar = findViewById(R.id.toolbar);
        TextView title_view = toolbar.findViewById(R.id.title_view);
        title_view.setText(title);
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        input_Monto = findViewById(R.id.input_monto);
        input_Tasa = findViewById(R.id.input_tasa);
        input_Plazo = findViewById(R.id.input_plazo);

        input_Monto.requestFocus();

        spinner_tasa= findViewById(R.id.spinner_tipo_tasa);
        // calcularResultadoCuota compares against the literal "Anual", so renaming this entry
        // changes which rates get divided by 12.
        String[] TIPOS_TASA={"Anual","Mensual"};
        ArrayAdapter<String> adapterTR = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,TIPOS_TASA);
        adapterTR.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_tasa.setAdapter(adapterTR);

        spinner_plazo= findViewById(R.id.spinner_plazo);
        // "Años" is compared literally later to decide whether the term is converted from years to
        // months.
        String[] TIPOS_PLAZO={"Años","Meses"};
        ArrayAdapter<String> adapterPZ = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,TIPOS_PLAZO);
        adapterPZ.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_plazo.setAdapter(adapterPZ);

        // Add Waterfall-AdView
        ImageView view = findViewById(R.id.viewAds);
        Ion.with(view).load(ZoneUrl.getUrlStaticBanner());
        new AdsHandler(this, view, ZoneUrl.getUrlZoneLegislacionLab()).startRotation();

        setupClickListeners();

        // Cargar publicidad
        AdMobHelper.loadAd(this, () -> calcularResultadoCuota());

    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().trackScreenView("Cuotas de Prestamos Fragment", getLocalClassName());
    }

    @Override
    public void onClick(View view) {
        // Only plain numbers pass here; the positive-value checks run later in
        // calcularResultadoCuota.
        if (!input_Monto.getText().toString().matches(TabIndemnizacionSalFijo.NUMERO)) {
            input_Monto.setError("Debe ingresar el monto del préstamo");
            return;
        }

        if (!input_Tasa.getText().toString().matches(TabIndemnizacionSalFijo.NUMERO)) {
            input_Tasa.setError("Debe ingresar la tasa de interes anual");
            return;
        }

        if (!input_Plazo.getText().toString().matches(TabIndemnizacionSalFijo.NUMERO)) {
            input_Plazo.setError("Debe ingresar el plazo en meses");
            return;
        }

        // Mostrar publicidad y después calcular
        AdMobHelper.showInterstitial(this, () -> calcularResultadoCuota());
    }

    /**
     * Attaches this activity as listener for the calculate button, so its presses reach onClick.
     */
    private void setupClickListeners() {
        setupClickListeners(R.id.btnCalcular);
    }

    private void setupClickListeners(int resource) {
        View button = findViewById(resource);
        button.setOnClickListener(this);
    }

    /**
     * Reads all inputs and spinner choices, validates them, normalises the rate and term, asks
     * CalculadoraFinanciera for the payment and writes the formatted results into the card.
     */
    private void calcularResultadoCuota() {
        double monto, tasa, plazo;
        String tipoPlazo, tipoTasa;

        // parseDouble throws on text that is not a number; on the onClick path, the checks come
        // first.
        monto = Double.parseDouble(input_Monto.getText().toString());
        tasa = Double.parseDouble(input_Tasa.getText().toString());
        plazo = Double.parseDouble(input_Plazo.getText().toString());
        tipoPlazo = spinner_plazo.getSelectedItem().toString();
        tipoTasa = spinner_tasa.getSelectedItem().toString();

        // Checks run in field order and stop at the first zero or negative value, leaving the
        // results card as it was.
        if (monto <= 0) {
            input_Monto.setError("Debe ingresar un monto mayor que cero");
            return;
        }

        if (tasa <= 0) {
            input_Tasa.setError("Debe ingresar una tasa de interes mayor que cero");
            return;
        }

        if (plazo <= 0) {
            input_Plazo.setError("Debe ingresar un plazo mayor que cero");
            return;
        }

        // Always two decimals with thousands grouping: 1234.5 shows as "1,234.50", while 0.5 shows
        // as ".50" with no leading zero.
        DecimalFormat dfmt = new DecimalFormat("#,###.00");
        TextView resultadoCuota = findViewById(R.id.txtCuotaMensual);
        TextView resultadoIntereses = findViewById(R.id.txtIntereses);
        CardView card = findViewById(R.id.cardview2);
        double cuota, interes;
        CalculadoraFinanciera calc = new CalculadoraFinanciera();

        // Convertir el plazo a meses si es en años
        if (tipoPlazo.equals("Años")) {
            // For example, 2 with "Años" selected becomes 24 months; with "Meses" the value is
            // used as is.
            plazo *= 12;
        }
        // Convertir la tasa a decimal para pasarla a la
        // funcion si la tasa es mayor o igual a 1
        if (tasa >= 1) {
            // Values of 1 or more are read as percentages and values below 1 as decimals already:
            // 12 becomes 0.12, but 0.5 stays 0.5, which means 50%.
            tasa = tasa / 100;
        }
        // Convertir la tasa a mensual
        if (tipoTasa.equals("Anual")) {
            // An annual 0.12 becomes 0.01 per month; a rate marked "Mensual" is already monthly.
            tasa = tasa / 12;
        } // else mantener la tasa como esta


        // Receives the amount, the monthly rate as a decimal and the term in months.
        cuota = calc.calcularCuotaPrestamo(monto,tasa,plazo);
        // Total paid minus principal: a payment of 100 over 24 months on a loan of 2000 gives 400.
        interes = (cuota * plazo) - monto;

        // Mostrando valores en Controles
        resultadoCuota.setText(dfmt.format(cuota));
        resultadoIntereses.setText(dfmt.format(interes));


        // Shown only after a calculation gets past all checks.
        card.setVisibility(View.VISIBLE);

        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),0);
        // Puts focus back on the amount field, ready for the next calculation.
        input_Monto.requestFocus();

        // Cargar nuevo anuncio intersticial para la próxima vez
        AdMobHelper.loadAd(this, () -> calcularResultadoCuota());
    }


}
