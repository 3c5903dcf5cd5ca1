/*
 * Screen state: the latest breakdown, null when there is none, and whether the variable-salary
 * path produced it.
 */
package com.torlatra.nicatributos.viewmodel

data class IndemnizacionUiState(
    val result: IndemnizacionResult? = null,
    val isVariableSalary: Boolean = false
)
