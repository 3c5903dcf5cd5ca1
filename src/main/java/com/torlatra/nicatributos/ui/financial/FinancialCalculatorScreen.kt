/*
 * Builds a loan-payment calculator screen. It collects the loan amount, interest rate and term as
 * raw text, along with two unit choices, and passes all five values to the view model's
 * calcularCuota when the button is pressed. The typed text and the chosen units live in remembered
 * local state. Validation errors, result visibility and the computed figures arrive back through
 * the uiState flow. When the context is an Activity, the calculation runs only in the interstitial
 * ad's completion callback; otherwise it runs at once. Once results become visible, the form
 * scrolls to the bottom so the results card comes into view.
 */
package com.torlatra.nicatributos.ui.financial

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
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
import com.torlatra.nicatributos.ui.theme.ErrorRed
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.ResultBlue
import com.torlatra.nicatributos.ui.theme.SurfaceWhite
import com.torlatra.nicatributos.ui.theme.TextPrimary
import com.torlatra.nicatributos.ui.theme.TextSecondary
import com.torlatra.nicatributos.viewmodel.CalculadoraFinancieraUiState
import com.torlatra.nicatributos.viewmodel.CalculadoraFinancieraViewModel

import androidx.compose.runtime.Composable

@Composable
fun FinancialCalculatorScreen(
    viewModel: CalculadoraFinancieraViewModel,
    adsHelper: AdsHelper,
    onBack: () -> Unit
) {
    // Collecting the flow as state makes every new uiState emission recompose the screen, which
    // refreshes the error texts and the results card.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The safe cast yields null when the composition context is not an Activity, and that null
    // selects the direct-calculation branch in the button handler.
    val activity = context as? Activity
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // The five input values are held with remember, not rememberSaveable, so they survive
    // recomposition but are reset on a configuration change.
    var montoInput by remember { mutableStateOf("") }
    var tasaInput by remember { mutableStateOf("") }
    var plazoInput by remember { mutableStateOf("") }
    // These initial strings equal the first option of each dropdown, and they are the exact
    // strings calcularCuota receives until the user picks another option.
    var plazoType by remember { mutableStateOf("Años") }
    var tasaType by remember { mutableStateOf("Anual") }

    // Keyed on Unit, so this runs once when the screen enters composition and not on later
    // recompositions; the load callback does nothing.
    LaunchedEffect(Unit) {
        AdMobHelper.loadAd(context) {}
    }

    // Keyed on isVisible, so it relaunches on every change of that flag but scrolls only when it
    // turns true, such as after a successful calculation.
    LaunchedEffect(uiState.isVisible) {
        if (uiState.isVisible) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    NicaTributosScaffold(
        title = "Calculadora Financiera",
        showBackButton = true,
        onBack = onBack
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(BackgroundLight)
                .imePadding()
        ) {
            // Sits outside the scrolling column, so the banner stays fixed at the top while the
            // form scrolls.
            RotatingAdBanner(adsHelper = adsHelper, zoneUrl = ZoneUrl.urlZoneImpuestosNac)
            
            // weight(1f) gives the scrolling column the height left between the banner and
            // BottomAdView, which keeps the bottom ad pinned and gives verticalScroll a bounded
            // height.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .padding(horizontal = 24.dp)
            ) {
                Spacer(Modifier.height(24.dp))
                Text("Calcule el pago mensual de su financiamiento", color = TextSecondary, style = MaterialTheme.typography.body2)
                Spacer(Modifier.height(32.dp))

                LabelText("Monto del Préstamo ($)")
                // The field stores exactly what is typed, so any commas or stray characters reach
                // calcularCuota unparsed; the placeholder is only a visual hint.
                OutlinedTextField(
                    value = montoInput,
                    onValueChange = { montoInput = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("5,000.00") },
                    leadingIcon = { Text("$") },
                    isError = uiState.errorMonto != null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    shape = RoundedCornerShape(12.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(backgroundColor = SurfaceWhite)
                )
                // The message is drawn only while the view model reports a non-null amount error,
                // and it disappears on the next state without one.
                uiState.errorMonto?.let { ErrorText(it) }

                Spacer(Modifier.height(16.dp))

                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Column(modifier = Modifier.weight(1f)) {
                        LabelText("Tasa de Interés (%)")
                        OutlinedTextField(
                            value = tasaInput,
                            onValueChange = { tasaInput = it },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = { Text("10.5") },
                            isError = uiState.errorTasa != null,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                            shape = RoundedCornerShape(12.dp),
                            colors = TextFieldDefaults.outlinedTextFieldColors(backgroundColor = SurfaceWhite)
                        )
                    }
                    Column(modifier = Modifier.weight(1f)) {
                        LabelText("Tipo de Tasa")
                        // Picking an option replaces tasaType, and the new value is passed on the
                        // next button press.
                        DropdownField(selected = tasaType, options = listOf("Anual", "Mensual"), onValueChange = { tasaType = it })
                    }
                }
                // The rate error sits below the whole row, spanning both the rate field and the
                // rate-type dropdown.
                uiState.errorTasa?.let { ErrorText(it) }

                Spacer(Modifier.height(16.dp))

                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Column(modifier = Modifier.weight(1f)) {
                        LabelText("Plazo")
                        // KeyboardType.Number only selects the on-screen keyboard layout; it does
                        // not filter pasted or hardware-typed characters.
                        OutlinedTextField(
                            value = plazoInput,
                            onValueChange = { plazoInput = it },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = { Text("12") },
                            isError = uiState.errorPlazo != null,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            shape = RoundedCornerShape(12.dp),
                            colors = TextFieldDefaults.outlinedTextFieldColors(backgroundColor = SurfaceWhite)
                        )
                    }
                    Column(modifier = Modifier.weight(1f)) {
                        LabelText("Unidad")
                        DropdownField(selected = plazoType, options = listOf("Años", "Meses"), onValueChange = { plazoType = it })
                    }
                }
                uiState.errorPlazo?.let { ErrorText(it) }

                Spacer(Modifier.height(32.dp))
                // Focus is cleared first so the soft keyboard closes before an interstitial covers
                // the screen or the results appear.
                Button(
                    onClick = { 
                        focusManager.clearFocus()
                        if (activity != null) {
                            // The calculation is deferred to the ad callback, so no result or
                            // error shows until that callback fires; the inputs are read when it
                            // runs.
                            AdMobHelper.showInterstitial(activity) {
                                viewModel.calcularCuota(montoInput, tasaInput, plazoInput, plazoType, tasaType)
                            }
                        } else {
                            // Without an Activity no interstitial can be shown, so the same call
                            // runs immediately with the same five arguments.
                            viewModel.calcularCuota(montoInput, tasaInput, plazoInput, plazoType, tasaType)
                        }
                    },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = PrimaryPurple)
                ) { Text("Calcular Cuota") }
                
                Spacer(Modifier.height(40.dp))
                // The card is added only while isVisible is true; the figures come straight from
                // uiState.
                if (uiState.isVisible) {
                    FinancialResultsCard(uiState)
                }
                Spacer(Modifier.height(32.dp))
            }
            // Placed after the weighted column inside the outer column, so it stays at the bottom
            // of the screen.
            BottomAdView()
        }
    }
}

