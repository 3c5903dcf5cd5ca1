/*
 * Draws one page of a three-page tab view: fines, fees and the traffic law. The UI state and the
 * search navigation signal are fixed at construction, and invoke picks what to draw from the page
 * index.
 */
package com.torlatra.nicatributos.ui.law

import androidx.compose.runtime.Composable
import com.torlatra.nicatributos.viewmodel.MultasUiState

/**
 * Contenido de cada página: multas, aranceles y Ley de Tránsito
 */
internal class MultasTransitoTabContent(
    private val uiState: MultasUiState,
    private val searchNavigationSignal: Pair<Boolean, Long>?,
) {
    @Composable
    operator fun invoke(page: Int) {
                // Pages outside 0–2 match no branch, so nothing is drawn for them.
                when (page) {
                    // Both list pages get the same flag, which is true whenever the search query
                    // is not empty.
                    0 -> GroupedItemList(uiState.multasList, uiState.searchQuery.isNotEmpty())
                    1 -> GroupedItemList(uiState.arancelesList, uiState.searchQuery.isNotEmpty())
                    // The law page's own search is off. It takes the shared query and navigation
                    // signal from outside, and its back action does nothing here.
                    2 -> LawViewScreen(
                        title = "Ley de Tránsito",
                        assetPath = "ley_transito.html",
                        onBack = {}, // no-op
                        useScaffold = false,
                        searchEnabled = false,
                        externalSearchQuery = uiState.searchQuery,
                        externalSearchNavigation = searchNavigationSignal
                    )
                }
            }
}
