/*
 * Computes the amounts of an employment settlement from a start date, an end date and a monthly
 * salary. These are indemnification by length of service, the accrued aguinaldo, the pro-rated
 * final salary, pending vacation pay, and the INSS and income tax on them. Elapsed time is split
 * into completed years, completed months and leftover days from calendar fields in the default
 * time zone, and those counts feed the indemnification and aguinaldo formulas. Pay is salary / 30
 * per day, times 1.5 when isHomeAssistant is set. Income tax projects a monthly salary net of INSS
 * to a year, taxes it by brackets and divides by twelve; the vacation and proportional tax figures
 * are differences or shares of that monthly tax.
 */
package com.torlatra.nicatributos.domain.calculator

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class LiquidationCalculator {

    /**
     * Example: 2020-05-10 to 2023-05-09 gives 3 − 1 = 2, since May matches and day 9 is before day
     * 10; a year counts only once its month and day are reached.
     */
    fun calculateCompletedYears(startDate: Date, endDate: Date): Int {
        val cStart = Calendar.getInstance().apply { time = startDate }
        val cEnd = Calendar.getInstance().apply { time = endDate }
        var years = cEnd.get(Calendar.YEAR) - cStart.get(Calendar.YEAR)
        if (cEnd.get(Calendar.MONTH) == cStart.get(Calendar.MONTH)
        ) {
            if (cEnd.get(Calendar.DAY_OF_MONTH) < cStart.get(Calendar.DAY_OF_MONTH)) {
                years -= 1
            }
        } else {
            if (cEnd.get(Calendar.MONTH) < cStart.get(Calendar.MONTH)) {
                years -= 1
            }
        }

        return years
    }

    /**
     * Takes the month-of-year gap, less one if the end day is short of the start day, and wraps it
     * into 0–11. Twelve months per completed year are then added. Example: 2022-11-20 to
     * 2023-02-10 gives 0 years and 1 − 10 − 1 = −10 → 2 months, so 2 in total.
     */
    fun calculateCompletedMonths(startDate: Date, endDate: Date): Int {
        val cStart = Calendar.getInstance().apply { time = startDate }
        val cEnd = Calendar.getInstance().apply { time = endDate }
        val years = calculateCompletedYears(startDate, endDate)
        var months = cEnd.get(Calendar.MONTH) - cStart.get(Calendar.MONTH)
        if (cEnd.get(Calendar.DAY_OF_MONTH) < cStart.get(Calendar.DAY_OF_MONTH)) {
            months -= 1
        }
        if (months < 0) months += 12
        return years * 12 + months
    }

    /**
     * Days past the last whole month. When the end day is earlier, the length of the month before
     * endDate is borrowed. Start day 20, end 2023-03-05: 28 − 20 + 5 = 13. A start day past that
     * month's last day borrows nothing: 2023-01-31 to 2023-03-01 gives 1.
     */
    fun calculateRemainingDays(startDate: Date, endDate: Date): Int {
        val cStart = Calendar.getInstance().apply { time = startDate }
        val cEnd = Calendar.getInstance().apply { time = endDate }
        return if (cEnd.get(Calendar.DAY_OF_MONTH) >= cStart.get(Calendar.DAY_OF_MONTH)) {
            cEnd.get(Calendar.DAY_OF_MONTH) - cStart.get(Calendar.DAY_OF_MONTH)
        } else {
            val cPreviousMonth = cEnd.clone() as Calendar
            cPreviousMonth.add(Calendar.MONTH, -1)
            (maxOf(cPreviousMonth.getActualMaximum(Calendar.DAY_OF_MONTH) -
                    cStart.get(Calendar.DAY_OF_MONTH), 0) + cEnd.get(
                Calendar.DAY_OF_MONTH
            ))
        }

    }

    /**
     * Indemnification days by tier: 30 per year under three years, and 20 per year from the fourth
     * year on. Leftover months and days (days / 30) count as a fraction of a year at that tier's
     * rate, and six or more years give a flat 150. Example: 4 years, 6 months, 0 days → 90 + 20 +
     * 0.5 × 20 = 120.
     */
    fun calculateIndemnificationDays(startDate: Date, endDate: Date): Double {
        val years = calculateCompletedYears(startDate, endDate)
        // Keeps only the months past the last whole year, since completed months also counts the
        // years.
        val months = (calculateCompletedMonths(startDate, endDate) % 12).toDouble()
        val days = calculateRemainingDays(startDate, endDate).toDouble()
        var result = if (years < 3) {
            ((years + ((months + days / 30.0) / 12.0)) * 30.0)
        } else {
            if (years == 3) {
                ((years * 30.0) + (((months) + days / 30) / 12) * 20)
            } else {
                if ((years in 4..5)) {
                    ((3 * 30) + (years - 3) * 20 + (((months) + days / 30) / 12) * 20)
                } else {
                    5 * 30.0
                }
            }
        }
        return round(result, 4)
    }

    /**
     * 'Mensual' counts the day of the month, but the month's last day counts as 30, so February 28
     * in a common year gives 30. Any other frequency counts days within the current fortnight: day
     * 10 → 10, day 20 → 5, and day 31 → 15 instead of 16.
     */
    private fun daysProportionalSalary(paymentFrequency: String, endDate: Date) : Double {
        val cEnd = Calendar.getInstance().apply { time = endDate }
        val lastDayOfMonth =
            cEnd.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (paymentFrequency == "Mensual") {
            if (cEnd.get(Calendar.DAY_OF_MONTH) == lastDayOfMonth) {
                return 30.0
            } else {
                return cEnd.get(Calendar.DAY_OF_MONTH).toDouble()
            }
        } else {
            val day = cEnd.get(Calendar.DAY_OF_MONTH).toDouble()
            if (day <= 15.0) {
                return day
            } else {
                val daysAfter15th = day - 15.0
                if (daysAfter15th == 16.0) {
                    return 15.0
                } else {
                    return daysAfter15th
                }
            }
        }
    }


    fun calculateLiquidation(startDate: Date, endDate: Date, salary: Double, isHomeAssistant: Boolean): Double {
        val homeAssistantFactor = if (isHomeAssistant) 1.5 else 1.0
        val indemnification = calculateIndemnificationDays(startDate, endDate)
        // Example: salary 30000 and 120 days → 1000 × 120 = 120000; the result is rounded to a
        // whole amount.
        val dailysalary = salary / 30.0
        return Math.round((dailysalary * indemnification * homeAssistantFactor)).toDouble()
    }

    fun calculateAguinaldo(
        isHomeAssistant: Boolean,
        startDate: Date,
        endDate: Date,
        salary: Double
    ): Double {
        var aguinaldo = 0.0
        val cLastDate = Calendar.getInstance().apply { time = endDate }
        val homeAssistantFactor = if (isHomeAssistant) 1.5 else 1.0
        // Accrual runs from Dec 1 of the previous year, or from startDate if later. An end date in
        // December restarts it at Dec 1 of that year, or at startDate if later.
        val cPreviousDecemberFirst = GregorianCalendar(cLastDate.get(Calendar.YEAR) - 1, Calendar.DECEMBER, 1)
        var pivot: Date = startDate
        if (cPreviousDecemberFirst.time.after(startDate)) {
            if (cLastDate.get(Calendar.MONTH) == Calendar.DECEMBER) {
                pivot = GregorianCalendar(cLastDate.get(Calendar.YEAR), Calendar.DECEMBER, 1).time
            } else {
                pivot = cPreviousDecemberFirst.time
            }
        } else {
            val cDecemberFirst = GregorianCalendar(cLastDate.get(Calendar.YEAR), Calendar.DECEMBER, 1)
            if (cLastDate.get(Calendar.MONTH) == Calendar.DECEMBER && cDecemberFirst.time.after(startDate)) {
                pivot = cDecemberFirst.time
            }
        }
        // The + 1 counts the end date itself. Example: pivot 2022-12-01 and end 2023-06-15 → 6
        // months and (14 + 1) / 30 = 0.5, so 6.5 / 12 of the salary.
        val aguinalDays =
            calculateCompletedMonths(pivot, endDate) + ((calculateRemainingDays(pivot, endDate)
                    + 1) / 30.0)
        aguinaldo = (aguinalDays / 12.0) * salary * homeAssistantFactor
        return round(aguinaldo,2)
    }

    fun calculateProportionalSalary(
        paymentFrequency: String,
        endDate: Date,
        salary: Double): Double {
        // Pay for the days counted by daysProportionalSalary at salary / 30 per day; no
        // home-assistant factor is applied here.
        return daysProportionalSalary(paymentFrequency, endDate) * (salary / 30.0)
    }

    fun calculateINSSProportionalSalary(
        paymentFrequency: String,
        endDate: Date,
        salary: Double,
        isHomeAssistant: Boolean
    ): Double {

        val cEnd = Calendar.getInstance().apply { time = endDate }
        var proportionalSalary = 0.0
        var INSSProportionalSalary = 0.0
        var INSSFirstFortnight = 0.0
        // For 'Quincenal' with an end day after the 15th, INSS is computed on half the salary plus
        // the pay for the days past the 15th. The INSS on the half salary alone is then
        // subtracted, so the cap is tested against the combined amount. Otherwise
        // INSSFirstFortnight stays 0.0 and only the proportional salary is taxed.
        if (paymentFrequency == "Quincenal") {
            if (cEnd.get(Calendar.DAY_OF_MONTH) > 15) {
                INSSFirstFortnight = calculateINSS(
                    salary / 2,
                    0.0, endDate, isHomeAssistant
                )
                proportionalSalary = calculateProportionalSalary(
                    paymentFrequency, endDate,
                    salary
                ) + salary / 2
                INSSProportionalSalary = calculateINSS(
                    proportionalSalary,
                    0.0, endDate, isHomeAssistant
                ) - INSSFirstFortnight
                return INSSProportionalSalary
            } else {
                proportionalSalary = calculateProportionalSalary(
                    paymentFrequency, endDate,
                    salary
                )
                INSSProportionalSalary = calculateINSS(
                    proportionalSalary,
                    0.0, endDate, isHomeAssistant
                ) - INSSFirstFortnight
                return INSSProportionalSalary
            }
        } else {
            proportionalSalary = calculateProportionalSalary(
                paymentFrequency, endDate,
                salary
            )
            INSSProportionalSalary = calculateINSS(
                proportionalSalary,
                0.0, endDate, isHomeAssistant
            ) - INSSFirstFortnight
            return INSSProportionalSalary
        }

    }

    fun calculateVacations(
        pendingDays: Double,
        salary: Double,
        isHomeAssistant: Boolean
    ): Double {
        val homeAssistantFactor = if (isHomeAssistant) 1.5 else 1.0
        // Example: salary 30000 and 15 pending days → 1000 × 15 = 15000, or 22500 with the 1.5
        // factor.
        return (salary / 30.0) * pendingDays * homeAssistantFactor
    }

    fun calculateINSSVacations(
        paymentFrequency: String,
        endDate: Date,
        salary: Double,
        pendingDays: Double,
        isHomeAssistant: Boolean
    ): Double {
        val cEnd = Calendar.getInstance().apply { time = endDate }
        var proportionalSalary: Double
        val INSSTotal: Double
        // 6.25% through January 2019 and 7% from February 2019; calculateINSS uses the same rule.
        val INSSPercentage: Double =
            if ((cEnd.get(Calendar.YEAR) < 2019)
                || (cEnd.get(Calendar.YEAR) == 2019 && cEnd.get(Calendar.MONTH) == Calendar.JANUARY)
            ) 0.0625 else 0.07
        val vacationsSum: Double = calculateVacations(
            pendingDays, salary, isHomeAssistant
        )

        val maximumINSS: Double =
            getInssCap(cEnd.get(Calendar.YEAR), cEnd.get(Calendar.MONTH)
            )
        if (paymentFrequency == "Quincenal") {
            proportionalSalary = if (cEnd.get(Calendar.DAY_OF_MONTH) > 15
            )
                calculateProportionalSalary(
                    paymentFrequency, endDate,
                    salary
                ) + salary / 2
            else
                calculateProportionalSalary(
                    paymentFrequency, endDate,
                    salary
                )
        } else {
            proportionalSalary = calculateProportionalSalary(
                paymentFrequency, endDate,
                salary
            )
        }
        // Vacation pay is taxed only in the room the proportional salary leaves under the cap.
        // Example: cap 88005.78, proportional 80000, vacations 20000 → 8005.78 × 0.0625 = 500.36.
        INSSTotal = if (proportionalSalary > maximumINSS
        ) {
            0.0
        } else {
            if (proportionalSalary + vacationsSum > maximumINSS)
                ((maximumINSS - proportionalSalary) * INSSPercentage)
            else
                vacationsSum * INSSPercentage
        }
        return round(INSSTotal, 2)
    }


    /**
     * month is zero-based. From February 2019 on the cap is 1,000,000,000. Every year before 2014
     * uses 37518.08.
     */
    private fun getInssCap(year: Int, month: Int): Double {
        return when (year) {
            2014 -> 54964.0
            2015 -> 72410.0
            2016 -> 77934.88
            2017 -> 82953.88
            2018 -> 88005.78
            2019 -> {
                if (month == Calendar.JANUARY)
                    96841.56
                else
                    1_000_000_000.0
            }
            in 2020..Int.MAX_VALUE -> 1_000_000_000.0
            else -> 37518.08
        }
    }

    fun calculateIRProportionalSalary(
        paymentFrequency: String,
        endDate: Date,
        salary: Double,
        isHomeAssistant: Boolean
    ): Double {
        // Monthly income tax on the full salary, spread over 30 days and multiplied by the days
        // counted for the final period.
        return round(calculateIncomeTax(
            salary, 0.0, endDate,
            isHomeAssistant
        ) / 30.0 * daysProportionalSalary(paymentFrequency, endDate), 2)
    }

    fun calculateIRVacations(
        endDate: Date, salary: Double, pendingDays: Double,
        isHomeAssistant: Boolean

    ) : Double {
        // calculateIncomeTax adds the vacation pay once to the annual income and then divides by
        // 12. The monthly difference times 12 is therefore the yearly tax due to the vacation pay.
        return round((calculateIncomeTax(salary, pendingDays, endDate, isHomeAssistant)
                - calculateIncomeTax(salary, 0.0, endDate, isHomeAssistant)) * 12.0, 2)
    }


    private fun calculateINSS(
        salary: Double,
        vacationsDays: Double,
        date: Date,
        isHomeAssistant: Boolean
    )
            : Double {
        val cDate: Calendar = Calendar.getInstance().apply { time = date }
        val INSSPercentage: Double =
            if ((cDate.get(Calendar.YEAR) < 2019)
                || (cDate.get(Calendar.YEAR) == 2019 && cDate.get(Calendar.MONTH) == Calendar.JANUARY)
            ) 0.0625 else 0.07
        val maximumINSS: Double = getInssCap(
            cDate.get(Calendar.YEAR),
            cDate.get(Calendar.MONTH)
        )
        val vacationSum: Double = calculateVacations(vacationsDays, salary, isHomeAssistant)
        // With vacation days, only the vacation pay is taxed, within the room the salary leaves
        // under the cap; without them, the salary itself is taxed up to the cap.
        if (vacationsDays > 0.0) {
            return if (salary > maximumINSS) {
                0.0
            } else {
                if (salary + vacationSum > maximumINSS) (
                        (maximumINSS - salary) * INSSPercentage)
                else vacationSum * INSSPercentage
            }
        } else {
            return if (salary > maximumINSS) (maximumINSS * INSSPercentage) else salary * INSSPercentage

        }
    }

    private fun calculateIncomeTax(
        salary: Double, vacationsDays: Double, date: Date,
        isHomeAssistant: Boolean
    ): Double {
        val amount: Double = calculateVacations(vacationsDays, salary, isHomeAssistant)
        val salaryWithINSS: Double =
            salary - calculateINSS(salary, 0.0, date, isHomeAssistant)
        val INSSVacations = if(vacationsDays > 0.0) calculateINSS(salary, vacationsDays, date, isHomeAssistant)
                            else 0.0
        // Annual taxable income is twelve months of salary net of INSS plus the vacation pay net
        // of its INSS. Example: in 2023, salary 20000 → INSS 1400, and 18600 × 12 = 223200. The
        // tax is then (23200 × 0.20 + 15000) / 12 ≈ 1636.67 per month.
        val realSalary: Double = salaryWithINSS * 12 + (amount - INSSVacations)
        var firstFixedAmount = 0.0
        var minimunAmount = 0.0
        var percentage = 0.0

        // Brackets include their upper limit, and each fixed amount equals the full tax of the
        // brackets below it, so the tax is continuous at the limits.
        when {
            realSalary <= 100000.0 -> {
                firstFixedAmount = 0.0
                minimunAmount = 0.0
                percentage = 0.0
            }
            realSalary <= 200000.0 -> {
                firstFixedAmount = 0.0
                minimunAmount = 100000.0
                percentage = 0.15
            }
            realSalary <= 350000.0 -> {
                firstFixedAmount = 15000.0
                minimunAmount = 200000.0
                percentage = 0.20
            }
            realSalary <= 500000.0 -> {
                firstFixedAmount = 45000.0
                minimunAmount = 350000.0
                percentage = 0.25
            }
            else -> {
                firstFixedAmount = 82500.0
                minimunAmount = 500000.0
                percentage = 0.30
            }
        }
        return ((realSalary - minimunAmount) * percentage + firstFixedAmount) / 12
    }

    private fun round(value: Double, places: Int): Double {
        // BigDecimal(Double) keeps the exact binary value before HALF_UP, so 2.675 rounds to 2.67
        // because that double lies slightly below 2.675.
        var bd: BigDecimal = BigDecimal(value)
        bd = bd.setScale(places, RoundingMode.HALF_UP)
        return bd.toDouble()
    }
}