/**
 * Shows a bold caption-sized label in the secondary text color, with small top and bottom padding
 * above an input.
 */
@Composable
private fun LabelText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
        color = TextSecondary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.caption
    )
}

/**
 * Shows a validation message in ErrorRed at caption size, indented slightly to line up under the
 * field's text.
 */
@Composable
private fun ErrorText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 12.dp, top = 4.dp),
        color = ErrorRed,
        style = MaterialTheme.typography.caption
    )
}

/**
 * Gives a selection control that looks like an outlined text field but opens a menu of fixed
 * options instead of accepting typed text.
 */
@Composable
private fun DropdownField(
    selected: String,
    options: List<String>,
    onValueChange: (String) -> Unit
) {
    // Menu visibility is local to each DropdownField instance, so the rate and term dropdowns open
    // and close independently.
    var expanded by remember { mutableStateOf(false) }
    
    Box {
        // The field is disabled so it never takes focus or raises the keyboard. Its disabled
        // colors are overridden so it does not look greyed out, and its onValueChange ignores
        // input because selected is owned by the caller.
        OutlinedTextField(
            value = selected,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = true },
            readOnly = true,
            enabled = false,
            textStyle = MaterialTheme.typography.body1.copy(color = TextPrimary),
            trailingIcon = { 
                IconButton(onClick = { expanded = true }) {
                    Icon(Icons.Default.ArrowDropDown, contentDescription = null) 
                }
            },
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                disabledTextColor = TextPrimary,
                disabledBorderColor = Color.Gray,
                disabledPlaceholderColor = TextSecondary,
                disabledTrailingIconColor = TextSecondary,
                backgroundColor = SurfaceWhite
            )
        )
        
        // Invisible clickable overlay to ensure the whole field is clickable
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable { expanded = true }
        )

        // The menu is anchored to the enclosing Box, so it opens below the field; dismissing it
        // outside only closes it and leaves the selection unchanged.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(Color.White)
        ) {
            // Each item reports its option to the caller and closes the menu; the field shows the
            // new value once the caller's state recomposes it.
            options.forEach { option ->
                DropdownMenuItem(
                    onClick = { onValueChange(option); expanded = false }
                ) {
                    Text(option, color = TextPrimary)
                }
            }
        }
    }
}

/**
 * Shows the monthly payment and total interest, each placed after "$ " exactly as the state holds
 * it, with no rounding or number formatting here.
 */
@Composable
fun FinancialResultsCard(state: CalculadoraFinancieraUiState) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        elevation = 2.dp
    ) {
        Column(Modifier.padding(24.dp)) {
            Text("RESULTADO DEL CÁLCULO", color = TextSecondary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.caption)
            Spacer(Modifier.height(16.dp))
            FinancialResultRow("Cuota Mensual", "$ ${state.cuotaMensual}", Icons.Default.Payments, ResultBlue)
            Spacer(Modifier.height(16.dp))
            FinancialResultRow("Total Intereses", "$ ${state.totalIntereses}", Icons.Default.TrendingUp, PrimaryPurple)
        }
    }
}

/**
 * Shows one result line, with the icon and label at the left and the value pushed to the right
 * edge by SpaceBetween.
 */
@Composable
fun FinancialResultRow(label: String, value: String, icon: ImageVector, color: Color) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon background uses the same accent color at 10% alpha, so each row's badge
            // matches its icon tint.
            Box(Modifier.size(32.dp).background(color.copy(alpha = 0.1f), RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
                Icon(icon, null, modifier = Modifier.size(18.dp), tint = color)
            }
            Spacer(Modifier.width(12.dp))
            Text(label, color = TextSecondary, style = MaterialTheme.typography.body1)
        }
        // The explicit 20.sp overrides the font size from the h2 style, while the other h2
        // attributes still apply.
        Text(value, color = TextPrimary, fontSize = 20.sp, style = MaterialTheme.typography.h2)
    }
}
