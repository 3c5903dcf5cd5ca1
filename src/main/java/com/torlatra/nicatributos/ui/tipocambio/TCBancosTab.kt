/*
 * Lists bank exchange rates as a header row and one row per bank, separated by dividers, inside a
 * scrolling column. The tab collects the view model's state and asks for a fetch once per view
 * model. It then shows everything the state holds at the same time: the rows, a spinner while
 * loading, the error text and the last-updated caption can all appear together.
 */
package com.torlatra.nicatributos.ui.tipocambio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlatra.nicatributos.ui.theme.DividerColor
import com.torlatra.nicatributos.ui.theme.ErrorRed
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.TextPrimary
import com.torlatra.nicatributos.ui.theme.TextSecondary
import com.torlatra.nicatributos.viewmodel.TCBancosViewModel

/**
 * Each bank's buy and sell rates, fetched when the tab is shown, and when they were updated.
 */
@Composable
fun TCBancosTab(viewModel: TCBancosViewModel) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on the view model, so returning to the tab with the same instance does not fetch
    // again.
    LaunchedEffect(viewModel) { viewModel.fetchData() }

    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // The header is drawn with the same BankRow as the data, in the primary colour, so its
        // columns line up with the rates.
        BankRow("Banco", "Compra", "Venta", PrimaryPurple)
        Divider(color = DividerColor)
        // Each rate is formatted to four decimals, so 36.6 becomes 36.6000. String.format uses the
        // default locale, so the decimal separator can be a comma.
        state.bancosData.forEach { bank ->
            BankRow(bank.bankName, "%.4f".format(bank.buyRate), "%.4f".format(bank.sellRate), TextPrimary)
            Divider(color = DividerColor)
        }
        // The spinner appears below any rows already listed, so a refresh can show the old rows
        // and the spinner together.
        if (state.isLoading) CircularProgressIndicator(modifier = Modifier.padding(16.dp), color = PrimaryPurple)
        // The error is shown in addition to the rows, never instead of them.
        state.error?.let { Text(it, color = ErrorRed, modifier = Modifier.padding(top = 16.dp)) }
        // lastUpdated is always drawn, even while loading or when the list is empty.
        Text(state.lastUpdated, color = TextSecondary, style = MaterialTheme.typography.caption, modifier = Modifier.padding(top = 16.dp))
    }
}

@Composable
private fun BankRow(name: String, buy: String, sell: String, color: Color) {
    // With weights of 2, 1 and 1, the bank name takes half the row and each rate a quarter.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        Text(name, color = color, fontWeight = FontWeight.Bold, modifier = Modifier.weight(2f))
        // The rates are end-aligned, so four-decimal values line up on their right edge.
        Text(buy, color = color, textAlign = TextAlign.End, modifier = Modifier.weight(1f))
        Text(sell, color = color, textAlign = TextAlign.End, modifier = Modifier.weight(1f))
    }
}
