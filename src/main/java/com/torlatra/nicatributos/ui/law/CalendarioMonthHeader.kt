/*
 * Draws a month navigation row with a previous-month button, the month name and year in capitals,
 * and a next-month button. The buttons only notify the view model, and the label reads the shared
 * uiState, so a month change made there recomposes the text.
 */
package com.torlatra.nicatributos.ui.law

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.torlatra.nicatributos.ui.theme.TextPrimary
import com.torlatra.nicatributos.viewmodel.CalendarioUiState
import com.torlatra.nicatributos.viewmodel.CalendarioViewModel

@Composable
fun CalendarioMonthHeader(
    viewModel: CalendarioViewModel,
    uiState: State<CalendarioUiState>
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The header never changes the month itself; the new month reaches the label only through
        // uiState.
        IconButton(onClick = { viewModel.onPrevMonth() }) {
            PrevMonthIcon()
        }
        Text(
            text = "${uiState.value.monthName} ${uiState.value.year}".uppercase(),
            style = MaterialTheme.typography.subtitle1,
            fontWeight = FontWeight.Bold,
            color = TextPrimary
        )
        IconButton(onClick = { viewModel.onNextMonth() }) {
            NextMonthIcon()
        }
    }
}
