/*
 * Shows the exchange rate for one selected day, starting from today, and lets the user step a day
 * back or forward. Each step copies the stored date into a Calendar, shifts it and passes it to
 * updateTipoCambio. That method fetches the rate and replaces the whole state.
 */
package com.torlatra.nicatributos.viewmodel

import androidx.lifecycle.ViewModel
import com.torlatra.nicatributos.domain.calculator.ExchangeRateCalculator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HomeViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState

    private val exchangeRateCalculator = ExchangeRateCalculator()

    init {
        updateTipoCambio(Date())
    }

    fun onNextDayClicked() {
        val calendar = Calendar.getInstance()
        calendar.time = _uiState.value.fecha
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        updateTipoCambio(calendar.time)
    }

    fun onPreviousDayClicked() {
        val calendar = Calendar.getInstance()
        calendar.time = _uiState.value.fecha
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        updateTipoCambio(calendar.time)
    }

    private fun updateTipoCambio(fecha: Date) {
        val exchangeRate = exchangeRateCalculator.getRateByDay(fecha)
        // The heading shows the date as a two-digit day, an abbreviated month and a four-digit
        // year, in the device's default locale.
        val title = "Tipo de Cambio C$/USD del ${SimpleDateFormat("dd-MMM-yyyy").format(fecha)}"
        _uiState.value = HomeUiState(fecha, exchangeRate, title)
    }
}
