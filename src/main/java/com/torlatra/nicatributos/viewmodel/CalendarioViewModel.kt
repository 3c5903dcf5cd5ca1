/*
 * Builds the calendar screen's month view, which lists the notable business days of the shown
 * month as short labels. Init and both navigation methods go through updateCalendar. It reads only
 * the month and year, recomputes everything and replaces the whole state. Navigation shifts a
 * clone of the state's Calendar, so an already emitted state is never mutated.
 */
package com.torlatra.nicatributos.viewmodel

import androidx.lifecycle.ViewModel
import com.torlatra.nicatributos.data.model.CalendarEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CalendarioViewModel @Inject constructor() : ViewModel() {

    private val _uiState = MutableStateFlow(CalendarioUiState())
    val uiState: StateFlow<CalendarioUiState> = _uiState.asStateFlow()

    private val months = arrayOf(
        "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", "Septiembre",
        "Octubre", "Noviembre", "Diciembre"
    )

    /**
     * Indexed by Calendar.MONTH (0 = January); the extra leap-year day for February is added in
     * updateCalendar.
     */
    private val daysOfMonthArr = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)

    init {
        updateCalendar(Calendar.getInstance())
    }

    fun onNextMonth() {
        val nextDate = _uiState.value.currentDate.clone() as Calendar
        nextDate.add(Calendar.MONTH, 1)
        updateCalendar(nextDate)
    }

    fun onPrevMonth() {
        val prevDate = _uiState.value.currentDate.clone() as Calendar
        prevDate.add(Calendar.MONTH, -1)
        updateCalendar(prevDate)
    }

    private fun updateCalendar(cal: Calendar) {
        val month = cal.get(Calendar.MONTH)
        val year = cal.get(Calendar.YEAR)
        
        var days = daysOfMonthArr[month]
        if (GregorianCalendar(year, month, 1).isLeapYear(year) && month == Calendar.FEBRUARY) {
            days++
        }

        val newDays = mutableListOf<CalendarEvent>()
        var nhab = 0
        var midMonthDay = 15

        for (i in 1..days) {
            val date = Calendar.getInstance()
            date.set(year, month, i)
            val dow = date.get(Calendar.DAY_OF_WEEK)
            var isHab = false
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so this range is Monday to Friday;
            // holidays falling on weekends need no check.
            if (dow in Calendar.MONDAY..Calendar.FRIDAY) {
                isHab = true
                // Fixed public holidays are not business days
                if (month == Calendar.JANUARY && i == 1) isHab = false
                if (month == Calendar.MAY && i == 1) isHab = false
                if (month == Calendar.JULY && i == 19) isHab = false
                if (month == Calendar.SEPTEMBER && i == 14) isHab = false
                if (month == Calendar.SEPTEMBER && i == 15) isHab = false
                if (month == Calendar.DECEMBER && i == 8) isHab = false
                if (month == Calendar.DECEMBER && i == 25) isHab = false
            }

            // First business day on or after the 15th
            var isMidMonthDay = false
            // If the target day is not a business day, the target moves one day on and is tested
            // again on the next iteration.
            if (i == midMonthDay) {
                if (isHab) isMidMonthDay = true
                else midMonthDay++
            }

            if (isHab) {
                // The fifth business day is listed. The mid-month day is also listed and restarts
                // the count, so the fifth business day after it is listed too. Example: if the 1st
                // is a Monday, days 5, 15 and 22 are listed.
                if (++nhab == 5 || isMidMonthDay) {
                    if (isMidMonthDay) nhab = 0
                    newDays.add(CalendarEvent(i.toString(), months[month], year.toString()))
                }
            }
        }

        // January to March also get a closing March 31 entry.
        if (month <= Calendar.MARCH) {
            newDays.add(CalendarEvent("31", "Marzo", year.toString()))
        }

        // Each label is the month's first three letters, two spaces, then the day, e.g. "Ene  5".
        val dayStrings = newDays.map { "${it.month.substring(0, 3)}  ${it.day}" }

        _uiState.value = CalendarioUiState(
            monthName = months[month],
            year = year.toString(),
            days = dayStrings,
            showHeader4 = newDays.size > 3,
            currentDate = cal
        )
    }
}
