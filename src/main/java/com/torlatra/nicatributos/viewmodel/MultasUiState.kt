/*
 * Screen state for the fines and fees lists, plus the current search text.
 */
package com.torlatra.nicatributos.viewmodel

import com.torlatra.nicatributos.data.model.ExpandableGroup

data class MultasUiState(
    val multasList: List<ExpandableGroup> = emptyList(),
    val arancelesList: List<ExpandableGroup> = emptyList(),
    val searchQuery: String = ""
)
