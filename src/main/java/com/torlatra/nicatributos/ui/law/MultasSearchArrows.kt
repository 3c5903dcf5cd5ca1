/*
 * Draws the previous and next search-match buttons for the multas screen as a callable class. On
 * each composition, invoke reads the query from the UI state and the pager's current page. Only
 * when a query is set and the third page is showing does it emit a row of two icon buttons, whose
 * clicks leave through the signal callback as a direction plus a timestamp.
 */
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
import androidx.compose.ui.Alignment
import com.torlatra.nicatributos.viewmodel.MultasUiState

/**
 * Shows up and down buttons that step through search matches by writing to a shared signal; it
 * does not move the pager itself.
 */
internal class MultasSearchArrows(
    private val pagerState: PagerState,
    private val uiState: MultasUiState,
    private val onSearchNavigationSignal: (Pair<Boolean, Long>) -> Unit
) {
    /**
     * Because this is an operator, an instance is called like a composable function.
     * pagerState.currentPage is read during composition, so a page change makes this show or hide
     * the arrows.
     */
    @Composable
    operator fun invoke() {
        // Search result navigation is only shown on the third page while a query is active
        if (uiState.searchQuery.isNotEmpty() && pagerState.currentPage == 2) {
            // The buttons are packed at the start and top of the row, up arrow first.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The flag is the direction: false for previous, true for next. The timestamp
                // makes two presses in the same direction produce different values, so a repeat
                // still counts as a change.
                IconButton(
                    onClick = { onSearchNavigationSignal(false to System.currentTimeMillis()) }
                ) {
                    // The up arrow sends the previous direction (false).
                    Icon(Icons.Default.KeyboardArrowUp, contentDescription = "Anterior")
                }

                IconButton(
                    onClick = { onSearchNavigationSignal(true to System.currentTimeMillis()) }
                ) {
                    // The down arrow sends the next direction (true).
                    Icon(Icons.Default.KeyboardArrowDown, contentDescription = "Próximo")
                }
            }
        }
    }
}
