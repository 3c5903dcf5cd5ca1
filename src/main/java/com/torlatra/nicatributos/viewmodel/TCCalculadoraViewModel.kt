/*
 * Converts a typed amount between dollars and córdobas using the rate that ExchangeRateCalculator
 * gives for today, then publishes the result sentence as visible UI state. Each valid call
 * replaces the state, and empty or non-numeric input leaves it untouched.
 */
package com.torlatra.nicatributos.viewmodel

import androidx.lifecycle.ViewModel
import com.torlatra.nicatributos.domain.calculator.ExchangeRateCalculator
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TCCalculadoraViewModel @Inject constructor() : ViewModel() {

    private val _uiState = MutableStateFlow(TCCalculadoraUiState())
    val uiState: StateFlow<TCCalculadoraUiState> = _uiState.asStateFlow()

    private val tcCalculator = ExchangeRateCalculator()

    fun calcularConversion(montoStr: String, isDolarToCordoba: Boolean) {
        // Empty or non-numeric input returns early and leaves the previous result unchanged.
        if (montoStr.isEmpty()) return

        // The rate is read again on every call, so the conversion follows the current date.
        val tcVenta = tcCalculator.getRateByDay(Date()).toDouble()
        val monto = montoStr.toDoubleOrNull() ?: return
        
        // The pattern groups thousands and keeps at most two decimals; for example, 1234.567
        // formats as 1,234.57.
        val decimalFormat = DecimalFormat("###,###.##")
        // Fixed symbols keep the output the same whatever the device locale, which might otherwise
        // use a comma as the decimal separator.
        val customSeparator = DecimalFormatSymbols().apply {
            decimalSeparator = '.'
            groupingSeparator = ','
        }
        decimalFormat.decimalFormatSymbols = customSeparator

        // Worked number: with a rate of 36.6, 100 dollars gives 3,660 córdobas, and 3,660 córdobas
        // divided by 36.6 gives 100 dollars.
        val resultado = if (isDolarToCordoba) {
            val cordobas = monto * tcVenta
            "${decimalFormat.format(monto)} Dólares equivalen a ${decimalFormat.format(cordobas)} Córdobas"
        } else {
            val dolares = monto / tcVenta
            "${decimalFormat.format(monto)} Córdobas equivalen a ${decimalFormat.format(dolares)} Dólares"
        }

        _uiState.value = TCCalculadoraUiState(
            resultadoText = resultado,
            isVisible = true
        )
    }
}
