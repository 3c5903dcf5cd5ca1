/*
 * Plain unit tests, without Android, of the calculator rules at their edges: IR brackets and INSS,
 * time worked between two dates, indemnization days, aguinaldo and proportional salary, INSS by
 * end date, and two view models. Each test calls a calculator or view model directly and compares
 * with figures worked by hand, so a change in a rate, threshold or rounding shows up here as a
 * failed equality.
 */
package com.torlatra.nicatributos

import com.torlatra.nicatributos.domain.calculator.LiquidationCalculator
import com.torlatra.nicatributos.domain.calculator.SalaryCalculator
import com.torlatra.nicatributos.viewmodel.CalculadoraFinancieraViewModel
import com.torlatra.nicatributos.viewmodel.IndemnizacionViewModel
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the three calculators rest on, at the edges where they can break. */
class CalculatorRulesTest {
    /**
     * GregorianCalendar months are zero-based, so month - 1 lets the tests write months 1 to 12;
     * d(2023, 1, 31) is 31 January 2023.
     */
    private fun d(year: Int, month: Int, day: Int) = GregorianCalendar(year, month - 1, day).time
    private val liq = LiquidationCalculator()

    @Test
    fun irBracketsJoinWithoutGapsAndInssIsCapped() {
        val salary = SalaryCalculator()
        // Annual 250000: 15000 + 20% of 50000, a twelfth a month.
        assertEquals(25000.0 / 12, salary.calculateIR(250000.0 / 12), 0.001)
        // Each annual edge is compared with a half cent above it; if two bracket formulas did not
        // meet there, the monthly IR would jump by more than 0.01.
        for (edge in listOf(100000.0, 200000.0, 350000.0, 500000.0)) {
            assertEquals("at $edge", salary.calculateIR(edge / 12), salary.calculateIR((edge + 0.005) / 12), 0.01)
        }
        // 7% of 20000 is 1400.
        assertEquals(1400.0, salary.calculateINSS(20000.0, 7.0), 0.001)
        // 7% of 200000000 would be 14000000; the expected 7000000 is 7% of 100000000, so the
        // salary counted is capped.
        assertEquals(7_000_000.0, salary.calculateINSS(200_000_000.0, 7.0), 0.001)
    }

    @Test
    fun timeWorkedBorrowsMonthsAndDaysAtMonthEnds() {
        // 10 May 2020 to 9 May 2023 is one day short of three years: two completed years, 35
        // completed months and 29 days from 10 April to 9 May.
        assertEquals(2, liq.calculateCompletedYears(d(2020, 5, 10), d(2023, 5, 9)))
        assertEquals(35, liq.calculateCompletedMonths(d(2020, 5, 10), d(2023, 5, 9)))
        assertEquals(29, liq.calculateRemainingDays(d(2020, 5, 10), d(2023, 5, 9)))
        // Jan 31 plus one month is Feb 28; one day more is Mar 1.
        assertEquals(1, liq.calculateCompletedMonths(d(2023, 1, 31), d(2023, 3, 1)))
        assertEquals(1, liq.calculateRemainingDays(d(2023, 1, 31), d(2023, 3, 1)))
    }

    @Test
    fun indemnizationDaysStepAtThreeYearsAndStopAt150() {
        // Exactly three years gives 90 days.
        assertEquals(90.0, liq.calculateIndemnificationDays(d(2020, 1, 1), d(2023, 1, 1)), 0.0)
        // Four and a half years: 90 for the first three plus 20 a year for the 1.5 after, 90 + 30
        // = 120.
        assertEquals(120.0, liq.calculateIndemnificationDays(d(2019, 1, 1), d(2023, 7, 1)), 0.0)
        // Thirteen and a half years would give 90 + 20 × 10.5 = 300, so 150 is the ceiling.
        assertEquals(150.0, liq.calculateIndemnificationDays(d(2010, 1, 1), d(2023, 7, 1)), 0.0)
    }

