/*
 * Shows the official córdoba/dollar rate for a chosen day, plus the month and year values, all
 * read from TipoCambioOficial. The field fecha holds the selected day. Next and previous move it
 * one day, Today resets it, and Other picks it from a dialog. Each path ends in ObtenerTipoCambio,
 * which rewrites every label for that date. The Today path hands the refresh to
 * AdMobHelper.showInterstitial as a callback, while the others redraw directly.
 */
package com.torlatra.nicatributos.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.helpers.AdMobHelper;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.TipoCambioOficial;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.koushikdutta.ion.Ion;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TabTCOficial extends Fragment implements View.OnClickListener {

	Date fecha;
	View v;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		v = inflater.inflate(R.layout.tab_tc_oficial, container, false);
		setupClickListeners(v);

		fecha = new Date();
		ObtenerTipoCambio(fecha);

		ImageView imageView = v.findViewById(R.id.viewAds);
		Ion.with(imageView).load(ZoneUrl.getUrlStaticBanner());
        new AdsHandler(getContext(), imageView, ZoneUrl.getUrlZoneTipoCambio()).startRotation();
		AdMobHelper.loadAd(getContext(), () -> ObtenerTipoCambio(fecha));
		return v;
	}

	@Override
	public void onClick(View view) {

		Calendar cal = Calendar.getInstance();

		// Starting from fecha makes next and previous step from the day on screen. Calendar.add
		// rolls over month and year ends, so next from December 31 gives January 1 of the
		// following year.
		cal.setTime(fecha);
		switch (view.getId()) {
		case R.id.imbNext:
			cal.add(Calendar.DATE, +1);
			fecha = cal.getTime();
			ObtenerTipoCambio(fecha);

			break;
		case R.id.imbPrevious:
			cal.add(Calendar.DATE, -1);
			fecha = cal.getTime();
			ObtenerTipoCambio(fecha);
			break;
		case R.id.btnToday:
			cal.setTime(new Date());
			fecha = cal.getTime();
			AdMobHelper.showInterstitial(getActivity(), () -> ObtenerTipoCambio(fecha));
			break;
		case R.id.btnOther:
			Calendar calendar = Calendar.getInstance();
			DatePickerDialog.OnDateSetListener callBack = new DatePickerDialog.OnDateSetListener() {
				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear,
						int dayOfMonth) {
					Calendar calendarComplete = Calendar.getInstance();
					// The month from DatePicker is zero-based, as Calendar.set expects. The time
					// of day is kept from Calendar.getInstance, that is, the current time.
					calendarComplete.set(year, monthOfYear, dayOfMonth);
					fecha = calendarComplete.getTime();
					ObtenerTipoCambio(fecha);
				}
			};

			// The dialog always opens on today's date, whatever day fecha currently holds.
			DatePickerDialog dialog = new DatePickerDialog(getContext(),R.style.HoloDatePicker, callBack, calendar.get(Calendar.YEAR), calendar
					.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

			dialog.show();
			break;
		default:
			break;
		}
	}

	private void setupClickListeners(View view) {
		setupClickListeners(view, R.id.imbNext);
		setupClickListeners(view, R.id.imbPrevious);
		setupClickListeners(view, R.id.btnToday);
		setupClickListeners(view, R.id.btnOther);
	}

	private void setupClickListeners(View view, int id) {
		View clickView = view.findViewById(id);
		clickView.setOnClickListener(this);
	}

	private void ObtenerTipoCambio(Date f) {
		TipoCambioOficial tipoCambioOficial = new TipoCambioOficial();
		// Every label is looked up again from v on each call, so this method can run at any point
		// after onCreateView has set v.
		TextView textTCValue = v.findViewById(R.id.textTCValue);

		TextView textTCTitle = v.findViewById(R.id.textTCTitle);
		TextView textLabelMes = v.findViewById(R.id.textLabelMes);
		TextView textTCMes = v.findViewById(R.id.textTCMes);
		TextView textLabelAnio = v.findViewById(R.id.textLabelAnio);
		TextView textTCAnio = v.findViewById(R.id.textTCAnio);

		Calendar myCal = Calendar.getInstance();
		myCal.setTime(f);

		textTCValue.setText(tipoCambioOficial.TipodeCambioDia(f));

		Calendar lastDayCal = Calendar.getInstance();
		lastDayCal.setTime(f);
		// The month value is requested for the last day of f's month. getActualMaximum takes month
		// length and leap years into account, so any day in February of a leap year maps to
		// February 29.
		lastDayCal.set(Calendar.DAY_OF_MONTH,
				lastDayCal.getActualMaximum(Calendar.DAY_OF_MONTH));
		textTCMes.setText(tipoCambioOficial.TipodeCambioMes(lastDayCal.getTime()));

		// The year rate is asked for on December 31.
		Calendar c = new GregorianCalendar(myCal.get(Calendar.YEAR), Calendar.DECEMBER, 31);
		Date lastDay = c.getTime();
		textTCAnio.setText(tipoCambioOficial.TipodeCambioAnio(lastDay));

		// The three-letter month abbreviation follows the device's default locale.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");

		textTCTitle.setText("Tipo de Cambio C$/USD del " + sdf.format(f));
		// Calendar.MONTH is zero-based, like the array in getMonthName, so 0 gives "Enero" and 11
		// gives "Diciembre".
		textLabelMes.setText(getMonthName(myCal.get(Calendar.MONTH)) + " "
				+ myCal.get(Calendar.YEAR) + ":");
		textLabelAnio.setText("A\u00f1o " + myCal.get(Calendar.YEAR) + ":");
		// Each redraw requests an ad again, with a callback that redraws the same date f.
		AdMobHelper.loadAd(getContext(), () -> ObtenerTipoCambio(f));
	}

	private String getMonthName(int monthNumber) {
		String[] months = { "Enero", "Febrero", "Marzo", "Abril", "Mayo",
				"Junio", "Julio", "Agosto", "Septiembre", "Octubre",
				"Noviembre", "Diciembre" };
		// The index must be in 0–11. Every caller passes Calendar.MONTH, which stays in that range
		// for a Gregorian calendar.
		return months[monthNumber];
	}

}
