/*
 * Carries the home screen's selected date, its exchange rate and heading.
 */
package com.torlatra.nicatributos.viewmodel

import java.util.Date

data class HomeUiState(
    val fecha: Date = Date(),
    val tipoCambio: String = "",
    val tipoCambioTitle: String = ""
)
