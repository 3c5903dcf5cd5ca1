/*
 * Calendar entry that keeps its day, month and year as strings. Its color defaults to "BLUE" and
 * both flags default to false.
 */
package com.torlatra.nicatributos.data.model

data class CalendarEvent(
    val day: String,
    val month: String,
    val year: String,
    val color: String = "BLUE",
    val isOn: Boolean = false,
    val isCreated: Boolean = false
)
