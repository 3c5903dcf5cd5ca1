/*
 * Holds the conversion sentence and whether the result should be shown.
 */
package com.torlatra.nicatributos.viewmodel

data class TCCalculadoraUiState(
    val resultadoText: String = "",
    val isVisible: Boolean = false
)
