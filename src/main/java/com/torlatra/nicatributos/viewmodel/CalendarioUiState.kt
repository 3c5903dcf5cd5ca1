/*
 * Holds the calendar screen's shown month, year, day labels, header flag and current date.
 */
package com.torlatra.nicatributos.viewmodel

import java.util.Calendar

data class CalendarioUiState(
    val monthName: String = "",
    val year: String = "",
    val days: List<String> = emptyList(),
    val showHeader4: Boolean = false,
    val currentDate: Calendar = Calendar.getInstance()
)
