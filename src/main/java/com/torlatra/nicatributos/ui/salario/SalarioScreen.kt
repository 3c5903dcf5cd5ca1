/*
 * Renders a net-salary calculator: the user types a gross amount in córdobas, taps a button, and a
 * breakdown card appears below. SalarioScreen collects SalarioViewModel's uiState as Compose state
 * and passes the parsed amount to viewModel.calculate. When an Activity is available, that call
 * waits until an interstitial ad has been shown. ResultsCard and ResultRow only display the
 * SalarioUiState fields; the typed text is held locally and never written to the view model.
 */
package com.torlatra.nicatributos.ui.salario

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Payments
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torlatra.nicatributos.data.model.ZoneUrl
import com.torlatra.nicatributos.helpers.AdMobHelper
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.components.BottomAdView
import com.torlatra.nicatributos.ui.components.NicaTributosScaffold
import com.torlatra.nicatributos.ui.components.RotatingAdBanner
import com.torlatra.nicatributos.ui.theme.BackgroundLight
import com.torlatra.nicatributos.ui.theme.DividerColor
import com.torlatra.nicatributos.ui.theme.ErrorRed
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.ResultBlue
import com.torlatra.nicatributos.ui.theme.SurfaceWhite
import com.torlatra.nicatributos.ui.theme.TextPrimary
import com.torlatra.nicatributos.ui.theme.TextSecondary
import com.torlatra.nicatributos.viewmodel.SalarioUiState
import com.torlatra.nicatributos.viewmodel.SalarioViewModel

@Composable
fun SalarioScreen(
    viewModel: SalarioViewModel,
    adsHelper: AdsHelper,
    onBack: () -> Unit
) {
    // Each new uiState value recomposes the screen; isVisible controls both the results block and
    // the auto-scroll below.
    val uiState by viewModel.uiState.collectAsState()
    // Kept as raw text so partly typed input such as "1500." stays editable; it is parsed only
    // when the button is pressed.
    var salarioText by remember { mutableStateOf("") }
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // The as? cast yields null instead of throwing when the context is not an Activity, which
    // sends the button down the branch without an interstitial.
    val activity = context as? Activity
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so it runs once when the screen enters composition and preloads an
    // interstitial for the first tap.
    LaunchedEffect(Unit) { AdMobHelper.loadAd(context) {} }
    // Keyed on isVisible, so it runs when results appear and scrolls to the bottom to reveal them.
    // A second calculation while results are already visible does not change the key, so it does
    // not scroll again.
    LaunchedEffect(uiState.isVisible) {
        if (uiState.isVisible) scrollState.animateScrollTo(scrollState.maxValue)
    }

    NicaTributosScaffold(
        title = "Salario Neto",
        showBackButton = true,
        onBack = onBack
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(BackgroundLight)
                .imePadding()
        ) {
            // Placed outside the scrolling column, so the banner stays fixed at the top.
            RotatingAdBanner(adsHelper, ZoneUrl.urlZoneImpuestosNac)

            // weight(1f) gives this column only the height left after the banner and BottomAdView,
            // so both ads stay on screen while only this middle part scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .padding(horizontal = 24.dp)
            ) {
                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = "Ingrese su salario antes de deducciones",
                    style = MaterialTheme.typography.body2,
                    color = TextSecondary
                )

                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    "Monto en C$",
                    style = MaterialTheme.typography.body1,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                // Any text is accepted here. The Decimal keyboard does not stop pasted letters or
                // commas, so bad input is only filtered out at parse time.
                OutlinedTextField(
                    value = salarioText,
                    onValueChange = { salarioText = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("salary_input"),
                    placeholder = { Text("0.00") },
                    leadingIcon = { Text("C$") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    shape = RoundedCornerShape(12.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = SurfaceWhite,
                        focusedBorderColor = PrimaryPurple,
                        unfocusedBorderColor = DividerColor
                    )
                )

                Spacer(modifier = Modifier.height(32.dp))

                Button(
                    onClick = {
                        focusManager.clearFocus()
                        salarioText.toDoubleOrNull()?.let { bruto ->
                            // With an Activity available, the calculation runs after the interstitial closes
                            if (activity != null) {
                                AdMobHelper.showInterstitial(activity) {
                                    viewModel.calculate(bruto)
                                    // Queues a fresh interstitial after the calculation so one may
                                    // be ready for the next tap.
                                    AdMobHelper.loadAd(activity) {}
                                }
                            } else {
                                // Without an Activity no ad can be shown, so the result is
                                // calculated at once.
                                viewModel.calculate(bruto)
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .testTag("calculate_button"),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = PrimaryPurple)
                ) {
                    Text("Calcular Salario Neto", fontWeight = FontWeight.Bold, color = Color.White)
                }

                Spacer(modifier = Modifier.height(40.dp))

                // Results stay hidden until the view model marks them visible, so no empty card
                // appears before the first calculation.
                if (uiState.isVisible) {
                    Text(
                        "Desglose de Resultados",
                        style = MaterialTheme.typography.h2,
                        fontSize = 20.sp
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    ResultsCard(uiState)
                }

                Spacer(modifier = Modifier.height(32.dp))
            }

            // Sits below the weighted scroll column, so it stays pinned to the bottom edge.
            BottomAdView()
        }
    }
}

@Composable
fun ResultsCard(state: SalarioUiState) {
    // Shows the state values through string templates without any formatting of its own, so
    // decimal places depend on how SalarioUiState stores them. For example, a Double of 1500.0
    // would appear as "C$ 1500.0".
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("results_card"),
        shape = RoundedCornerShape(24.dp),
        elevation = 2.dp
    ) {
        Column(modifier = Modifier.padding(24.dp)) {
            ResultRow("Salario Bruto", "C$ ${state.salarioBruto}")
            Spacer(modifier = Modifier.height(16.dp))
            // The 7% in the label is fixed text; the amount shown is whatever state.inss holds,
            // because this card does no arithmetic.
            ResultRow("Deducción INSS (7%)", "- C$ ${state.inss}", isError = true)
            Spacer(modifier = Modifier.height(16.dp))
            ResultRow("Impuesto sobre la Renta (IR)", "- C$ ${state.ir}", isError = true)

            Spacer(modifier = Modifier.height(24.dp))
            Divider(color = DividerColor, thickness = 1.dp)
            Spacer(modifier = Modifier.height(24.dp))

            // The net amount gets its own caption and large text instead of a ResultRow, which
            // sets it apart from the three lines above the divider.
            Text("SALARIO NETO", color = TextSecondary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.caption)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "C$ ${state.salarioNeto}",
                    style = MaterialTheme.typography.h1,
                    color = ResultBlue,
                    fontSize = 32.sp
                )
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it and read only the amount.
                Icon(Icons.Default.Payments, contentDescription = null, modifier = Modifier.size(32.dp), tint = ResultBlue)
            }
        }
    }
}

/**
 * Places a label and a value at opposite ends of one row. isError only switches the value colour
 * to ErrorRed, which ResultsCard uses for deductions. Alignment.Top keeps the value level with the
 * first line of a label that wraps.
 */
@Composable
fun ResultRow(label: String, value: String, isError: Boolean = false) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(label, color = TextSecondary, style = MaterialTheme.typography.body1)
        Text(
            text = value,
            fontWeight = FontWeight.Bold,
            color = if (isError) ErrorRed else TextPrimary,
            style = MaterialTheme.typography.body1
        )
    }
}
