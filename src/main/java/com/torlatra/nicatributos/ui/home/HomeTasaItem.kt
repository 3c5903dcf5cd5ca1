/*
 * Renders the lazy-list item for the official exchange-rate card. It reads the title and rate from
 * a HomeUiState holder and forwards the day-step and tap actions to caller callbacks.
 */
package com.torlatra.nicatributos.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.torlatra.nicatributos.ui.navigation.TiposCambio
import com.torlatra.nicatributos.viewmodel.HomeUiState

internal class HomeTasaItem(
    private val onNavigate: (Any) -> Unit,
    private val uiState: State<HomeUiState>,
    private val onPreviousDay: () -> Unit,
    private val onNextDay: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading uiState.value here subscribes this composable to the State, so a new HomeUiState
        // recomposes the card; tapping navigates to TiposCambio.
        TasaOficialCard(
            title = uiState.value.tipoCambioTitle,
            tipoCambio = uiState.value.tipoCambio,
            onPreviousDay = onPreviousDay,
            onNextDay = onNextDay
        ) { onNavigate(TiposCambio) }
    }
}
