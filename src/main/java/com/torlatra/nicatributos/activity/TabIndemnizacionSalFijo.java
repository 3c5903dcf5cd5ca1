/*
 * Computes a liquidación from a form and shows it in a results dialog. The parts are
 * indemnización, aguinaldo, vacation pay and proportional salary, less INSS and IR on the salary
 * and vacation parts. The user picks a pay frequency, start and end dates through date pickers,
 * types a salary and accrued vacation days, and may tick the household-assistant box. Pressing
 * btnCalcular validates the form, then hands calcularLiquidacion to AdMobHelper.showInterstitial
 * as its callback. Each date is held twice, as field text for display and as the Date field the
 * calculation reads; both are written only by the picker callbacks.
 */
package com.torlatra.nicatributos.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.helpers.AdMobHelper;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.CalculoLiquidacion;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.koushikdutta.ion.Ion;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.CheckBox;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TabIndemnizacionSalFijo extends Fragment implements
        View.OnClickListener, View.OnFocusChangeListener {

    View rootView;

    // Declaracion de componentes
    MaterialSpinner spinner;

    /**
     * Its text is parsed as the salary, and btnCalcular only proceeds when it matches NUMERO.
     */
    EditText input_salario;

    EditText input_fecha_inicio;
    EditText input_fecha_renuncia;
    /**
     * Parsed with parseDouble, so fractional day counts are accepted as long as the text matches
     * NUMERO.
     */
    EditText input_dias_vacaciones;
    /**
     * Its checked state is passed to most of the CalculoLiquidacion calls, so it changes
     * indemnización, aguinaldo, vacations, INSS and IR alike.
     */
    CheckBox chk_Asistente_Hogar;

    /**
     * Set only from the date pickers, together with the matching text field, at the start of the
     * chosen day. Null until a date is chosen, and again after the fragment is recreated (e.g. on
     * rotation), while the text field keeps its text.
     */
    Date fechaInicio;
    /**
     * Same rules as fechaInicio, but set from the end-date pickers; it is the only date passed to
     * the proportional-salary, INSS and IR calls.
     */
    Date fechaFin;

    /**
     * Only formats picked dates into the fields; field text is never parsed back, so typed or
     * restored text never sets fechaInicio or fechaFin.
     */
    private SimpleDateFormat dateFormatter;

    ScrollView scroll;

    /**
     * A plain number, as parseDouble reads it: "12", "12.5", ".5", "-3"; not "", "." or "1,000".
     * The older calculator screens check their amounts against it before parsing.
     */
    static final String NUMERO = "-?(\\d+\\.?\\d*|\\.\\d+)";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tab_liquidacion, container, false);

        // The chosen string itself is passed to CalculoLiquidacion as the frequency, so these
        // exact texts are what those methods receive.
        String[] frecuenciadepago = {"Mensual", "Quincenal"};
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item,
                frecuenciadepago);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner = rootView
                .findViewById(R.id.spinner_frecuaencia_pago);
        spinner.setAdapter(dataAdapter);
        // Focus starts on the spinner; if it landed on a date field, onFocusChange would open that
        // field's date picker.
        spinner.requestFocus();

        input_salario = rootView.findViewById(R.id.input_salario);
        input_dias_vacaciones = rootView.findViewById(R.id.input_dias_vacaciones);
        chk_Asistente_Hogar = rootView.findViewById(R.id.chk_Asistente_Hogar);


        input_fecha_inicio = rootView.findViewById(R.id.input_fecha_inicio);

        input_fecha_renuncia = rootView
                .findViewById(R.id.input_fecha_renuncia);

        scroll = rootView.findViewById(R.id.scrollableContents);

        // Pattern dd/MM/yyyy with the default locale; used for display only.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

        ImageView viewAds = rootView.findViewById(R.id.viewAds);

        Ion.with(viewAds)
                .load(ZoneUrl.getUrlStaticBanner());

        new AdsHandler(getContext(), viewAds, ZoneUrl.getUrlZoneLegislacionLab()).startRotation();


        // Wires the calculate button and both date fields; onClick and onFocusChange below handle
        // all of them by view id.
        setupListeners(rootView);

        // The calculation is passed as the callback here, the same one showInterstitial gets when
        // the button's checks pass.
        AdMobHelper.loadAd(getContext(), () -> calcularLiquidacion());

        return rootView;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.input_fecha_inicio:
                // Each picker opens at today's date, not at the date already chosen for the field.
                Calendar newCalendar = Calendar.getInstance();
                DatePickerDialog fromStartDatepickerDialog = new DatePickerDialog(
                        getContext(), R.style.HoloDatePicker,
                        new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // The chosen date is taken at 00:00, so two picks of one day are
                                // equal whatever the time of picking.
                                Calendar newDate = Calendar.getInstance();
                                newDate.clear();
                                newDate.set(year, monthOfYear, dayOfMonth);
                                // The Date is stored before the text, and both come from the same
                                // Calendar, so field and Date always show the same day.
                                fechaInicio = newDate.getTime();
                                input_fecha_inicio.setText(dateFormatter
                                        .format(newDate.getTime()));
                            }

                        }, newCalendar.get(Calendar.YEAR),
                        newCalendar.get(Calendar.MONTH),
                        newCalendar.get(Calendar.DAY_OF_MONTH));
                fromStartDatepickerDialog.show();
                break;
            case R.id.input_fecha_renuncia:
                // Mirrors the start-date picker but writes fechaFin and the end-date field.
                Calendar newCalendarIni = Calendar.getInstance();
                DatePickerDialog fromEndDatepickerDialog = new DatePickerDialog(
                        getContext(), R.style.HoloDatePicker,
                        new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                Calendar newDate = Calendar.getInstance();
                                newDate.clear();
                                newDate.set(year, monthOfYear, dayOfMonth);
                                fechaFin = newDate.getTime();

                                input_fecha_renuncia.setText(dateFormatter
                                        .format(newDate.getTime()));
                            }

                        }, newCalendarIni.get(Calendar.YEAR),
                        newCalendarIni.get(Calendar.MONTH),
                        newCalendarIni.get(Calendar.DAY_OF_MONTH));
                fromEndDatepickerDialog.show();
                break;
            case R.id.btnCalcular:

                // Checks run in form order and stop at the first failure. Each text field clears
                // its error once it passes. A date counts as missing when its Date is null, as
                // after a rotation, and an amount when it is not a plain number.
                if (spinner.getSelectedItem() == null) {
                    spinner.setError("Debe seleccionar la frecuencia de pago");
                    return;
                } else if (spinner.getSelectedItem().toString().equals("Frecuancia de Pago")) {
                    spinner.setError("Debe seleccionar la frecuencia de pago");
                    return;
                } else if (input_fecha_inicio.getText().toString().isEmpty() || fechaInicio == null) {
                    input_fecha_inicio.setError("Debe ingresar la fecha de inicio");
                    return;
                } else if (this.fechaFin != null) {
                    if (fechaInicio.after(fechaFin)) {
                        input_fecha_inicio.setError("La fecha inicial no puede ser mayor que la final");
                        return;
                    } else {
                        input_fecha_inicio.setError(null);
                    }
                } else {
                    input_fecha_inicio.setError(null);
                }

               // When fechaFin is null the order check above is skipped and the missing end date
               // is reported here instead.
               if (input_fecha_renuncia.getText().toString().isEmpty() || fechaFin == null) {
                    input_fecha_renuncia.setError("Debe ingresar la fecha de salida");
                    return;
                } else {
                    input_fecha_renuncia.setError(null);
                }


                // matches() must cover the whole text: "1500.75" passes, while "1,500" or "" shows
                // the salary error and stops here.
                if (!input_salario.getText().toString().matches(NUMERO)) {
                    input_salario.setError("Debe ingresar el salario mensual");
                    return;
                } else {

                    input_salario.setError(null);
                }

                if (!input_dias_vacaciones.getText().toString().matches(NUMERO)) {
                    input_dias_vacaciones.setError("Debe ingresar los días de vacaciones acumuladas");
                    return;
                } else {

                    input_dias_vacaciones.setError(null);
                }


                // Results appear only when AdMobHelper invokes this callback; nothing is computed
                // directly in the click handler.
                AdMobHelper.showInterstitial(getActivity(), () -> calcularLiquidacion());

                break;
            default:
                break;
        }
    }

    /**
     * Gaining focus on a date field opens its picker, so a field reached without a click, such as
     * by keyboard navigation, still gets one; losing focus does nothing.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        switch (view.getId()) {
            case R.id.input_fecha_inicio:
                if (hasFocus) {
                    // Same picker as in onClick for the start date, writing fechaInicio and the
                    // field text together.
                    Calendar newCalendarinput = Calendar.getInstance();
                    DatePickerDialog fromStartDatepickerDialogS = new DatePickerDialog(
                            getContext(), R.style.HoloDatePicker,
                            new DatePickerDialog.OnDateSetListener() {
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    Calendar newDate = Calendar.getInstance();
                                    newDate.clear();
                                    newDate.set(year, monthOfYear, dayOfMonth);
                                    fechaInicio = newDate.getTime();
                                    input_fecha_inicio
                                            .setText(dateFormatter.format(newDate
                                                    .getTime()));
                                }

                            }, newCalendarinput.get(Calendar.YEAR),
                            newCalendarinput.get(Calendar.MONTH),
                            newCalendarinput.get(Calendar.DAY_OF_MONTH));
                    fromStartDatepickerDialogS.show();
                }
                break;
            case R.id.input_fecha_renuncia:
                if (hasFocus) {
                    // Same picker as in onClick for the end date, writing fechaFin and the field
                    // text together.
                    Calendar newCalendarFin = Calendar.getInstance();
                    DatePickerDialog fromEndDatepickerDialogS = new DatePickerDialog(
                            getContext(), R.style.HoloDatePicker,
                            new DatePickerDialog.OnDateSetListener() {
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    Calendar newDate = Calendar.getInstance();
                                    newDate.clear();
                                    newDate.set(year, monthOfYear, dayOfMonth);
                                    fechaFin = newDate.getTime();
                                    input_fecha_renuncia
                                            .setText(dateFormatter.format(newDate
                                                    .getTime()));
                                }

                            }, newCalendarFin.get(Calendar.YEAR),
                            newCalendarFin.get(Calendar.MONTH),
                            newCalendarFin.get(Calendar.DAY_OF_MONTH));
                    fromEndDatepickerDialogS.show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Date fields get both a focus and a click listener so a picker opens either way; the button
     * only needs clicks.
     */
    private void setupListeners(View rootView) {
        setupClickListeners(rootView, R.id.btnCalcular);
        setupFocusListeners(rootView, R.id.input_fecha_inicio);
        setupFocusListeners(rootView, R.id.input_fecha_renuncia);
        setupClickListeners(rootView, R.id.input_fecha_inicio);
        setupClickListeners(rootView, R.id.input_fecha_renuncia);
    }

    /**
     * The id must exist in tab_liquidacion; findViewById would return null and setOnClickListener
     * would throw.
     */
    private void setupClickListeners(View rootView, int id) {
        View view = rootView.findViewById(id);
        view.setOnClickListener(this);
    }

    /**
     * Same lookup rule as setupClickListeners, attaching this fragment as the focus listener.
     */
    private void setupFocusListeners(View rootView, int id) {
        View view = rootView.findViewById(id);
        view.setOnFocusChangeListener(this);
    }

    /**
     * Relies on the btnCalcular checks having passed: a spinner selection, both dates, and
     * salary and vacation text that are plain numbers, which parseDouble reads.
     */
    private void calcularLiquidacion(){

        // Like the parses below, this assumes the spinner has a selection; with none, toString()
        // on null would throw.
        String frecuencia = spinner.getSelectedItem().toString();
        final double salario = Double.parseDouble(input_salario.getText().toString());
        double dias_vacaciones = Double.parseDouble(input_dias_vacaciones.getText().toString());
        boolean Asistente_Hogar = chk_Asistente_Hogar.isChecked();
        CalculoLiquidacion calc;
        calc = new CalculoLiquidacion();
        // Formats every amount with two decimals and grouping, using the default locale's symbols.
        // For example, 1234.5 becomes "1,234.50", and 0.5 becomes ".50" because # prints no
        // leading zero.
        DecimalFormat twoDForm = new DecimalFormat("###,###.00");

        // Each part is computed once into a final local so the dialog callback below reads the
        // same values that feed the totals.
        final double indemnizacion = calc.indemnizacion(fechaInicio, fechaFin, salario, Asistente_Hogar);
        final double aguinaldo = calc.aguinaldo(Asistente_Hogar,fechaInicio, fechaFin, salario);
        final double vacaciones = calc.vacaciones(dias_vacaciones, salario, Asistente_Hogar);
        final double salarioProporcional = calc.salarioProporcional(frecuencia, fechaFin, salario);
        final double INSSVacaciones = calc.iNSSVacacionesLiq(frecuencia, fechaFin, salario, dias_vacaciones, Asistente_Hogar);
        final double INSSSalario = calc.iNSSSalarioProporcional(frecuencia, fechaFin, salario, Asistente_Hogar);
        final double IRSalarioPropo = calc.iRSalarioProporcional(frecuencia, fechaFin, salario, Asistente_Hogar);
        final double IRVacaciones = calc.iRVacacionesLiq(fechaFin, salario, dias_vacaciones, Asistente_Hogar);

        // Gross income is the four income parts, and each deduction total adds its two parts. For
        // example, gross 10000, INSS 700 and IR 300 give a net of 10000 − (700 + 300) = 9000.
        final double salarioBruto = indemnizacion + aguinaldo + vacaciones + salarioProporcional;
        double INSSTotal = INSSVacaciones + INSSSalario;
        double IRTotal = IRSalarioPropo + IRVacaciones;
        double NetoARecibir = salarioBruto - (INSSTotal + IRTotal);

        // The result views are looked up in onBuildDone, after the dialog is built with the
        // content layout set on the builder below; looking them up earlier would find nothing.
        Dialog.Builder builder = new SimpleDialog.Builder(R.style.Material_App_Dialog_DatePicker_Light) {

            @Override
            protected void onBuildDone(Dialog dialog) {
                dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                TextView txtAntiguedad = dialog.findViewById(R.id.txtAntiguedad);
                TextView txtDiasIndemnizacion = dialog.findViewById(R.id.txtDiasIndemnizacion);
                TextView txtIndemnizacion = dialog.findViewById(R.id.txtIndemnizacion);
                TextView txtAguinaldo = dialog.findViewById(R.id.txtAguinaldo);
                TextView txtVacaciones = dialog.findViewById(R.id.textVacaciones);
                TextView txtSalarioProporcional = dialog.findViewById(R.id.txtSalarioProporcional);
                TextView txtIngresosBrutos = dialog.findViewById(R.id.txtIngresosBrutos);
                TextView txtINSSVacaciones = dialog.findViewById(R.id.txtINSSVacaciones);
                TextView txtINSSSalario = dialog.findViewById(R.id.txtINSSSalario);
                TextView txtINSSTotal = dialog.findViewById(R.id.txtINSSTotal);
                TextView txtIRSalarioProporcional = dialog.findViewById(R.id.txtIRSalarioProporcional);
                TextView txtIRVacaciones = dialog.findViewById(R.id.txtIRVacaciones);
                TextView txtIRTotal = dialog.findViewById(R.id.txtIRTotal);
                TextView txtNetoARecibir = dialog.findViewById(R.id.txtNetoARecibir);

                // Years, months and days come from three separate CalculoLiquidacion calls on the
                // same two dates.
                txtAntiguedad.setText("Años " + calc.AnioCumplido(fechaInicio,
                        fechaFin) + ", Meses "
                        + calc.MesesCumplido(
                        fechaInicio,
                        fechaFin)+ ", Días "
                        + calc.DiasCumplido(
                        fechaInicio,
                        fechaFin));

                // The day count is shown as Java's default string for the returned value, without
                // twoDForm.
                txtDiasIndemnizacion.setText(""+calc.diasIndemnizacion(fechaInicio, fechaFin));

                txtIndemnizacion.setText(""+twoDForm.format(indemnizacion));

                txtAguinaldo.setText(""+twoDForm.format(aguinaldo));

                txtVacaciones.setText(""+twoDForm.format(vacaciones));

                txtSalarioProporcional.setText(""+twoDForm.format(salarioProporcional));

                txtIngresosBrutos.setText(""+twoDForm.format(salarioBruto));

                txtINSSVacaciones.setText(""+twoDForm.format(INSSVacaciones));

                txtINSSSalario.setText(""+twoDForm.format(INSSSalario));

                txtINSSTotal.setText(""+twoDForm.format(INSSTotal));

                txtIRSalarioProporcional.setText(""+twoDForm.format(IRSalarioPropo));

                txtIRVacaciones.setText(""+twoDForm.format(IRVacaciones));

                txtIRTotal.setText(""+twoDForm.format(IRTotal));

                txtNetoARecibir.setText(""+twoDForm.format(NetoARecibir));

            }

            @Override
            public void onPositiveActionClicked(DialogFragment fragment) {
                super.onPositiveActionClicked(fragment);

            }

        };
        // The content layout given here must hold every id looked up in onBuildDone, or the
        // setText calls there would throw.
        builder.title("Resultados").positiveAction("OK").contentView(R.layout.layout_resultado_liquidacion);

        DialogFragment fragment = DialogFragment.newInstance(builder);
        // Shown with the fragment manager this fragment was added with, and no tag.
        fragment.show(getFragmentManager(), null);

        // After the dialog is shown, loadAd is called again with the same calculation callback as
        // in onCreateView.
        AdMobHelper.loadAd(getContext(), () -> calcularLiquidacion());

    }

}
