/*
 * Validates the loan amount, rate and term text, then turns them into a monthly fractional rate
 * and a term in months, and publishes the formatted installment and total interest through a
 * StateFlow. Validation stops at the first bad field, and results are computed only when all three
 * fields pass.
 */
package com.torlatra.nicatributos.viewmodel

import androidx.lifecycle.ViewModel
import com.torlatra.nicatributos.domain.calculator.FinancialCalculator
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CalculadoraFinancieraViewModel @Inject constructor() : ViewModel() {

    private val _uiState = MutableStateFlow(CalculadoraFinancieraUiState())
    val uiState: StateFlow<CalculadoraFinancieraUiState> = _uiState.asStateFlow()

    private val calculadora = FinancialCalculator()
    /**
     * Always two decimals with grouping in the default locale's symbols, e.g. 1234.5 becomes
     * 1,234.50; values below one lose the leading zero, as in .50.
     */
    private val df = DecimalFormat("#,###.00")

    fun calcularCuota(montoStr: String, tasaStr: String, plazoStr: String, tipoPlazo: String, tipoTasa: String) {
        // Checks run in order and return at the first failure, so an error set on an earlier call
        // stays until all fields pass or clearErrors runs; results already shown are not hidden.
        if (montoStr.isEmpty()) {
            _uiState.value = _uiState.value.copy(errorMonto = "Debe ingresar el monto del préstamo")
            return
        }
        if (tasaStr.isEmpty()) {
            _uiState.value = _uiState.value.copy(errorTasa = "Debe ingresar la tasa de interes anual")
            return
        }
        if (plazoStr.isEmpty()) {
            _uiState.value = _uiState.value.copy(errorPlazo = "Debe ingresar el plazo en meses")
            return
        }

        // Text that is not a number, such as "." or "-", gets the same message as zero.
        var monto = montoStr.toDoubleOrNull() ?: 0.0
        var tasa = tasaStr.toDoubleOrNull() ?: 0.0
        var plazo = plazoStr.toDoubleOrNull() ?: 0.0

        if (monto <= 0) {
            _uiState.value = _uiState.value.copy(errorMonto = "Debe ingresar un monto mayor que cero")
            return
        }
        if (tasa <= 0) {
            _uiState.value = _uiState.value.copy(errorTasa = "Debe ingresar una tasa de interes mayor que cero")
            return
        }
        if (plazo <= 0) {
            _uiState.value = _uiState.value.copy(errorPlazo = "Debe ingresar un plazo mayor que cero")
            return
        }

        // Cleared before conversion so that a successful run leaves no stale messages.
        _uiState.value = _uiState.value.copy(errorMonto = null, errorTasa = null, errorPlazo = null)

        // Convierte años a meses
        if (tipoPlazo == "Años") {
            plazo *= 12
        }

        // Convierte a tasa fraccionaria
        if (tasa >= 1) {
            // Values of 1 or more are read as percentages: 12 becomes 0.12, and "Anual" then
            // divides by 12 to give 0.01 per month.
            tasa /= 100
        }

        // Convierte tasa anual a mensual
        if (tipoTasa == "Anual") {
            tasa /= 12
        }

        // Calcula la cuota con la calculadora
        val cuota = calculadora.calculateLoanInstallment(monto, tasa, plazo)

        // Calcula el total de intereses
        val totalIntereses = plazo * cuota - monto

        // Envía los resultados al UI
        _uiState.value = _uiState.value.copy(
            cuotaMensual = df.format(cuota),
            totalIntereses = df.format(totalIntereses),
            isVisible = true
        )
    }

    /**
     * Resets only the three error messages; the results and their visibility stay as they are.
     */
    fun clearErrors() {
        _uiState.value = _uiState.value.copy(errorMonto = null, errorTasa = null, errorPlazo = null)
    }
}
