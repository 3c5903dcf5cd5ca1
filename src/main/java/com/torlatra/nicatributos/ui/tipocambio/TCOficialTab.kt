/*
 * The official exchange-rate tab. Every value it shows comes from the view model's uiState: the
 * day's rate in a highlighted card, and rows with the rates at the end of the month and of the
 * year. The arrows and the date dialog only forward to the view model, and the tab shows whatever
 * state the view model then emits. showPicker is the only local state: the button sets it, and
 * both picking a date and dismissing clear it so the dialog closes.
 */
package com.torlatra.nicatributos.ui.tipocambio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torlatra.nicatributos.ui.components.InfiniteDatePickerDialog
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.SurfaceWhite
import com.torlatra.nicatributos.ui.theme.TextPrimary
import com.torlatra.nicatributos.ui.theme.TextSecondary
import com.torlatra.nicatributos.viewmodel.TCOficialViewModel

/**
 * The official rate of the day in state, with arrows to the previous and next day, the rates at
 * the end of its month and year, and a date picked through InfiniteDatePickerDialog.
 */
@Composable
fun TCOficialTab(viewModel: TCOficialViewModel) {
    // Collected as state, so any date change made in the view model recomposes the card and both
    // rows.
    val state by viewModel.uiState.collectAsState()
    var showPicker by remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Card(shape = MaterialTheme.shapes.medium, backgroundColor = PrimaryPurple, elevation = 2.dp) {
            Row(modifier = Modifier.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // The method references pass the view model's handlers straight to the arrows;
                // stepping the date happens in the view model.
                IconButton(onClick = viewModel::onPreviousDay) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "Día anterior", tint = SurfaceWhite)
                }
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(state.oficialTitle, color = SurfaceWhite, style = MaterialTheme.typography.caption)
                    // The value is shown as the view model provides it, after a C$ prefix; no
                    // formatting happens here.
                    Text("C$ ${state.oficialValue}", color = SurfaceWhite, fontWeight = FontWeight.Bold, fontSize = 28.sp)
                }
                IconButton(onClick = viewModel::onNextDay) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Día siguiente", tint = SurfaceWhite)
                }
            }
        }
        // The month and year rows use the same RateRow layout, each with its title and value taken
        // from state.
        RateRow(state.mesTitle, state.mesValue)
        RateRow(state.anioTitle, state.anioValue)
        Button(
            onClick = { showPicker = true },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = PrimaryPurple, contentColor = SurfaceWhite)
        ) {
            Text("Otra fecha")
        }
    }

    // The dialog is composed after the scrolling column, not inside it, and it opens at the date
    // currently in state.
    if (showPicker) {
        // showPicker is cleared before the date is forwarded, so the dialog closes whatever the
        // view model does with that date.
        InfiniteDatePickerDialog(
            initialDate = state.currentDate,
            onDateSelected = {
                showPicker = false
                viewModel.onDateSelected(it)
            },
            onDismiss = { showPicker = false }
        )
    }
}

@Composable
private fun RateRow(title: String, value: String) {
    // SpaceBetween keeps the title against the left edge and the value against the right.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(title, color = TextSecondary, style = MaterialTheme.typography.body1)
        // The value carries the same C$ prefix as the main card.
        Text("C$ $value", color = TextPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.body1)
    }
}
