/*
 * Computes the exchange rate for a calendar day. It compounds 12.31825182621343 year by year from
 * 2000 to get the rate on January 1 of the target year, then grows it within that year as (1 +
 * r)^(days / year length). Three late-year windows use split or restarted rates instead; they run
 * from 2019-11-01, 2020-12-01 and 2023-02-01 to December 31. Dates are cut to local midnight so
 * they compare by equality with the midnight constants in the companion, and the result is
 * returned as text.
 */
package com.torlatra.nicatributos.domain.calculator

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow

class ExchangeRateCalculator {

    companion object {
        private const val DATE_PATTERN = "yyyy-MM-dd"
        private const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000L

        /**
         * Parsed at midnight in the default time zone, like the output of normalized, so the
         * inclusive window tests can match exactly.
         */
        private val DATE_BASE = parseDate("2000-01-01")
        private val DATE_CHANGE_2019 = parseDate("2019-11-01")
        private val DATE_OCT_2019 = parseDate("2019-10-31")
        private val DATE_DEC_2019 = parseDate("2019-12-31")
        private val DATE_CHANGE_2020 = parseDate("2020-12-01")
        private val DATE_NOV_2020 = parseDate("2020-11-30")
        private val DATE_DEC_2020 = parseDate("2020-12-31")
        private val DATE_CHANGE_2023 = parseDate("2023-02-01")
        private val DATE_JAN_2023 = parseDate("2023-01-31")
        private val DATE_DEC_2023 = parseDate("2023-12-31")

        private fun parseDate(dateStr: String): Date {
            return SimpleDateFormat(DATE_PATTERN, Locale.US).parse(dateStr)!!
        }
    }

    fun getRateByDay(date: Date): String {
        val rate = calculateRate(date)
        // '#.####' keeps at most four fraction digits and drops trailing zeros; US symbols force a
        // dot separator whatever the device locale.
        return DecimalFormat("#.####").apply {
            decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        }.format(rate)
    }

    private fun calculateRate(date: Date): Double {
        val targetDate = normalized(date)

        // Dates before 2000-01-01 give 0.0, printed as "0".
        if (targetDate.before(DATE_BASE)) return 0.0

        val targetYear = getYear(targetDate)
        // December 31 of the previous year is day zero for every in-year span, so January 1 counts
        // as one day.
        val prevYearEnd = getEndOfYear(targetYear - 1)

        val baseRate = calculateBaseRateStartOfYear(targetYear)

        return applyYearlySliding(baseRate, targetDate, prevYearEnd, targetYear)
    }

    private fun applyYearlySliding(
        baseRate: Double,
        targetDate: Date,
        previousYearEnd: Date,
        year: Int
    ): Double {
        return when {
            isPeriodLate2019(targetDate) -> {
                calculateSpecialRate2019(baseRate, previousYearEnd, targetDate)
            }
            isPeriodLate2020(targetDate) -> {
                calculateSpecialRate2020(targetDate)
            }
            isPeriodLate2023(targetDate) -> {
                calculateSpecialRate2023(baseRate, previousYearEnd, targetDate)
            }
            else -> {
                calculateStandardSliding(baseRate, targetDate, previousYearEnd, year)
            }
        }
    }

    private fun calculateStandardSliding(
        baseRate: Double,
        targetDate: Date,
        prevYearEnd: Date,
        year: Int
    ): Double {
        // Example: 2021-07-01 is 182 days after 2020-12-31, giving baseRate × 1.02^(182/365). For
        // a December 31 whose year keeps a single r, the result is baseRate × (1 + r), the same
        // factor the base-rate loop applies for that year.
        val diffDays = legacyDaysBetween(prevYearEnd, targetDate)

        val daysInYear = if (isLeapYear(year)) 366.0 else 365.0
        val devRate = getDevaluationRate(targetDate)

        return baseRate * (1 + devRate).pow(diffDays / daysInYear)
    }

    private fun calculateSpecialRate2019(
        baseRate: Double,
        prevYearEnd: Date,
        targetDate: Date
    ): Double {
        // 2019 grows 5% a year over a fixed span from 2018-12-31 to 2019-10-31, then 3% after it;
        // 2019-11-30 adds 30 days at 3%.
        val changeDate = DATE_OCT_2019

        val daysPreSlide = legacyDaysBetween(prevYearEnd, changeDate)
        val daysPostSlide = legacyDaysBetween(changeDate, targetDate)

        val factorPre = 1.05.pow(daysPreSlide / 365.0)
        val factorPost = 1.03.pow(daysPostSlide / 365.0)

        return baseRate * factorPre * factorPost
    }

