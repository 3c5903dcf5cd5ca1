/*
 * Loan calculator screen state: formatted result strings, result visibility and a nullable error
 * message per input field.
 */
package com.torlatra.nicatributos.viewmodel

data class CalculadoraFinancieraUiState(
    val cuotaMensual: String = "",
    val totalIntereses: String = "",
    val isVisible: Boolean = false,
    val errorMonto: String? = null,
    val errorTasa: String? = null,
    val errorPlazo: String? = null
)
