/*
 * Fixed payment per period: amount·i·(1+i)^n / ((1+i)^n − 1), with i per period; a zero rate
 * divides amount by term.
 */
package com.torlatra.nicatributos.domain.calculator

class FinancialCalculator {

    fun calculateLoanInstallment(amount: Double, interestRate: Double, term: Double): Double {
        if (interestRate == 0.0) return amount / term

        val factor = Math.pow(1 + interestRate, term)

        return (amount * interestRate * factor) / (factor - 1)
    }

}
