/*
 * Turns a worker's dates, salary and vacation days into a formatted liquidation breakdown that the
 * UI reads from a StateFlow. Both calculation entry points ask LiquidationCalculator for each
 * earning and for the INSS and IR deductions, then add up gross income and subtract the deductions
 * to get the net. They pass the raw numbers to postResult, which builds the seniority text,
 * formats every amount and replaces the whole state. resetResult clears only the result.
 */
package com.torlatra.nicatributos.viewmodel

import androidx.lifecycle.ViewModel

import com.torlatra.nicatributos.domain.calculator.LiquidationCalculator

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.DecimalFormat
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class IndemnizacionViewModel @Inject constructor() : ViewModel() {

    /**
     * Only this class writes this holder; observers get the read-only uiState view of it.
     */
    private val _uiState = MutableStateFlow(IndemnizacionUiState())
    val uiState: StateFlow<IndemnizacionUiState> = _uiState.asStateFlow()

    private val calc = LiquidationCalculator()
    /**
     * Groups thousands and always shows two decimals, using the default locale's symbols. For
     * example, 1234.5 becomes "1,234.50" in an English locale, and 0.5 becomes ".50" because no
     * integer digit is required.
     */
    private val df = DecimalFormat("###,###.00")

    /**
     * Fixed-salary path: the same monthly salary feeds every component, and esAsistenteHogar is
     * passed to each calculator call that takes it.
     */
    fun calcularSalarioFijo(
        frecuenciaPago: String,
        salarioMensual: Double,
        diasVacaciones: Double,
        esAsistenteHogar: Boolean,
        fechaInicio: Date,
        fechaFin: Date
    ) {
        val indemnizacion = calc.calculateLiquidation(fechaInicio, fechaFin, salarioMensual, esAsistenteHogar)
        val aguinaldo = calc.calculateAguinaldo(esAsistenteHogar, fechaInicio, fechaFin, salarioMensual)
        val vacaciones = calc.calculateVacations(diasVacaciones, salarioMensual, esAsistenteHogar)
        val salarioProporcional = calc.calculateProportionalSalary(frecuenciaPago, fechaFin, salarioMensual)
        
        val inssVacaciones = calc.calculateINSSVacations(frecuenciaPago, fechaFin, salarioMensual, diasVacaciones, esAsistenteHogar)
        val inssSalario = calc.calculateINSSProportionalSalary(frecuenciaPago, fechaFin, salarioMensual, esAsistenteHogar)
        
        // Deductions are kept out of gross income and are only subtracted when computing the net.
        val ingresosBrutos = indemnizacion + aguinaldo + vacaciones + salarioProporcional
        val inssTotal = inssVacaciones + inssSalario
        val irSalario = calc.calculateIRProportionalSalary(frecuenciaPago, fechaFin, salarioMensual, esAsistenteHogar)
        val irVac = calc.calculateIRVacations(fechaFin, salarioMensual, diasVacaciones, esAsistenteHogar)
        val irTotal = irSalario + irVac
        val neto = ingresosBrutos - (inssTotal + irTotal)

        postResult(fechaInicio, fechaFin, indemnizacion, aguinaldo, vacaciones, salarioProporcional, 
                   ingresosBrutos, inssVacaciones, inssSalario, inssTotal, irSalario, irVac, irTotal, neto)
    }

    /**
     * Variable-salary path: averages up to six monthly salaries taken from the start of the list,
     * and always passes false for the home-assistant flag.
     */
    fun calcularSalarioVariable(
        frecuenciaPago: String,
        salarios: List<Double>,
        diasVacaciones: Double,
        fechaInicio: Date,
        fechaFin: Date
    ) {
        // Uses between one and six of the given monthly salaries
        var meses = calc.calculateCompletedMonths(fechaInicio, fechaFin)
        if (meses > 6) meses = 6
        if (meses < 1) meses = 1
        
        var sumatoria = 0.0
        var contadores = 0
        // Highest salary in the period, used as the base for the aguinaldo
        var salarioMaximo = 0.0

        // Reads salarios by index starting at 0. With 14 completed months (clamped to 6) and a
        // list of four salaries, only the four present are averaged and contadores ends at 4.
        for (i in 0 until meses) {
            if (i < salarios.size) {
                val salario = salarios[i]
                sumatoria += salario
                if (salario > salarioMaximo) salarioMaximo = salario
                contadores++
            }
        }
        
        // With an empty salary list nothing is summed, so the method returns without touching
        // uiState and the previous result stays visible.
        if (contadores == 0) return
        val salarioMensual = sumatoria / contadores

        val indemnizacion = calc.calculateLiquidation(fechaInicio, fechaFin, salarioMensual, false)
        // Unlike the other components, the aguinaldo uses salarioMaximo. For salaries of 8000,
        // 10000 and 9000 the average is 9000, but the aguinaldo base is 10000.
        val aguinaldo = calc.calculateAguinaldo(false, fechaInicio, fechaFin, salarioMaximo)
        val vacaciones = calc.calculateVacations(diasVacaciones, salarioMensual, false)
        val salarioProporcional = calc.calculateProportionalSalary(frecuenciaPago, fechaFin, salarioMensual)
        
        val inssVacaciones = calc.calculateINSSVacations(frecuenciaPago, fechaFin, salarioMensual, diasVacaciones, false)
        val inssSalario = calc.calculateINSSProportionalSalary(frecuenciaPago, fechaFin, salarioMensual, false)
        val inssTotal = inssVacaciones + inssSalario
        
        val irSalario = calc.calculateIRProportionalSalary(frecuenciaPago, fechaFin, salarioMensual, false)
        val irVac = calc.calculateIRVacations(fechaFin, salarioMensual, diasVacaciones, false)
        
        val ingresosBrutos = indemnizacion + aguinaldo + vacaciones + salarioProporcional
        val irTotal = irSalario + irVac
        val neto = ingresosBrutos - (inssTotal + irTotal)

        postResult(fechaInicio, fechaFin, indemnizacion, aguinaldo, vacaciones, salarioProporcional, 
                   ingresosBrutos, inssVacaciones, inssSalario, inssTotal, irSalario, irVac, irTotal, neto, true)
    }

    fun resetResult() {
        // copy keeps isVariableSalary, so after a reset the UI still knows which path produced the
        // last result.
        _uiState.value = _uiState.value.copy(result = null) 
    }

    private fun postResult(
        fechaInicio: Date, fechaFin: Date,
        indemnizacion: Double, aguinaldo: Double, vacaciones: Double, salarioProporcional: Double,
        ingresosBrutos: Double, inssVacaciones: Double, inssSalario: Double, inssTotal: Double,
        irSalario: Double, irVac: Double, irTotal: Double, neto: Double, isVariableSalary: Boolean = false
    ) {
        // Completed months are taken modulo 12 so they count only the part beyond whole years. For
        // example, 27 completed months show as Meses 3 next to the years value.
        val antiguedad = "Años ${calc.calculateCompletedYears(fechaInicio, fechaFin)}, Meses ${calc.calculateCompletedMonths(fechaInicio, fechaFin) % 12}, Días ${calc.calculateRemainingDays(fechaInicio, fechaFin)}"
        // Indemnity days are shown as the plain toString of the calculator value, without the
        // currency formatter.
        val diasIndemnizacion = calc.calculateIndemnificationDays(fechaInicio, fechaFin).toString()

        // This builds a fresh state; only the variable-salary path sets isVariableSalary.
        _uiState.value = IndemnizacionUiState(isVariableSalary = isVariableSalary, result = IndemnizacionResult(
            antiguedad = antiguedad,
            diasIndemnizacion = diasIndemnizacion,
            indemnizacion = df.format(indemnizacion),
            aguinaldo = df.format(aguinaldo),
            vacaciones = df.format(vacaciones),
            salarioProporcional = df.format(salarioProporcional),
            ingresosBrutos = df.format(ingresosBrutos),
            inssVacaciones = df.format(inssVacaciones),
            inssSalario = df.format(inssSalario),
            inssTotal = df.format(inssTotal),
            irSalarioProporcional = df.format(irSalario),
            irVacaciones = df.format(irVac),
            irTotal = df.format(irTotal),
            netoARecibir = df.format(neto)
        ))
    }
}
