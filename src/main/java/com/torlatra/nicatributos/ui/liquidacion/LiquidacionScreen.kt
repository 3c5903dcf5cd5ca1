/*
 * Collects the inputs for a severance settlement (fixed or variable salary, pay frequency, start
 * and exit dates, pending vacation days and a home-assistant switch) and hands them to
 * IndemnizacionViewModel for calculation. LiquidacionScreen observes the view model's uiState and
 * shows LiquidacionResultScreen in place of the form whenever a result exists. The form keeps each
 * input in local Compose state and validates only the dates. It uses LiquidationCalculator to
 * preview the worked period live, and it is also the gate for the calculate step: when the context
 * is an Activity, that step is handed to AdMobHelper.showInterstitial. SectionHeader, LabelText
 * and DatePickerField are small shared pieces the form is built from.
 */
package com.torlatra.nicatributos.ui.liquidacion

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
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
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Payments
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torlatra.nicatributos.data.model.ZoneUrl
import com.torlatra.nicatributos.domain.calculator.LiquidationCalculator
import com.torlatra.nicatributos.helpers.AdMobHelper
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.components.BottomAdView
import com.torlatra.nicatributos.ui.components.NicaTributosScaffold
import com.torlatra.nicatributos.ui.components.RotatingAdBanner
import com.torlatra.nicatributos.ui.theme.AccentGreen
import com.torlatra.nicatributos.ui.theme.BackgroundLight
import com.torlatra.nicatributos.ui.theme.ErrorRed
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.SurfaceWhite
import com.torlatra.nicatributos.ui.theme.TextPrimary
import com.torlatra.nicatributos.ui.theme.TextSecondary
import com.torlatra.nicatributos.viewmodel.IndemnizacionViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Composable
fun LiquidacionScreen(
    viewModel: IndemnizacionViewModel,
    adsHelper: AdsHelper,
    onBack: () -> Unit
) {
    // collectAsState recomposes the screen on every new uiState value, which is how a finished
    // calculation swaps the form for the result screen.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Null when the context is not an Activity, for example in a preview or a wrapped context; the
    // calculate button then skips the interstitial path.
    val activity = context as? Activity

    // All the form state below is remembered inside the else branch. When a result is shown, that
    // branch leaves composition and every input is forgotten, so after the result screen's back
    // action the form starts empty again with the tab reset to 0.
    if (uiState.result != null) {
        LiquidacionResultScreen(
            result = uiState.result!!,
            onBack = { viewModel.resetResult() }
        )
    } else {
        val scrollState = rememberScrollState()
        val focusManager = LocalFocusManager.current
        // Remembered so that one calculator instance serves every recomposition of the derived
        // time text.
        val calculator = remember { LiquidationCalculator() }

        // Kept as the MutableState object itself, not delegated, because LiquidacionTabs receives
        // and writes it. selectedTabIndex only reads from it.
        val selectedTab = remember { mutableStateOf(0) }
        val selectedTabIndex by selectedTab
        // Order matters: index 0 is the fixed-salary tab, and the checks at the field block and in
        // the button test selectedTabIndex == 0 for that case.
        val tabs = listOf("SALARIO FIJO", "SALARIO VARIABLE")

        var salaryInput by remember { mutableStateOf("") }
        // The default must match one of the dropdown's option strings exactly, or no menu item
        // would be highlighted as current.
        var frequencyInput by remember { mutableStateOf("Mensual") }
        var startDate by remember { mutableStateOf<Date?>(null) }
        var endDate by remember { mutableStateOf<Date?>(null) }
        var pendingVacations by remember { mutableStateOf("") }
        var isHomeAssistant by remember { mutableStateOf(false) }
        // Six entries give six monthly fields. Values stay as raw text and are only parsed when
        // the button is pressed.
        val variableSalaries = remember { mutableStateListOf("", "", "", "", "", "") }

        // derivedStateOf reads startDate and endDate, which are snapshot state, so the text is
        // recomputed only when one of the dates changes, not on every keystroke in the salary
        // fields.
        val totalTimeText by remember {
            derivedStateOf {
                // Nulls are checked first so the !! below never sees a missing date. Equal dates
                // are not before each other, so a same-day period is accepted and goes to the
                // calculator.
                if (startDate == null || endDate == null) {
                    "Seleccione las fechas"
                } else if (endDate!!.before(startDate)) {
                    "Fecha de salida inválida"
                } else {
                    val years = calculator.calculateCompletedYears(startDate!!, endDate!!)
                    // The % 12 keeps only the months beyond whole years; for example, a
                    // completed-months count of 38 shows as 2 next to the year figure.
                    val months = calculator.calculateCompletedMonths(startDate!!, endDate!!) % 12
                    val days = calculator.calculateRemainingDays(startDate!!, endDate!!)
                    "$years Años, $months Meses, $days Días"
                }
            }
        }

        // Keyed on Unit, so it runs once each time this branch enters composition, which includes
        // each return from the result screen. The completion callback is empty, so nothing waits
        // on the load.
        LaunchedEffect(Unit) {
            AdMobHelper.loadAd(context) {}
        }

        NicaTributosScaffold(title = "Liquidación", showBackButton = true, onBack = onBack) { paddingValues ->
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(BackgroundLight)
                .imePadding()
            ) {
                // Placed outside the scrolling column, so the banner stays fixed at the top while
                // the form scrolls.
                RotatingAdBanner(adsHelper = adsHelper, zoneUrl = ZoneUrl.urlZoneLegislacionLab)

                // weight(1f) gives the scrolling area whatever height the banner and BottomAdView
                // leave. With imePadding on the parent, the keyboard shrinks this area instead of
                // covering the fields.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState)
                        .padding(horizontal = 24.dp)
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // The indicator and divider are empty, so the selected tab is marked only by
                    // LiquidacionTabs' highlight.
                    TabRow(
                        selectedTabIndex = selectedTabIndex,
                        backgroundColor = Color.Transparent,
                        contentColor = PrimaryPurple,
                        indicator = ComposableSingletons.LiquidacionScreenLambdas.tabIndicator,
                        divider = ComposableSingletons.LiquidacionScreenLambdas.tabDivider
                    ) {
                        LiquidacionTabs(tabs, selectedTab)
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    SectionHeader(Icons.Default.Payments, "Datos del Salario")

                    // Switching tabs only changes which fields are shown. Both salaryInput and
                    // variableSalaries keep their text, so flipping back restores what was typed.
                    if (selectedTabIndex == 0) {
                        // Salario Fijo
                        LabelText("Salario Mensual (C$)")
                        OutlinedTextField(
                            value = salaryInput,
                            onValueChange = { salaryInput = it },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = ComposableSingletons.LiquidacionScreenLambdas.fixedSalaryPlaceholder,
                            leadingIcon = ComposableSingletons.LiquidacionScreenLambdas.fixedSalaryPrefix,
                            shape = RoundedCornerShape(12.dp),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                            colors = TextFieldDefaults.outlinedTextFieldColors(backgroundColor = SurfaceWhite)
                        )
                    } else {
                        // Salario Variable
                        variableSalaries.forEachIndexed { index, salary ->
                            LabelText("Salario Mes ${index + 1} (C$)")
                            // Each field writes back by its own index into the state list, which
                            // recomposes just that value. The list never grows or shrinks here.
                            OutlinedTextField(
                                value = salary,
                                onValueChange = { variableSalaries[index] = it },
                                modifier = Modifier.fillMaxWidth(),
                                placeholder = ComposableSingletons.LiquidacionScreenLambdas.variableSalaryPlaceholder,
                                leadingIcon = ComposableSingletons.LiquidacionScreenLambdas.variableSalaryPrefix,
                                shape = RoundedCornerShape(12.dp),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                                colors = TextFieldDefaults.outlinedTextFieldColors(backgroundColor = SurfaceWhite)
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }

                    Spacer(modifier = Modifier.height(16.dp))
                    LabelText("Frecuencia de Pago")
                    // Remembered at this call site, so the menu's open state survives
                    // recompositions of the form but is not shared with anything else.
                    var expanded by remember { mutableStateOf(false) }
                    Box {
                        // Disabled so it never takes focus or opens a keyboard. The disabled
                        // colours are overridden so it still reads like a normal field.
                        OutlinedTextField(
                            value = frequencyInput,
                            onValueChange = {},
                            modifier = Modifier.fillMaxWidth(),
                            enabled = false,
                            readOnly = true,
                            textStyle = MaterialTheme.typography.body1.copy(color = TextPrimary),
                            trailingIcon = { Icon(Icons.Default.ArrowDropDown, "Seleccionar") },
                            shape = RoundedCornerShape(12.dp),
                            colors = TextFieldDefaults.outlinedTextFieldColors(
                                disabledTextColor = TextPrimary,
                                backgroundColor = SurfaceWhite,
                                disabledBorderColor = Color.Gray,
                                disabledTrailingIconColor = TextSecondary,
                                disabledPlaceholderColor = TextSecondary
                            )
                        )
                        // A disabled text field ignores taps, so this transparent box, declared
                        // after it and sized to it, draws on top and catches the click that opens
                        // the menu.
                        Box(modifier = Modifier.matchParentSize().clickable { expanded = true })
                        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }, modifier = Modifier.background(Color.White)) {
                            // The chosen string goes to the view model unchanged as the frequency,
                            // so these labels are the values the calculation receives.
                            listOf("Diario", "Semanal", "Catorcenal", "Quincenal", "Mensual").forEach { option ->
                                DropdownMenuItem(
                                    onClick = { 
                                        frequencyInput = option
                                        expanded = false 
                                    }
                                ) {
                                    // The option equal to the current frequency is shown in purple
                                    // and bold, marking the active choice inside the open menu.
                                    Text(
                                        option, 
                                        color = if(option == frequencyInput) PrimaryPurple else TextPrimary,
                                        fontWeight = if(option == frequencyInput) FontWeight.Bold else FontWeight.Normal
                                    ) 
                                }
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))
                    SectionHeader(Icons.Default.CalendarToday, "Período Laborado")
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Column(modifier = Modifier.weight(1f)) {
                            LabelText("FECHA INICIO")
                            // Each picker only reports a new Date; the screen stores it, which in
                            // turn refreshes totalTimeText and the colour check below.
                            DatePickerField(startDate) { startDate = it }
                        }
                        Column(modifier = Modifier.weight(1f)) {
                            LabelText("FECHA SALIDA")
                            DatePickerField(endDate) { endDate = it }
                        }
                    }

                    Spacer(modifier = Modifier.height(16.dp))
                    Box(modifier = Modifier.fillMaxWidth().background(PrimaryPurple.copy(alpha = 0.05f), RoundedCornerShape(12.dp)).padding(16.dp)) {
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                            Text("TIEMPO TOTAL", color = PrimaryPurple, fontWeight = FontWeight.Bold)
                            // The colour repeats the validity test behind totalTimeText: both
                            // message cases ("Seleccione las fechas" and "Fecha de salida
                            // inválida") show red, and a computed period shows green.
                            Text(
                                totalTimeText, 
                                color = if (startDate == null || endDate == null || endDate!!.before(startDate)) ErrorRed else AccentGreen, 
                                fontSize = 14.sp, 
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))
                    SectionHeader(Icons.Default.AddCircle, "Detalles Adicionales")
                    LabelText("Días de Vacaciones Pendientes")
                    // The Number keyboard is only a hint; the text is still parsed as a Double
                    // when calculating, and anything unparsable counts as 0.
                    OutlinedTextField(
                        value = pendingVacations,
                        onValueChange = { pendingVacations = it },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        colors = TextFieldDefaults.outlinedTextFieldColors(backgroundColor = SurfaceWhite)
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        Column {
                            Text("Asistente del hogar", fontWeight = FontWeight.Bold)
                            Text("Aplica cálculo de ley especial", color = TextSecondary, style = MaterialTheme.typography.caption)
                        }
                        Switch(
                            checked = isHomeAssistant,
                            onCheckedChange = { isHomeAssistant = it },
                            colors = SwitchDefaults.colors(checkedThumbColor = PrimaryPurple)
                        )
                    }

                    Spacer(modifier = Modifier.height(32.dp))
                    Button(
                        onClick = {
                            focusManager.clearFocus()
                            val sal = salaryInput.toDoubleOrNull() ?: 0.0
                            val vacas = pendingVacations.toDoubleOrNull() ?: 0.0
                            
                            // Validaciones antes de calcular
                            if (startDate == null || endDate == null || endDate!!.before(startDate)) {
                                // Invalid or missing dates stop the action silently; the only
                                // feedback is the red text in the total-time box.
                                return@Button
                            }

                            val onCalculated = {
                                if (selectedTabIndex == 0) {
                                    // The fixed path sends the single salary together with the
                                    // frequency, vacation days, home-assistant flag and both
                                    // dates.
                                    viewModel.calcularSalarioFijo(frequencyInput, sal, vacas, isHomeAssistant, startDate!!, endDate!!)
                                } else {
                                    // Every one of the six fields is mapped, so the list always
                                    // has six values, and a blank month becomes 0.0.
                                    val variableList = variableSalaries.map { it.toDoubleOrNull() ?: 0.0 }
                                    viewModel.calcularSalarioVariable(frequencyInput, variableList, vacas, startDate!!, endDate!!)
                                }
                            }

                            if (activity != null) {
                                // The calculation is handed to AdMobHelper.showInterstitial as its
                                // callback, so whether and when the result appears depends on that
                                // helper invoking onCalculated.
                                AdMobHelper.showInterstitial(activity, onCalculated)
                            } else {
                                onCalculated()
                            }
                        },
                        modifier = Modifier.fillMaxWidth().height(56.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = PrimaryPurple)
                    ) {
                        Icon(Icons.Default.Payments, "Calcular")
                        Spacer(modifier = Modifier.width(8.dp))
                        Text("CALCULAR TOTAL A COBRAR", fontWeight = FontWeight.ExtraBold)
                    }

                    Spacer(modifier = Modifier.height(40.dp))
                }

                // Kept outside the weighted scrolling column, so it sits below the form at the
                // bottom of the screen.
                BottomAdView()
            }
        }
    }
}

