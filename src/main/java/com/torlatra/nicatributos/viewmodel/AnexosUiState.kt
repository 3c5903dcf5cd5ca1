/*
 * Holds the three annex lists for the screen: ExpandableChild items in the first and third,
 * AnnexItem entries in the second, all empty by default.
 */
package com.torlatra.nicatributos.viewmodel

import com.torlatra.nicatributos.data.model.AnnexItem
import com.torlatra.nicatributos.data.model.ExpandableChild

data class AnexosUiState(
    val anexo1List: List<ExpandableChild> = emptyList(),
    val anexo2List: List<AnnexItem> = emptyList(),
    val anexo3List: List<ExpandableChild> = emptyList()
)
