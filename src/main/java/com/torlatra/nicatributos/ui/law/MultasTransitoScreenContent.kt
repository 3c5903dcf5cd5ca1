package com.torlatra.nicatributos.ui.law

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import com.torlatra.nicatributos.viewmodel.MultasUiState

/**
 * Shows up and down buttons that step through search matches by writing to a shared signal; it
 * does not move the pager itself.
 */
internal class MultasTransitoScreenContent(
    private val pagerState: PagerState,
    private val uiState: State<MultasUiState>,
    private val searchNavigationSignal: MutableState<Pair<Boolean, Long>>
) {
    @Composable
    operator fun invoke() {
        // Search result navigation is only shown on the third page while a query is active
        if (uiState.value.searchQuery.isNotEmpty() && pagerState.currentPage == 2) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The flag is the direction: false for previous, true for next. The timestamp
                // makes two presses in the same direction produce different values, so a repeat
                // still counts as a change.
                IconButton(
                    onClick = { searchNavigationSignal.value = false to System.currentTimeMillis() }
                ) {
                    Icon(Icons.Default.KeyboardArrowUp, contentDescription = "Anterior")
                }

                IconButton(
                    onClick = { searchNavigationSignal.value = true to System.currentTimeMillis() }
                ) {
                    Icon(Icons.Default.KeyboardArrowDown, contentDescription = "Próximo")
                }
            }
        }
    }
}