/**
 * Draws a purple 20dp icon followed by a bold 18sp title, used to start each block of the form.
 */
@Composable
fun SectionHeader(icon: ImageVector, title: String) {
    Row(modifier = Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Icon(icon, null, Modifier.size(20.dp), tint = PrimaryPurple)
        Spacer(modifier = Modifier.width(8.dp))
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = TextPrimary)
    }
}

/**
 * Small bold caption in the secondary colour, with 8dp above and 4dp below, used as the title over
 * each input.
 */
@Composable
fun LabelText(text: String) {
    Text(text, modifier = Modifier.padding(top = 8.dp, bottom = 4.dp), color = TextSecondary, style = MaterialTheme.typography.caption, fontWeight = FontWeight.Bold)
}

/**
 * Shows the date as dd/MM/yyyy in the device locale, or empty when null, and opens a
 * DatePickerDialog on tap. It reports the chosen day through onDateSelected and keeps no state of
 * its own, so the caller must store the value and pass it back in.
 */
@Composable
fun DatePickerField(date: Date?, onDateSelected: (Date) -> Unit) {
    val context = LocalContext.current
    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    
    Box {
        OutlinedTextField(
            value = if (date != null) formatter.format(date) else "",
            onValueChange = { },
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            readOnly = true,
            textStyle = MaterialTheme.typography.body1.copy(color = TextPrimary),
            trailingIcon = { 
                Icon(
                    Icons.Default.CalendarToday, 
                    contentDescription = "Seleccionar Fecha"
                ) 
            },
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                disabledTextColor = TextPrimary,
                backgroundColor = SurfaceWhite,
                disabledBorderColor = Color.Gray,
                disabledTrailingIconColor = TextSecondary,
                disabledPlaceholderColor = TextSecondary
            )
        )
        // Same overlay approach as the frequency menu: the disabled field cannot be clicked, so
        // this box on top receives the tap.
        Box(modifier = Modifier.matchParentSize().clickable {
            // getInstance starts at the current moment, so with no date yet the dialog opens on
            // today.
            val calendar = Calendar.getInstance()
            if (date != null) {
                calendar.time = date
            }
            
            // The last three arguments preset the dialog to the existing date, or to today;
            // Calendar.MONTH is 0-based, which matches what the dialog expects.
            val datePickerDialog = DatePickerDialog(
                context,
                android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                { _, year, month, dayOfMonth ->
                    val newCal = Calendar.getInstance()
                    // Month arrives 0-based from the dialog, which is what Calendar.set expects.
                    // The time is set to the start of the day, so two dates on the same day
                    // compare equal in the before() checks.
                    newCal.set(year, month, dayOfMonth, 0, 0, 0)
                    // The six-argument set leaves the milliseconds taken from getInstance, so they
                    // are cleared here as well. Without this, two picks of the same day could
                    // differ by a few milliseconds.
                    newCal.set(Calendar.MILLISECOND, 0)
                    // A fresh Date is created on every pick, so the caller's state changes and its
                    // derived values are recomputed.
                    onDateSelected(newCal.time)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            
            // Fondo transparente para la ventana del diálogo
            datePickerDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Nothing here dismisses or tracks the dialog. Cancelling it simply leaves the
            // previous date in place, because onDateSelected is not called.
            datePickerDialog.show()
        })
    }
}
