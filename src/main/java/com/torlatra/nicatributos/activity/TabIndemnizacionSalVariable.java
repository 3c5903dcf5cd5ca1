/*
 * Collects a variable salary history and two dates, validates them, and shows a severance
 * settlement breakdown in a dialog. The start and end date fields open date pickers on click or
 * when they gain focus, and each picker stores its choice both as a Date field and as dd/MM/yyyy
 * text made by the shared dateFormatter. The calculate button checks the pay frequency and both
 * dates, then hands calcularLiquidacion to AdMobHelper.showInterstitial as a callback.
 * calcularLiquidacion requires one salary per worked month, up to six, and averages them. It
 * passes the average, the highest salary and the vacation days to CalculoLiquidacion for each line
 * item, reading fechaInicio and fechaFin as the pickers set them.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.torlatra.nicatributos.R;
import com.torlatra.nicatributos.helpers.AdMobHelper;
import com.torlatra.nicatributos.model.AdsHandler;
import com.torlatra.nicatributos.model.CalculoLiquidacion;
import com.torlatra.nicatributos.model.ZoneUrl;
import com.koushikdutta.ion.Ion;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TabIndemnizacionSalVariable extends Fragment implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Root view inflated in onCreateView; setInputHint looks up its text input layouts through it.
     */
    View v;
    MaterialSpinner spinner;
    EditText input_salario1;
    EditText input_salario2;
    EditText input_salario3;
    EditText input_salario4;
    EditText input_salario5;
    EditText input_salario6;
    EditText input_fecha_inicio;
    EditText input_fecha_renuncia;
    EditText input_dias_vacaciones;
    /**
     * Also used by setInputHint, which switches the pattern to "MMM yyyy" and back, so picker text
     * is dd/MM/yyyy again only once that method has finished.
     */
    private SimpleDateFormat dateFormatter;
    /**
     * Set only by the start-date pickers and null until one is used; onClick treats null as a
     * missing start date.
     */
    Date fechaInicio;
    /**
     * Set only by the end-date pickers; while it is null, onClick asks for the end date instead of
     * comparing the two dates.
     */
    Date fechaFin;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        v = inflater.inflate(R.layout.tab_liquidacion_variable, container, false);

        // These exact strings are passed on as frecuenciaPago, because the selected item's text is
        // read back in calcularLiquidacion.
        String[] Items = {"Mensual","Quincenal"};

        ArrayAdapter<String> MyAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, Items);

        MyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner = v.findViewById(R.id.spinner_frecuaencia_pago);
        spinner.setAdapter(MyAdapter);
        // Focus starts on the spinner; if a date field took the initial focus instead,
        // onFocusChange would open its picker as soon as the tab appears.
        spinner.requestFocus();

        input_salario1 = v.findViewById(R.id.input_salario1);
        input_salario2 = v.findViewById(R.id.input_salario2);
        input_salario3 = v.findViewById(R.id.input_salario3);
        input_salario4 = v.findViewById(R.id.input_salario4);
        input_salario5 = v.findViewById(R.id.input_salario5);
        input_salario6 = v.findViewById(R.id.input_salario6);

        input_fecha_inicio = v.findViewById(R.id.input_fecha_inicio);
        input_fecha_renuncia = v.findViewById(R.id.input_fecha_renuncia);
        input_dias_vacaciones = v.findViewById(R.id.input_dias_vacaciones);

        // No Locale is given, so the default locale's symbols are used for the date text.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

        ImageView viewAds = v.findViewById(R.id.viewAds);
        // Loads the static banner image into the ad view first; AdsHandler then takes the same
        // view and a zone URL and starts rotating.
        Ion.with(viewAds).load(ZoneUrl.getUrlStaticBanner());
        new AdsHandler(getContext(), viewAds, ZoneUrl.getUrlZoneLegislacionLab()).startRotation();

        // Listeners are wired after every field lookup above, because the callbacks read those
        // fields.
        setupListeners(v);

            // Hands calcularLiquidacion to AdMobHelper.loadAd as its callback; when that callback
            // runs is decided by AdMobHelper.
            AdMobHelper.loadAd(getContext(), () -> calcularLiquidacion());
        return v;
    }

    @Override
    public void onClick(View view) {

        // Handles the calculate button and taps on the two date fields; the taps repeat the focus
        // path of onFocusChange, so a field that already has focus can still reopen its picker.
        switch (view.getId()) {

            case R.id.btnCalcular:

                    // Checks run in order and the first failure sets its error and goes no
                    // further; calcularLiquidacion is reached only when every check passes.
                    if(spinner.getSelectedItem() == null){
                        spinner.setError("Debe seleccionar la frecuencia de pago");
                    }else if(spinner.getSelectedItem().toString().equals("Frecuancia de Pago")){
                        spinner.setError("Debe seleccionar la frecuencia de pago");
                    }else
                    if(input_fecha_inicio.getText().toString().isEmpty() || fechaInicio == null){
                        input_fecha_inicio.setError("Debe ingresar la fecha de inicio");
                    }else if(fechaFin != null){
                        if(fechaInicio.after(fechaFin)){
                            input_fecha_inicio.setError("La fecha inicial no puede ser mayor que la final");
                        }else {
                            input_fecha_inicio.setError(null);
                            if(input_fecha_renuncia.getText().toString().isEmpty()) {
                                input_fecha_renuncia.setError("Debe ingresar la fecha de salida");
                            }else {
                                input_fecha_renuncia.setError(null);
                                // The calculation runs through the interstitial callback rather
                                // than being called directly.
                                AdMobHelper.showInterstitial(getActivity(), () -> calcularLiquidacion());
                            }
                        }
                    }else {
                        input_fecha_inicio.setError(null);
                        // With fechaFin still null, the end-date error is shown whatever the
                        // field's text says.
                        if(input_fecha_renuncia.getText().toString().isEmpty() || fechaFin == null) {
                            input_fecha_renuncia.setError("Debe ingresar la fecha de salida");
                        }else {
                            input_fecha_renuncia.setError(null);
                            AdMobHelper.showInterstitial(getActivity(), () -> calcularLiquidacion());
                        }
                    }
                break;

            case R.id.input_fecha_inicio:
                // The picker opens on today's date, not on a date chosen earlier.
                final Calendar newCalendar = Calendar.getInstance();
                DatePickerDialog dialogInicio = new DatePickerDialog(getContext(), R.style.HoloDatePicker, new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        // monthOfYear is zero-based like Calendar.MONTH, so it is passed
                        // unchanged. The fields are cleared first, so the stored Date is 00:00 of
                        // that day whatever the time of picking.
                        newDate.clear();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        fechaInicio = newDate.getTime();
                        input_fecha_inicio.setText(dateFormatter.format(newDate.getTime()));
                    }

                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                dialogInicio.show();
                break;

            case R.id.input_fecha_renuncia:
                // Same as the start picker, but it writes fechaFin and the end-date field.
                final Calendar newCalendar2 = Calendar.getInstance();
                DatePickerDialog dialogFin = new DatePickerDialog(getContext(), R.style.HoloDatePicker, new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.clear();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        fechaFin = newDate.getTime();
                        input_fecha_renuncia.setText(dateFormatter.format(newDate.getTime()));
                    }
                }, newCalendar2.get(Calendar.YEAR), newCalendar2.get(Calendar.MONTH), newCalendar2.get(Calendar.DAY_OF_MONTH));
                dialogFin.show();

                break;

            default:
                break;
        }
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        // Opens the same pickers as onClick when a date field gains focus; losing focus does
        // nothing.
        switch (view.getId()) {
            case R.id.input_fecha_inicio:
                if (hasFocus) {
                    final Calendar newCalendar = Calendar.getInstance();
                    // Identical to the start-date picker in onClick, including clearing the time
                    // fields.
                    DatePickerDialog dialogInicio = new DatePickerDialog(getContext(), R.style.HoloDatePicker, new DatePickerDialog.OnDateSetListener() {

                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            Calendar newDate = Calendar.getInstance();
                            newDate.clear();
                            newDate.set(year, monthOfYear, dayOfMonth);
                            fechaInicio = newDate.getTime();
                            input_fecha_inicio.setText(dateFormatter.format(newDate.getTime()));
                        }

                    }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                    dialogInicio.show();
                }
                break;

            case R.id.input_fecha_renuncia:
                if (hasFocus) {
                    final Calendar newCalendar2 = Calendar.getInstance();
                    DatePickerDialog dialogFin = new DatePickerDialog(getContext(), R.style.HoloDatePicker, new DatePickerDialog.OnDateSetListener() {

                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            Calendar newDate = Calendar.getInstance();
                            newDate.clear();
                            newDate.set(year, monthOfYear, dayOfMonth);
                            fechaFin = newDate.getTime();
                            input_fecha_renuncia.setText(dateFormatter.format(newDate.getTime()));
                        }
                    }, newCalendar2.get(Calendar.YEAR), newCalendar2.get(Calendar.MONTH), newCalendar2.get(Calendar.DAY_OF_MONTH));
                    dialogFin.show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Both date fields get click and focus listeners; the calculate button gets only a click
     * listener.
     */
    private void setupListeners(View view)
    {
        setupClickListeners(view, R.id.btnCalcular);
        setupFocusListeners(view, R.id.input_fecha_inicio);
        setupFocusListeners(view, R.id.input_fecha_renuncia);
        setupClickListeners(view, R.id.input_fecha_inicio);
        setupClickListeners(view, R.id.input_fecha_renuncia);
    }

    /**
     * The id must exist inside view, since a null from findViewById would throw a
     * NullPointerException on the next line.
     */
    private void setupClickListeners(View view, int id)
    {
        View v = view.findViewById(id);
        // The fragment itself is the listener, so every registered view lands in onClick and is
        // told apart there by its id.
        v.setOnClickListener(this);
    }

    private void setupFocusListeners(View view, int id)
    {
        View v = view.findViewById(id);
        v.setOnFocusChangeListener(this);
    }

    /**
     * Returns the largest argument, or negative infinity when none are given. In
     * calcularLiquidacion the salaries 9000, 10000 and 11000, with zeros for the three unworked
     * months, give 11000.
     */
    private double findMax(double... values) {

        double max = Double.NEGATIVE_INFINITY;

        for(double d : values) {
            if(d > max) max = d;
        }
        return max;
    }

    /**
     * Labels the six salary fields with the five months before fechaSalario and its own month,
     * oldest first: for month M, field 1 shows M-5 and field 6 shows M. Each step resets cal to
     * fechaSalario, so the month offsets do not accumulate.
     */
    private void setInputHint(Date fechaSalario){
        TextInputLayout input_salario1 = v.findViewById(R.id.input_layout_salario1);
        TextInputLayout input_salario2 = v.findViewById(R.id.input_layout_salario2);
        TextInputLayout input_salario3 = v.findViewById(R.id.input_layout_salario3);
        TextInputLayout input_salario4 = v.findViewById(R.id.input_layout_salario4);
        TextInputLayout input_salario5 = v.findViewById(R.id.input_layout_salario5);
        TextInputLayout input_salario6 = v.findViewById(R.id.input_layout_salario6);
        Calendar cal = Calendar.getInstance();
        // Temporarily switches the shared formatter to month-and-year text for the hints.
        dateFormatter = new SimpleDateFormat("MMM yyyy");
        cal.setTime(fechaSalario);
        cal.add(Calendar.MONTH, -5);
        String text1 = "Digite el salario de " + dateFormatter.format(cal.getTime());
        input_salario1.setHint(text1);

        cal.setTime(fechaSalario);
        cal.add(Calendar.MONTH, -4);
        String text2 = "Digite el salario de " + dateFormatter.format(cal.getTime());
        input_salario2.setHint(text2);

        cal.setTime(fechaSalario);
        cal.add(Calendar.MONTH, -3);
        String text3 = "Digite el salario de " + dateFormatter.format(cal.getTime());
        input_salario3.setHint(text3);

        cal.setTime(fechaSalario);
        cal.add(Calendar.MONTH, -2);
        String text4 = "Digite el salario de " + dateFormatter.format(cal.getTime());
        input_salario4.setHint(text4);

        cal.setTime(fechaSalario);
        cal.add(Calendar.MONTH, -1);
        String text5 = "Digite el salario de " + dateFormatter.format(cal.getTime());
        input_salario5.setHint(text5);

        cal.setTime(fechaSalario);
        String text6 = "Digite el salario de " + dateFormatter.format(cal.getTime());
        input_salario6.setHint(text6);

        // Restores the pattern that the date pickers use for their field text.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
    }

    /**
     * Validates the salaries and vacation days, computes each settlement item through
     * CalculoLiquidacion and shows them in a results dialog. At the first invalid required field
     * it sets that field's error and shows no dialog.
     */
    private void calcularLiquidacion(){

        CalculoLiquidacion calLiquidacion = new CalculoLiquidacion();

        // Tenure is split into whole years, months and days between the two dates, as computed by
        // CalculoLiquidacion.
        int aniosCumplidos = calLiquidacion.AnioCumplido(fechaInicio,  fechaFin);
        int mesesCumplidos = calLiquidacion.MesesCumplido(fechaInicio,  fechaFin);
        int diasCumplidos = calLiquidacion.DiasCumplido(fechaInicio,  fechaFin);
        // Whole months worked, leaving the days out: 1 year and 2 months gives 2 + 1 * 12 = 14.
        int mesesTotal = mesesCumplidos + (aniosCumplidos * 12);

        // The first salary is always required. Each later field is required only when mesesTotal
        // reaches its position, and the first one that is not a plain number stops validation.
        if(!input_salario1.getText().toString().matches(TabIndemnizacionSalFijo.NUMERO)){
            input_salario1.setError("Debe ingresar el salario mensual");
        }else{
            input_salario1.setError(null);
            // Only the salaries of the months actually worked (up to six) are required
            if(mesesTotal >= 2){
                if(!input_salario2.getText().toString().matches(TabIndemnizacionSalFijo.NUMERO)){
                    input_salario2.setError("Debe ingresar el salario mensual");
                    return;
                }else{
                    input_salario2.setError(null);
                    if(mesesTotal >= 3){
                        if(!input_salario3.getText().toString().matches(TabIndemnizacionSalFijo.NUMERO)){
                            input_salario3.setError("Debe ingresar el salario mensual");
                            return;
                        }else{
                            input_salario3.setError(null);
                            if(mesesTotal >= 4){
                                if(!input_salario4.getText().toString().matches(TabIndemnizacionSalFijo.NUMERO)){
                                    input_salario4.setError("Debe ingresar el salario mensual");
                                    return;
                                }else{
                                    input_salario4.setError(null);
                                    if(mesesTotal >= 5){
                                        if(!input_salario5.getText().toString().matches(TabIndemnizacionSalFijo.NUMERO)){
                                            input_salario5.setError("Debe ingresar el salario mensual");
                                            return;
                                        }else{
                                            input_salario5.setError(null);
                                            if(mesesTotal >= 6){
                                                if(!input_salario6.getText().toString().matches(TabIndemnizacionSalFijo.NUMERO)){
                                                    input_salario6.setError("Debe ingresar el salario mensual");
                                                    return;
                                                }else{
                                                    input_salario6.setError(null);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when salary 1 and every required later salary matched NUMERO; an
            // invalid salary 1 skips this whole block through the outer else.
            if(!input_dias_vacaciones.getText().toString().matches(TabIndemnizacionSalFijo.NUMERO)){
                input_dias_vacaciones.setError("Debe ingresar los días de vacaciones acumuladas");
            }else {
                input_dias_vacaciones.setError(null);

                // The text is the spinner item that onClick already checked against the
                // placeholder.
                String frecuenciaPago = spinner.getSelectedItem().toString();
                // Each field read here has been checked to be a plain number, so it parses.
                double salario1 = Double.parseDouble(input_salario1.getText().toString());
                // Months beyond mesesTotal stay at 0, so they add nothing to the sum and cannot
                // raise findMax above a positive salary that was entered.
                double salario2 = 0;
                double salario3 = 0;
                double salario4 = 0;
                double salario5 = 0;
                double salario6 = 0;

                if(mesesTotal >= 2)
                    salario2 = Double.parseDouble(input_salario2.getText().toString());
                if(mesesTotal >= 3)
                    salario3 = Double.parseDouble(input_salario3.getText().toString());
                if(mesesTotal >= 4)
                    salario4 = Double.parseDouble(input_salario4.getText().toString());
                if(mesesTotal >= 5)
                    salario5 = Double.parseDouble(input_salario5.getText().toString());
                if(mesesTotal >= 6)
                    salario6 = Double.parseDouble(input_salario6.getText().toString());

                int numeroMeses = 0;

                // The divisor is capped at six and is at least one. With mesesTotal 3 and salaries
                // 9000, 10000 and 11000, the average is 30000 / 3 = 10000. With mesesTotal 14, all
                // six fields are averaged; under one full month, salary 1 alone.
                if(mesesTotal >= 6)
                    numeroMeses = 6;
                else
                    numeroMeses = Math.max(mesesTotal, 1);

                double diasVacaciones = Double.parseDouble(input_dias_vacaciones.getText().toString());

                // The highest salary feeds aguinaldo; the average feeds every other item.
                double salarioMaximo = findMax(salario1, salario2, salario3, salario4, salario5, salario6);
                double promedioSalario = (salario1 + salario2 + salario3 + salario4 + salario5 + salario6) / numeroMeses;

                // The pattern groups thousands and always prints two decimals: 10000 becomes
                // 10,000.00 in the default locale's symbols, and 0.5 becomes .50 with no leading
                // zero.
                DecimalFormat twoDForm = new DecimalFormat("###,###.00");

                // Passed as false to every CalculoLiquidacion call below that takes this flag.
                boolean asistenteHogar = false;
                double indemnizacionLiq;
                double aguinaldoLiq;
                double vacacionesLiq;
                double salarioProporcional;
                double INSSVacLiq;
                double INSSSalarioPropo;
                double IRSalarioPropo;
                double IRVacLiq;
                double TotalIngresosBrutos;
                double TotalINSS;
                double TotalIR;
                double TotalNetoRecibir;

                indemnizacionLiq = calLiquidacion.indemnizacion(fechaInicio, fechaFin, promedioSalario, asistenteHogar);
                // The first argument is fixed to false in this calculation.
                aguinaldoLiq = calLiquidacion.aguinaldo(false, fechaInicio, fechaFin, salarioMaximo);
                vacacionesLiq = calLiquidacion.vacaciones(diasVacaciones, promedioSalario, asistenteHogar);
                salarioProporcional = calLiquidacion.salarioProporcional(frecuenciaPago, fechaFin, promedioSalario);
                // Gross income is the sum of the four earned items; the deductions are subtracted
                // only at the end.
                TotalIngresosBrutos = indemnizacionLiq + aguinaldoLiq + vacacionesLiq + salarioProporcional;
                INSSVacLiq = calLiquidacion.iNSSVacacionesLiq(frecuenciaPago, fechaFin, promedioSalario, diasVacaciones, asistenteHogar);
                INSSSalarioPropo = calLiquidacion.iNSSSalarioProporcional(frecuenciaPago, fechaFin, promedioSalario, asistenteHogar);
                TotalINSS = INSSVacLiq + INSSSalarioPropo;
                IRSalarioPropo = calLiquidacion.iRSalarioProporcional(frecuenciaPago, fechaFin, promedioSalario, asistenteHogar);
                IRVacLiq = calLiquidacion.iRVacacionesLiq(fechaFin, promedioSalario, diasVacaciones, asistenteHogar);
                TotalIR = IRSalarioPropo + IRVacLiq;
                // Net equals gross minus INSS and IR: a gross of 20000 with 1000 INSS and 500 IR
                // gives 18500.
                TotalNetoRecibir = TotalIngresosBrutos - (TotalINSS + TotalIR);

                // All results are computed before the dialog exists, and onBuildDone only copies
                // them into its views; the captured locals are each assigned once, so they are
                // effectively final.
                Dialog.Builder mDialog = new SimpleDialog.Builder(R.style.Material_App_Dialog_DatePicker_Light) {

                    @Override
                    protected void onBuildDone(Dialog dialog) {
                        // The dialog spans the full width, and its height fits the content.
                        dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        TextView view_antiguedad = dialog.findViewById(R.id.txtAntiguedad);
                        TextView view_dias_indemnización = dialog.findViewById(R.id.txtDiasIndemnizacion);
                        TextView view_indemnización = dialog.findViewById(R.id.txtIndemnizacion);
                        TextView view_aguinaldo = dialog.findViewById(R.id.txtAguinaldo);
                        TextView view_vacaciones = dialog.findViewById(R.id.textVacaciones);
                        TextView view_salario_proporcional = dialog.findViewById(R.id.txtSalarioProporcional);
                        TextView view_ingresos_brutos = dialog.findViewById(R.id.txtIngresosBrutos);
                        TextView view_inss_vacaciones = dialog.findViewById(R.id.txtINSSVacaciones);
                        TextView view_inss_salario = dialog.findViewById(R.id.txtINSSSalario);
                        TextView view_inss_total = dialog.findViewById(R.id.txtINSSTotal);
                        TextView view_ir_salario_proporcional = dialog.findViewById(R.id.txtIRSalarioProporcional);
                        TextView view_ir_vacaciones = dialog.findViewById(R.id.txtIRVacaciones);
                        TextView view_ir_total = dialog.findViewById(R.id.txtIRTotal);
                        TextView view_neto_recibir = dialog.findViewById(R.id.txtNetoARecibir);

                        // Tenure is asked of CalculoLiquidacion again from the same two dates
                        // instead of reusing the values computed above.
                        view_antiguedad.setText("Años " + calLiquidacion.AnioCumplido(fechaInicio,  fechaFin) +", Meses "+ calLiquidacion.MesesCumplido(fechaInicio,  fechaFin) +", Días "+ calLiquidacion.DiasCumplido(fechaInicio,  fechaFin));
                        view_dias_indemnización.setText("" + calLiquidacion.diasIndemnizacion(fechaInicio,  fechaFin));
                        view_indemnización.setText("" + twoDForm.format(indemnizacionLiq));
                        view_aguinaldo.setText("" + twoDForm.format(aguinaldoLiq));
                        view_vacaciones.setText("" + twoDForm.format(vacacionesLiq));
                        view_salario_proporcional.setText("" + twoDForm.format(salarioProporcional));
                        view_ingresos_brutos.setText("" + twoDForm.format(TotalIngresosBrutos));
                        view_inss_vacaciones.setText("" + twoDForm.format(INSSVacLiq));
                        view_inss_salario.setText("" + twoDForm.format(INSSSalarioPropo));
                        view_inss_total.setText("" + twoDForm.format(TotalINSS));
                        view_ir_salario_proporcional.setText("" + twoDForm.format(IRSalarioPropo));
                        view_ir_vacaciones.setText("" + twoDForm.format(IRVacLiq));
                        view_ir_total.setText("" + twoDForm.format(TotalIR));
                        view_neto_recibir.setText("" + twoDForm.format(TotalNetoRecibir));
                    }

                    @Override
                    public void onPositiveActionClicked(DialogFragment fragment) {
                        super.onPositiveActionClicked(fragment);
                    }

                };

                // contentView must name the layout that holds every TextView id onBuildDone looks
                // up.
                mDialog.title("Resultados").positiveAction("OK").contentView(R.layout.layout_resultado_liquidacion);

                // The dialog is hosted in a DialogFragment and shown through this fragment's
                // FragmentManager with no tag.
                DialogFragment fragment = DialogFragment.newInstance(mDialog);
                fragment.show(getFragmentManager(), null);

                // Registers calcularLiquidacion again as the loadAd callback after each result is
                // shown.
                AdMobHelper.loadAd(getContext(), () -> calcularLiquidacion());
            }
        }
    }
}
