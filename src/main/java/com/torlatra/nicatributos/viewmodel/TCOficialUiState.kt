/*
 * State for the official rate screen: three rate strings, their titles and the date being shown.
 */
package com.torlatra.nicatributos.viewmodel

import java.util.Date

data class TCOficialUiState(
    val oficialValue: String = "",
    val oficialTitle: String = "",
    val mesValue: String = "",
    val mesTitle: String = "",
    val anioValue: String = "",
    val anioTitle: String = "",
    val currentDate: Date = Date()
)
