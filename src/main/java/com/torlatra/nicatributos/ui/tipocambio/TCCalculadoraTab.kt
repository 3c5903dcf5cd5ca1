/*
 * A dollar/córdoba converter tab. The typed amount and the chosen direction live only in this
 * composable's remembered state. The button sends both to calcularConversion, and the view model's
 * uiState decides whether the result card shows and what it says. The two DirectionRow options
 * behave as one radio group because each is selected from the same boolean, one as is and the
 * other negated.
 */
package com.torlatra.nicatributos.ui.tipocambio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.ResultBlue
import com.torlatra.nicatributos.ui.theme.SurfaceWhite
import com.torlatra.nicatributos.ui.theme.TextPrimary
import com.torlatra.nicatributos.viewmodel.TCCalculadoraViewModel

/**
 * An amount and a direction; Convertir gives the amount in the other currency at today's rate.
 */
@Composable
fun TCCalculadoraTab(viewModel: TCCalculadoraViewModel) {
    val state by viewModel.uiState.collectAsState()
    // The amount is kept as raw text, not a number; parsing and any handling of invalid input are
    // left to calcularConversion. Because it uses remember rather than rememberSaveable, it is
    // lost when this composable leaves composition or the activity is recreated.
    var monto by remember { mutableStateOf("") }
    // true means dollars to córdobas, which is the default selection.
    var isDolarToCordoba by remember { mutableStateOf(true) }

    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // The decimal keyboard is only a hint to the input method, so the text can still contain
        // any characters.
        OutlinedTextField(
            value = monto,
            onValueChange = { monto = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Monto") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        )
        // Choosing one option sets the shared flag, which automatically deselects the other, since
        // its selected value is the negation.
        DirectionRow("Dólares a Córdobas", isDolarToCordoba) { isDolarToCordoba = true }
        DirectionRow("Córdobas a Dólares", !isDolarToCordoba) { isDolarToCordoba = false }
        // Nothing is calculated until the button is pressed. If the amount or direction changes
        // afterwards, the old result card stays until the next press.
        Button(
            onClick = { viewModel.calcularConversion(monto, isDolarToCordoba) },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = PrimaryPurple, contentColor = SurfaceWhite)
        ) {
            Text("Convertir", fontWeight = FontWeight.Bold)
        }
        // isVisible and resultadoText both come from the view model, so the card shows the last
        // conversion made, not the current inputs.
        if (state.isVisible) {
            Card(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), elevation = 2.dp) {
                Text(state.resultadoText, color = ResultBlue, style = MaterialTheme.typography.body1, modifier = Modifier.padding(16.dp))
            }
        }
    }
}

@Composable
private fun DirectionRow(label: String, selected: Boolean, onSelect: () -> Unit) {
    // Making the whole row selectable means a tap on the label also selects the option; the
    // RadioButton gets the same onSelect, so tapping either does the same thing.
    Row(
        modifier = Modifier.fillMaxWidth().selectable(selected = selected, onClick = onSelect).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onClick = onSelect, colors = RadioButtonDefaults.colors(selectedColor = PrimaryPurple))
        Text(label, color = TextPrimary)
    }
}
