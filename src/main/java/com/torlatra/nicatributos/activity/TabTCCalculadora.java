/*
 * Converts an amount between dollars and córdobas using today's rate from TipoCambioOficial. Two
 * radio buttons choose the direction and are kept exclusive by one shared listener. The Convertir
 * button checks the amount against TabIndemnizacionSalFijo.NUMERO, then passes
 * calcularConversionMoneda to AdMobHelper.showInterstitial as the action to run. The conversion
 * writes its result into a card that it makes visible, hides the keyboard, and asks
 * AdMobHelper.loadAd for another ad with itself as the callback.
 */
package com.torlatra.nicatributos.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.helpers.AdMobHelper;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.TipoCambioOficial;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.koushikdutta.ion.Ion;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.RadioButton;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;

public class TabTCCalculadora extends Fragment implements View.OnClickListener {

	EditText txtMonto;
	RadioButton rb1;
	RadioButton rb2;
	View v;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// The theme manager is set up before the layout holding the rey material RadioButtons is
		// inflated.
		ThemeManager.init(getActivity(), 1, 0, null);
		v = inflater.inflate(R.layout.tab_tc_calc, container, false);
		rb1 = v.findViewById(R.id.switches_rb1);
		rb2 = v.findViewById(R.id.switches_rb2);
		txtMonto = v.findViewById(R.id.txtMonto);
		setupClickListeners(v);

		CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				// Only a button becoming checked does anything: that button stays on and the other
				// is turned off. Turning the other off calls this listener again with isChecked
				// false, which does nothing, so the calls do not loop.
				if (isChecked) {
					rb1.setChecked(rb1 == buttonView);
					rb2.setChecked(rb2 == buttonView);
				}
			}
		};

		rb1.setOnCheckedChangeListener(listener);
		rb2.setOnCheckedChangeListener(listener);
		ImageView imageView = v.findViewById(R.id.viewAds);
		Ion.with(imageView).load(ZoneUrl.getUrlStaticBanner());
		new AdsHandler(getContext(), imageView, ZoneUrl.getUrlZoneTipoCambio()).startRotation();

		// Cargar anuncio
		AdMobHelper.loadAd(getContext(), this::calcularConversionMoneda);

		return v;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnConvertir:
			// An amount that is not a plain number, such as "", "." or "-", is rejected here, so
			// Double.parseDouble in the conversion always gets a number.
			if (txtMonto.getText().toString().matches(TabIndemnizacionSalFijo.NUMERO))
			{
				AdMobHelper.showInterstitial(getActivity(), this::calcularConversionMoneda);
			}
			break;

		default:
			break;
		}

	}

	private void setupClickListeners(View view) {
		// Only the Convertir button is wired; it uses the single-id overload below.
		setupClickListeners(view, R.id.btnConvertir);
	}

	private void setupClickListeners(View view, int id) {
		View clickView = view.findViewById(id);
		clickView.setOnClickListener(this);
	}

	private void calcularConversionMoneda() {
		TipoCambioOficial tipoCambioOficial = new TipoCambioOficial();
		TextView labelCalculo = v
				.findViewById(R.id.textLabelResultado);
		CardView panelcard = v.findViewById(R.id.cardview2);

		// The day's rate arrives as a string from TipodeCambioDia and is parsed here.
		// Double.parseDouble throws NumberFormatException on a string that is not a number.
		double TipoCambio = Double.parseDouble(tipoCambioOficial
				.TipodeCambioDia(new Date()));

		double monto = Double.parseDouble(txtMonto.getText().toString());
		DecimalFormat df;
		// At most two decimals and thousands grouping, with '.' and ',' in any locale. For example,
		// 1234.567 formats as "1,234.57".
		df = new DecimalFormat("###,###.##");
		DecimalFormatSymbols symb = new DecimalFormatSymbols();
		symb.setDecimalSeparator('.');
		symb.setGroupingSeparator(',');
		df.setDecimalFormatSymbols(symb);

		double Calculo;
		// With rb1 checked the amount is in dollars and is multiplied by the rate; otherwise it is
		// in córdobas and is divided. At a rate of 30, 100 dollars gives "3,000" córdobas, and
		// 1,000 córdobas gives "33.33" dollars.
		if (rb1.isChecked()) {
			// De Dolares a Cordobas
			Calculo = monto * TipoCambio;
			labelCalculo.setText(df.format(monto) + " D\u00f3lares equivalen a "
					+ df.format(Calculo) + " C\u00f3rdobas");
			panelcard.setVisibility(View.VISIBLE);
		} else {
			Calculo = monto / TipoCambio;
			labelCalculo.setText(df.format(monto) + " C\u00f3rdobas equivalen a "
					+ df.format(Calculo) + " D\u00f3lares");
			panelcard.setVisibility(View.VISIBLE);
		}
		InputMethodManager imm = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden from whichever view has focus. With no focused view there is
		// nothing to hide, and this step is skipped.
		View view = getActivity().getCurrentFocus();
		if (view != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		AdMobHelper.loadAd(getContext(), this::calcularConversionMoneda);
	}
}
