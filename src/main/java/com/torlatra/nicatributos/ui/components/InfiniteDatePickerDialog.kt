/*
 * Shows a modal dialog with three side-by-side scrolling wheels for day, month and year, and
 * reports the chosen date through a callback. The three values live in remembered integer states
 * that are seeded once from initialDate. The month wheel can also step the year when it passes
 * between December and January. Whenever the month or year changes, adjustDay recomputes the month
 * length, which resizes the day wheel and clamps the selected day. Only the OK button turns the
 * states back into a Date.
 */
package com.torlatra.nicatributos.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import java.util.Calendar
import java.util.Date

/**
 * initialDate only seeds the states on first composition, because each state is created inside
 * remember, so later changes to the argument are not picked up.
 */
@Composable
fun InfiniteDatePickerDialog(
    initialDate: Date,
    onDateSelected: (Date) -> Unit,
    onDismiss: () -> Unit
) {
    // A fresh Calendar is built on every recomposition, but its fields are only read by the
    // remember initializers below.
    val calendar = Calendar.getInstance()
    calendar.time = initialDate

    // Estado inicial
    val selectedDay = remember { mutableIntStateOf(calendar.get(Calendar.DAY_OF_MONTH)) }
    // Calendar.MONTH es 0-based; aquí el mes se guarda como 1-12.
    val selectedMonth = remember { mutableIntStateOf(calendar.get(Calendar.MONTH) + 1) }
    val selectedYear = remember { mutableIntStateOf(calendar.get(Calendar.YEAR)) }

    // Último día del mes (1-12), considerando años bisiestos en febrero
    fun lastDayInMonth(month: Int, year: Int): Int {
        if (month != 2) {
            // Outside February the length alternates 31 and 30 from January, restarting after
            // July. April gives (3 % 7) % 2 = 1, so 30, and August gives (7 % 7) % 2 = 0, so 31.
            return 31 - (month - 1) % 7 % 2
        }
        // Gregorian leap rule: 2024 and 2000 give 29, while 1900 and 2023 give 28.
        return if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) 29 else 28
    }

    // Lista de días dinámica (se recalcula si cambia mes o año)
    val daysInMonth = remember { mutableIntStateOf(lastDayInMonth(selectedMonth.intValue, selectedYear.intValue)) }

    // Index i holds the label of month i + 1, which matches the 1-12 storage of selectedMonth.
    val months = listOf("Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre")
    // Fixed list of 31 years, 2000 through 2030 inclusive.
    val years = (2000..2030).toList()

    // Actualiza la cantidad de días del mes y recorta el día seleccionado si ya no existe
    fun adjustDay() {
        val lastDay = lastDayInMonth(selectedMonth.intValue, selectedYear.intValue)
        // The day can only exceed the month length when the length changes, because it was already
        // at most the old length. So clamping inside this branch is enough.
        if (daysInMonth.intValue != lastDay) {
            daysInMonth.intValue = lastDay
            if (selectedDay.intValue > lastDay) {
                // For example, 31 March moving to February 2023 sets the length to 28 and the day
                // to 28.
                selectedDay.intValue = lastDay
            }
        }
    }

    // OK starts from Calendar.getInstance(), so the returned Date keeps the current time of day
    // and only its year, month and day are replaced. Cancel and dismissing outside both call
    // onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                val newCal = Calendar.getInstance()
                newCal.set(Calendar.YEAR, selectedYear.intValue)
                newCal.set(Calendar.MONTH, selectedMonth.intValue - 1) // 1..12
                newCal.set(Calendar.DAY_OF_MONTH, selectedDay.intValue)
                onDateSelected(newCal.time)
            }) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("CANCEL")
            }
        },
        title = {},
        text = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // DIA: 1 al último día del mes
                InfiniteCircularList(
                    width = 60.dp,
                    itemHeight = 45.dp,
                    items = (1..daysInMonth.intValue).map { it }, // Enteros
                    initialItem = selectedDay.intValue,
                    textStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
                    textColor = Color.LightGray,
                    selectedTextColor = PrimaryPurple,
                    onItemSelected = remember {
                        { _: Int, day: Int ->
                            selectedDay.intValue = day
                        }
                    }
                )

                Spacer(modifier = Modifier.width(8.dp))

                // MES: 1 al 12
                InfiniteCircularList(
                    width = 110.dp,
                    itemHeight = 45.dp,
                    items = months, // Strings
                    initialItem = months[selectedMonth.intValue - 1], // Label string
                    textStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
                    textColor = Color.LightGray,
                    selectedTextColor = PrimaryPurple,
                    onItemSelected = remember {
                        { index: Int, _: String ->
                            val newMonth = index % 12 + 1
                            // Al pasar de diciembre a enero (o al revés) se cambia el año
                            if (selectedMonth.intValue == 12 && newMonth == 1) {
                                // The year is inferred only from adjacent wraps: a move from 12 to
                                // 1 adds a year and a move from 1 to 12 subtracts one. Any other
                                // jump leaves the year alone.
                                selectedYear.intValue = selectedYear.intValue + 1
                            } else if (selectedMonth.intValue == 1 && newMonth == 12) {
                                selectedYear.intValue = selectedYear.intValue - 1
                            }
                            // newMonth is the list index reduced modulo 12 plus one, so index 0
                            // gives January and index 13 gives February. The year checks above
                            // compare against the old month, so they must run before this write.
                            selectedMonth.intValue = newMonth
                            // This runs after both month and year are written, so the length is
                            // computed for the final pair.
                            adjustDay()
                        }
                    }
                )

                Spacer(modifier = Modifier.width(8.dp))

                // AÑO
                InfiniteCircularList(
                    width = 80.dp,
                    itemHeight = 45.dp,
                    items = years,
                    initialItem = selectedYear.intValue,
                    textStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
                    textColor = Color.LightGray,
                    selectedTextColor = PrimaryPurple,
                    onItemSelected = remember {
                        { _: Int, year: Int ->
                            selectedYear.intValue = year
                            // Changing the year only matters for February: with 29 February
                            // selected, switching from 2024 to 2023 clamps the day to 28.
                            adjustDay()
                        }
                    }
                )
            }
        },
        shape = RoundedCornerShape(16.dp)
    )
}
