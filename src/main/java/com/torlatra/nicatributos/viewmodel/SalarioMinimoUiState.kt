/*
 * Screen state for the minimum-wage tabs: the loaded tabs, an error message and a loading flag.
 */
package com.torlatra.nicatributos.viewmodel

import com.torlatra.nicatributos.data.model.MinimumWageTab

data class SalarioMinimoUiState(
    val tabsData: List<MinimumWageTab> = emptyList(),
    val error: String? = null,
    val isLoading: Boolean = false
)
