/*
 * Shows the official exchange rate for a chosen day, for the last day of that day's month, and for
 * December 31 of its year, all from ExchangeRateCalculator. Every entry point (init, date pick,
 * next day, previous day) goes through calcularTipoCambio, which rebuilds the whole state. The
 * day-step methods read currentDate from the current state, so they move relative to the date on
 * screen.
 */
package com.torlatra.nicatributos.viewmodel

import androidx.lifecycle.ViewModel
import com.torlatra.nicatributos.domain.calculator.ExchangeRateCalculator
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TCOficialViewModel @Inject constructor() : ViewModel() {

    private val _uiState = MutableStateFlow(TCOficialUiState())
    val uiState: StateFlow<TCOficialUiState> = _uiState.asStateFlow()

    private val tcCalculator = ExchangeRateCalculator()
    /**
     * Indexed by Calendar.MONTH, which counts from zero, so index 0 is January.
     */
    private val monthNames = arrayOf(
        "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio",
        "Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"
    )

    /**
     * The state is filled for today as soon as the ViewModel is created, so collectors never have
     * to trigger the first load.
     */
    init {
        calcularTipoCambio(Date())
    }

    fun onDateSelected(date: Date) {
        calcularTipoCambio(date)
    }

    /**
     * Steps from the displayed date rather than from today, so repeated calls move one day each
     * time.
     */
    fun onNextDay() {
        val cal = Calendar.getInstance()
        cal.time = _uiState.value.currentDate
        cal.add(Calendar.DATE, 1)
        calcularTipoCambio(cal.time)
    }

    fun onPreviousDay() {
        val cal = Calendar.getInstance()
        cal.time = _uiState.value.currentDate
        cal.add(Calendar.DATE, -1)
        calcularTipoCambio(cal.time)
    }

    private fun calcularTipoCambio(fecha: Date) {
        val cal = Calendar.getInstance()
        cal.time = fecha
        
        val tcOficial = tcCalculator.getRateByDay(fecha)
        
        val calMes = Calendar.getInstance()
        calMes.time = fecha
        // getActualMaximum follows month lengths and leap years; for example, any day in February
        // of a leap year resolves to the 29th.
        calMes.set(Calendar.DAY_OF_MONTH, calMes.getActualMaximum(Calendar.DAY_OF_MONTH))
        val tcMes = tcCalculator.getRateByDay(calMes.time)
        
        // GregorianCalendar counts months from zero, and Calendar.DECEMBER supplies the matching
        // value; the time is midnight.
        val calAnio = GregorianCalendar(cal.get(Calendar.YEAR), Calendar.DECEMBER, 31)
        val tcAnio = tcCalculator.getRateByDay(calAnio.time)
        
        // The month abbreviation follows the device locale, so the title text changes with the
        // language setting.
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val fechaFormateada = sdf.format(fecha)

        _uiState.value = TCOficialUiState(
            oficialValue = tcOficial,
            oficialTitle = "Tipo de Cambio C\$/USD del $fechaFormateada",
            mesValue = tcMes,
            mesTitle = "${monthNames[cal.get(Calendar.MONTH)]} ${cal.get(Calendar.YEAR)}:",
            anioValue = tcAnio,
            anioTitle = "Año ${cal.get(Calendar.YEAR)}:",
            currentDate = fecha
        )
    }
}
