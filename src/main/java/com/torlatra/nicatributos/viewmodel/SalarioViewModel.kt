/*
 * Computes a salary breakdown from gross pay and publishes it as formatted text. INSS is deducted
 * first, IR is computed on what remains, and net pay is that remainder minus IR.
 */
package com.torlatra.nicatributos.viewmodel

import androidx.lifecycle.ViewModel
import com.torlatra.nicatributos.domain.calculator.SalaryCalculator
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SalarioViewModel @Inject constructor(
    private val salaryCalculator: SalaryCalculator
) : ViewModel() {

    private val _uiState = MutableStateFlow(SalarioUiState())
    val uiState: StateFlow<SalarioUiState> = _uiState.asStateFlow()

    /**
     * This pattern always shows two decimals but no leading zero below one, so 0.5 prints as
     * ".50".
     */
    private val df = DecimalFormat("#,###.00")

    fun calculate(salarioBrutoValue: Double) {
        val inss = salaryCalculator.calculateINSS(salarioBrutoValue, 7.0)
        // If gross is 10000 and INSS comes out at 700, the IR base is 9300.
        val baseIr = salarioBrutoValue - inss
        val ir = salaryCalculator.calculateIR(baseIr)
        val salarioNeto = baseIr - ir

        _uiState.value = SalarioUiState(
            salarioBruto = df.format(salarioBrutoValue),
            inss = df.format(inss),
            ir = df.format(ir),
            salarioNeto = df.format(salarioNeto),
            isVisible = true
        )
    }
}
