/*
 * Computes monthly payroll deductions: INSS as a percentage of salary capped at a base of
 * 100,000,000, income tax from annual brackets on the salary after INSS, and net pay after INSS
 * and a savings percentage.
 */
package com.torlatra.nicatributos.domain.calculator

class SalaryCalculator {

    fun calculateINSS(salary: Double, inssPercentage: Double): Double {
        // inssPercentage is in whole percent, so 7 takes 7% of the salary.
        return if (salary > 100_000_000) ((inssPercentage * 100_000_000) / 100) else ((salary * inssPercentage) / 100)
    }
    fun calculateIR(salaryAfterINSS: Double): Double {
        val monthsInAYear = 12
        var annualIncomeTax = 0.00
        val taxableIncomeInOrdinary = salaryAfterINSS * monthsInAYear

        // Ranges share their limits and the first match wins; negative income matches none and
        // yields 0.0.
        if (taxableIncomeInOrdinary in 0.00..100000.00) {
            annualIncomeTax = 0.00
        } else if (taxableIncomeInOrdinary in 100000.00..200000.00) {
            annualIncomeTax = (0.15 * (taxableIncomeInOrdinary - 100000))
        } else if (taxableIncomeInOrdinary in 200000.00..350000.00) {
            annualIncomeTax = ((0.20 * (taxableIncomeInOrdinary - 200000)) + 15000)
        } else if (taxableIncomeInOrdinary in 350000.00..500000.00) {
            annualIncomeTax = ((0.25 * (taxableIncomeInOrdinary - 350000)) + 45000)
        } else if (taxableIncomeInOrdinary > 500000.00) {
            annualIncomeTax = ((0.3 * (taxableIncomeInOrdinary - 500000)) + 82500)
        }

        return annualIncomeTax / monthsInAYear
    }
    fun calculateSalaryAfterINSS(salary: Double, inssAmount: Double, savingsPercentage: Double): Double {
        return salary - (inssAmount + (salary * savingsPercentage) / 100)
    }
}
