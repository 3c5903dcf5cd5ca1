/*
 * Shows a liquidation's figures in one card and shares them as plain text. resultLines is the
 * single source of label/value pairs for both outputs: the card walks it by index, and shareText
 * joins it into lines, so a figure added there appears in both. The card's dividers and deduction
 * styling depend on fixed indices into that list, so inserting or reordering entries shifts them.
 * LiquidacionResultScreen owns the isSharing flag and the share effect; LiquidacionResultContent
 * lays out the top bar and the card.
 */
package com.torlatra.nicatributos.ui.liquidacion

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.torlatra.nicatributos.ui.salario.ResultRow
import com.torlatra.nicatributos.ui.theme.BackgroundLight
import com.torlatra.nicatributos.ui.theme.DividerColor
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.SurfaceWhite
import com.torlatra.nicatributos.viewmodel.IndemnizacionResult

/**
 * Result of a liquidation. The share button sets isSharing; while it is set the share action is
 * hidden, and the effect below hands the result's text to a share chooser and clears it again.
 */
@Composable
fun LiquidacionResultScreen(result: IndemnizacionResult, onBack: () -> Unit) {
    // The context is captured during composition because the effect below needs it to start the
    // chooser activity.
    val context = LocalContext.current
    val isSharing = remember { mutableStateOf(false) }
    // This is built once per result. It receives the state object isSharing rather than its value,
    // so it can see later changes without being rebuilt.
    val content = remember(result) { LiquidacionResultThemedContent(result, { isSharing.value = true }, onBack, isSharing) }
    // Keyed on the flag, so the effect restarts on every change. The true case opens the chooser;
    // resetting to false restarts it once more, and that run does nothing.
    LaunchedEffect(isSharing.value) {
        if (isSharing.value) {
            // The text comes from shareText, so the message lists the same lines, in the same
            // order, as the card.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText(result))
            // createChooser makes the system show an app picker every time instead of using a
            // remembered default app.
            context.startActivity(Intent.createChooser(send, "Compartir liquidación"))
            // Without this reset the key would stay true, so a second tap would not change it and
            // no new chooser would open.
            isSharing.value = false
        }
    }
    // Reading isSharing.value above makes this function recompose when the flag flips, and the
    // remembered content is drawn again each time.
    content()
}

@Composable
fun LiquidacionResultContent(result: IndemnizacionResult, isSharing: Boolean, onShareClick: () -> Unit, onBack: () -> Unit) {
    // Keyed on the callback, so the same wrapper is reused across recompositions until a different
    // onBack is passed.
    val navIcon = remember(onBack) { LiquidacionTopBarNavIcon(onBack) }
    // Keyed the same way on onShareClick.
    val shareAction = remember(onShareClick) { LiquidacionTopBarShareAction(onShareClick) }
    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.statusBarsPadding(),
                title = { Text("Resultado de Liquidación", color = PrimaryPurple) },
                navigationIcon = { navIcon() },
                actions = { if (!isSharing) shareAction(this) },
                backgroundColor = SurfaceWhite
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(BackgroundLight)
                .verticalScroll(rememberScrollState())
                .padding(24.dp)
        ) {
            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(24.dp), elevation = 2.dp) {
                Column(modifier = Modifier.padding(24.dp)) {
                    // Each Pair is destructured into label and value. The index is what places the
                    // dividers and marks the deduction rows.
                    resultLines(result).forEachIndexed { index, (label, value) ->
                        // Rows 7 to 12 are the INSS and IR deductions; a divider sets off the
                        // deductions and the net amount.
                        if (index == 7 || index == 13) Divider(color = DividerColor, modifier = Modifier.padding(vertical = 12.dp))
                        // isError is true only for indices 7 to 12 (INSS vacaciones through IR
                        // total). The earnings rows (0 to 6) and Neto a recibir (13) are passed
                        // false.
                        ResultRow(label, value, isError = index in 7..12)
                        // An 8 dp gap follows every row, including the last.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
    }
}

/** Label and shown value of each figure, in the order of the screen and of the shared text. */
private fun resultLines(r: IndemnizacionResult) = listOf(
    "Antigüedad" to r.antiguedad,
    "Días de indemnización" to r.diasIndemnizacion,
    "Indemnización" to "C$ ${r.indemnizacion}",
    "Aguinaldo" to "C$ ${r.aguinaldo}",
    "Vacaciones" to "C$ ${r.vacaciones}",
    "Salario proporcional" to "C$ ${r.salarioProporcional}",
    "Ingresos brutos" to "C$ ${r.ingresosBrutos}",
    "INSS vacaciones" to "C$ ${r.inssVacaciones}",
    "INSS salario" to "C$ ${r.inssSalario}",
    "INSS total" to "C$ ${r.inssTotal}",
    "IR salario proporcional" to "C$ ${r.irSalarioProporcional}",
    "IR vacaciones" to "C$ ${r.irVacaciones}",
    "IR total" to "C$ ${r.irTotal}",
    "Neto a recibir" to "C$ ${r.netoARecibir}"
)

/**
 * For example, the text starts "Liquidación", then "Antigüedad: …", "Días de indemnización: …",
 * and so on, one line per figure, with no trailing newline.
 */
private fun shareText(r: IndemnizacionResult) =
    "Liquidación\n" + resultLines(r).joinToString("\n") { (label, value) -> "$label: $value" }