    @Test
    fun aguinaldoCountsFromDecemberFirstAndFinalPeriodDays() {
        // 1 December 2022 to 30 November 2023 is a full year, so the aguinaldo is one whole month
        // of 12000.
        assertEquals(12000.0, liq.calculateAguinaldo(false, d(2020, 1, 1), d(2023, 11, 30), 12000.0), 0.0)
        // Ending on 31 December starts the count again on 1 December 2023: 31 days are 31/30 of a
        // month, and 12000 × (31/30) / 12 = 1033.33.
        assertEquals(1033.33, liq.calculateAguinaldo(false, d(2020, 1, 1), d(2023, 12, 31), 12000.0), 0.0)
        // Mensual ending on the last day of February pays the full 15000; Quincenal ending on 31
        // January pays half, 7500.
        assertEquals(15000.0, liq.calculateProportionalSalary("Mensual", d(2023, 2, 28), 15000.0), 0.001)
        assertEquals(7500.0, liq.calculateProportionalSalary("Quincenal", d(2023, 1, 31), 15000.0), 0.001)
    }

    @Test
    fun inssCapAndRateFollowTheEndDate() {
        // 2018: capped at 88005.78 at 6.25%; from February 2019 on, 7% with no cap.
        assertEquals(5500.36, liq.calculateINSSProportionalSalary("Mensual", d(2018, 6, 30), 100000.0, false), 0.01)
        // 7% of 100000 is 7000, with no cap applied.
        assertEquals(7000.0, liq.calculateINSSProportionalSalary("Mensual", d(2024, 6, 30), 100000.0, false), 0.01)
        // Vacations above the cap pay only up to it.
        assertEquals(500.36, liq.calculateINSSVacations("Mensual", d(2018, 6, 30), 80000.0, 30.0, false), 0.01)
    }

    @Test
    fun variableSalaryAveragesTheMonthsWorkedAndIsMarked() {
        val vm = IndemnizacionViewModel()
        val start = d(2023, 1, 10)
        val end = d(2023, 4, 20)
        // Fixed salaries of 12000 and 14000 give the two reference results the variable case is
        // compared with.
        vm.calcularSalarioFijo("Mensual", 12000.0, 0.0, false, start, end)
        val average = vm.uiState.value.result!!
        vm.calcularSalarioFijo("Mensual", 14000.0, 0.0, false, start, end)
        val highest = vm.uiState.value.result!!
        assertFalse(vm.uiState.value.isVariableSalary)

        // Three months worked: the first three salaries average 12000; the aguinaldo takes 14000.
        vm.calcularSalarioVariable("Mensual", listOf(10000.0, 12000.0, 14000.0, 20000.0, 0.0, 0.0), 0.0, start, end)
        // 10 January to 20 April is three months and ten days, so only the first three entries
        // count: 10000, 12000 and 14000 average 12000, and the 20000 in fourth place affects
        // neither figure.
        val variable = vm.uiState.value
        assertTrue(variable.isVariableSalary)
        assertEquals(average.indemnizacion, variable.result!!.indemnizacion)
        assertEquals(highest.aguinaldo, variable.result.aguinaldo)
    }

    @Test
    fun loanRateAndTermConvertToMonths() {
        val vm = CalculadoraFinancieraViewModel()
        vm.calcularCuota("10000", "12", "1", "Años", "Anual")
        val yearly = vm.uiState.value
        // 1% a month over 12 months must equal 12% a year over 1 year.
        vm.calcularCuota("10000", "1", "12", "Meses", "Mensual")
        assertEquals(yearly, vm.uiState.value)
        // 0.01 gives the same result as 1, so this rate is read as a fraction.
        vm.calcularCuota("10000", "0.01", "12", "Meses", "Mensual")
        assertEquals(yearly, vm.uiState.value)
        // A zero rate leaves an error message on the rate field.
        vm.calcularCuota("10000", "0", "12", "Meses", "Mensual")
        assertEquals("Debe ingresar una tasa de interes mayor que cero", vm.uiState.value.errorTasa)
    }
}
