/*
 * Formatted salary breakdown strings, with a flag for showing the result.
 */
package com.torlatra.nicatributos.viewmodel

data class SalarioUiState(
    val salarioBruto: String = "",
    val inss: String = "",
    val ir: String = "",
    val salarioNeto: String = "",
    val isVisible: Boolean = false
)