    private fun calculateSpecialRate2020(targetDate: Date): Double {
        // Ignores baseRate: the rate restarts from 34.7661 on 2020-11-30 and grows 2% per 366-day
        // year, so 2020-12-01 is one day in.
        val base = 34.7661
        val days = legacyDaysBetween(DATE_NOV_2020, targetDate)
        val exponent = days / 366.0
        return base * 1.02.pow(exponent)
    }

    private fun calculateSpecialRate2023(
        baseRate: Double,
        prevYearEnd: Date,
        targetDate: Date
    ): Double {
        // 2% over the fixed span to 2023-01-31, then 1%; 2023-03-01 adds 29 days at 1%.
        val changeDate = DATE_JAN_2023
        val daysPre = legacyDaysBetween(prevYearEnd, changeDate)
        val daysPost = legacyDaysBetween(changeDate, targetDate)

        val factorPre = 1.02.pow(daysPre / 365.0)
        val factorPost = 1.01.pow(daysPost / 365.0)

        return baseRate * factorPre * factorPost
    }

    private fun calculateBaseRateStartOfYear(targetYear: Int): Double {
        // Rate on 2000-01-01. Each pass multiplies in one year, so the value after the loop is the
        // rate on January 1 of targetYear; for 2000 the loop is empty.
        var rate = 12.31825182621343

        for (year in 2000 until targetYear) {
            val date = GregorianCalendar(year, Calendar.JANUARY, 1).time
            // Read at January 1, so 2021 and 2022 grow 2% and every year after 2023 grows 0.0.
            val deltaTasa = getDevaluationRate(date)

            // 2020 restarts from the fixed rate of 34.7661
            rate = when (year) {
                // 2019 and 2023 multiply two fixed factors in place of deltaTasa.
                2019 -> rate * 1.05.pow(0.8328767123287671) * 1.03.pow(0.16712328767123288)
                2020 -> 1.02.pow(0.08469945355191257) * 34.7661
                2023 -> rate * 1.02.pow(0.08493150684931507) * 1.01.pow(0.915068493150685)
                else -> rate * (1 + deltaTasa)
            }
        }

        return rate
    }

    private fun getDevaluationRate(date: Date): Double {
        val year = getYear(date)
        // First match wins: 6% through 2003, then 5% up to and including 2019-11-01, then 3% up to
        // and including 2020-12-01, then 2% before 2023-02-01, then 1% for later 2023 dates and
        // 0.0 after 2023.
        return when {
            year <= 2003 -> 0.06
            isBeforeOrSame(date, DATE_CHANGE_2019) -> 0.05
            isBeforeOrSame(date, DATE_CHANGE_2020) -> 0.03
            date.before(DATE_CHANGE_2023) -> 0.02
            year == 2020 || year == 2023 -> 0.01
            else -> 0.0
        }
    }

    private fun isPeriodLate2019(date: Date): Boolean =
        isAfterOrSame(date, DATE_CHANGE_2019) && isBeforeOrSame(date, DATE_DEC_2019)

    private fun isPeriodLate2020(date: Date): Boolean =
        isAfterOrSame(date, DATE_CHANGE_2020) && isBeforeOrSame(date, DATE_DEC_2020)

    private fun isPeriodLate2023(date: Date): Boolean =
        isAfterOrSame(date, DATE_CHANGE_2023) && isBeforeOrSame(date, DATE_DEC_2023)

    /**
     * Whole days, rounded, so a span that crosses a daylight-saving change (an hour short or long)
     * still counts its days. Argument order does not matter.
     */
    private fun legacyDaysBetween(start: Date, end: Date): Double {
        return Math.round(abs(end.time - start.time).toDouble() / MILLIS_PER_DAY).toDouble()
    }

    private fun normalized(value: Date): Date {
        val calendar = Calendar.getInstance().apply {
            time = value
            this[Calendar.HOUR_OF_DAY] = 0
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.time
    }

    private fun getYear(date: Date): Int =
        Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)

    private fun getEndOfYear(year: Int): Date {
        val date = GregorianCalendar(year, Calendar.DECEMBER, 31).time
        return normalized(date)
    }

    private fun isLeapYear(year: Int): Boolean =
        (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)

    private fun isBeforeOrSame(date: Date, other: Date): Boolean =
        date.before(other) || date == other

    private fun isAfterOrSame(date: Date, other: Date): Boolean =
        date.after(other) || date == other
}
