/*
 * Drives the Compose exchange-rate screens through MainActivity against the stub server. Expected
 * rates come from ExchangeRateCalculator itself, so the screens are checked against the calculator
 * rather than against fixed figures. open() reaches a tab by tapping Home's card, found by today's
 * title, and then the tab label. waitFor polls for network-backed text for up to 30 seconds.
 */
package com.torlatra.nicatributos

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.unit.dp
import com.torlatra.nicatributos.activity.MainActivity
import com.torlatra.nicatributos.domain.calculator.ExchangeRateCalculator
import com.torlatra.nicatributos.ui.components.InfiniteDatePickerDialog
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tipos de Cambio from Home's rate card: the Oficial, Bancos and Calculadora tabs. */
@RunWith(RobolectricTestRunner::class)
class TiposCambioTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = TestServer.start()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun rate(date: Date) = ExchangeRateCalculator().getRateByDay(date)
    /**
     * Month abbreviations follow the JVM's default locale. Today's title is also the text open()
     * taps to enter the screen.
     */
    private fun title(date: Date) = "Tipo de Cambio C$/USD del " + SimpleDateFormat("dd-MMM-yyyy").format(date)
    /**
     * Returns a Calendar for now shifted by whole days; callers take .time or read fields from it.
     */
    private fun daysFromToday(days: Int) = Calendar.getInstance().apply { add(Calendar.DATE, days) }

    private fun open(tab: String) {
        compose.onNodeWithText(title(Date())).performClick()
        compose.onNodeWithText(tab).performClick()
    }

    /**
     * Matches on a substring because the Actualizado line holds more than the date. waitUntil
     * throws on timeout, which fails the test.
     */
    private fun waitFor(text: String) = compose.waitUntil(30_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun oficialShowsHomesRateStepsDaysAndTakesAPickedDate() {
        val today = Date()
        compose.onNodeWithText("C$ " + rate(today)).assertExists()
        open("Oficial")
        compose.onNodeWithText("Tipos de Cambio").assertExists()
        compose.onNodeWithText(title(today)).assertExists()
        // The day, its month's end and its year's end: equal while the rate stays flat.
        compose.onAllNodesWithText("C$ " + rate(today)).onFirst().assertExists()
        compose.onNodeWithText("Año ${daysFromToday(0).get(Calendar.YEAR)}:").assertExists()

        compose.onNodeWithContentDescription("Día siguiente").performClick()
        compose.onNodeWithText(title(daysFromToday(1).time)).assertExists()
        compose.onNodeWithContentDescription("Día anterior").performClick()
        // Two steps back from tomorrow land on yesterday.
        compose.onNodeWithContentDescription("Día anterior").performClick()
        val shown = daysFromToday(-1)
        compose.onNodeWithText(title(shown.time)).assertExists()

        // One step up the day wheel picks the next day of the month shown (the wheel wraps).
        compose.onNodeWithText("Otra fecha").performClick()
        compose.onNodeWithText(shown.get(Calendar.DAY_OF_MONTH).toString()).performTouchInput {
            // The swipe starts on the shown day so only that wheel moves, and it runs upward over
            // 600 ms.
            swipeUp(centerY, centerY - 54.dp.toPx(), 600)
        }
        compose.onNodeWithText("OK").performClick()
        val picked = shown.clone() as Calendar
        // Gives the next day in the same month, wrapping to 1. Day 31 of a 31-day month gives 31 %
        // 31 + 1 = 1, and day 15 of a 30-day month gives 16.
        picked.set(Calendar.DAY_OF_MONTH, shown.get(Calendar.DAY_OF_MONTH) % shown.getActualMaximum(Calendar.DAY_OF_MONTH) + 1)
        compose.onNodeWithText(title(picked.time)).assertExists()
        compose.onAllNodesWithText("C$ " + rate(picked.time)).onFirst().assertExists()

        compose.onNodeWithContentDescription("Atrás").performClick()
        compose.onNodeWithText("NicaTributos").assertExists()
    }

    @Test
    fun monthWheelPastDecemberMovesTheYearWheelWithTheYear() {
        var picked: Date? = null
        compose.runOnUiThread {
            // Replaces MainActivity's content with the dialog alone, starting on 15 December 2026
            // (Calendar months count from 0, so 11 is December). The confirm callback stores the
            // date, and dismissal does nothing.
            compose.activity.setContent {
                InfiniteDatePickerDialog(GregorianCalendar(2026, 11, 15).time, { picked = it }, {})
            }
        }
        compose.onNodeWithText("Diciembre").performTouchInput {
            swipeUp(centerY, centerY - 54.dp.toPx(), 600)
        }
        // The year wheel centres 2027, so 2028 comes into view below it.
        compose.onNodeWithText("2028").assertExists()
        compose.onNodeWithText("OK").performClick()
        // One step past December must carry the year too, so the 15th of January 2027 comes back.
        assertEquals("15-01-2027", SimpleDateFormat("dd-MM-yyyy").format(picked!!))
    }

    @Test
    fun bancosListsTodaysBanksAndTheDayBeforeWhenTodayHasNone() {
        val format = SimpleDateFormat("dd/MM/yyyy")
        open("Bancos")
        waitFor("Actualizado: " + format.format(Date()))
        listOf("BANPRO", "LAFISE BANCENTRO", "BAC", "FICOHSA").forEach { compose.onNodeWithText(it).assertExists() }

        val yesterday = daysFromToday(-1).time
        // The date goes in as ISO yyyy-MM-dd. The finally block clears it, because system
        // properties outlive the test and would shift the day for later tests.
        System.setProperty("stubserver.today", SimpleDateFormat("yyyy-MM-dd").format(yesterday))
        try {
            // Leaving and reopening the tab makes the screen ask for the banks again under the
            // changed day.
            compose.onNodeWithContentDescription("Atrás").performClick()
            open("Bancos")
            waitFor("Actualizado: " + format.format(yesterday))
            compose.onNodeWithText("BANPRO").assertExists()
        } finally {
            System.clearProperty("stubserver.today")
        }
    }

    @Test
    fun calculadoraConvertsBothWaysAndLeavesAnEmptyAmountAlone() {
        // The expected texts use the same DecimalFormat pattern. With a rate of 36.5, for example,
        // 100 dollars give 3,650 and 100 córdobas give 100 / 36.5 ≈ 2.74.
        val tc = rate(Date()).toDouble()
        val df = DecimalFormat("###,###.##")
        open("Calculadora")
        compose.onNodeWithText("Monto").performTextInput("100")
        compose.onNodeWithText("Convertir").performClick()
        val toCordobas = "100 Dólares equivalen a ${df.format(100 * tc)} Córdobas"
        compose.onNodeWithText(toCordobas).assertExists()

        // Switching direction keeps the 100 typed earlier, so only Convertir is pressed.
        compose.onNodeWithText("Córdobas a Dólares").performClick()
        compose.onNodeWithText("Convertir").performClick()
        val toDolares = "100 Córdobas equivalen a ${df.format(100 / tc)} Dólares"
        compose.onNodeWithText(toDolares).assertExists()

        compose.onNodeWithText("Monto").performTextClearance()
        compose.onNodeWithText("Convertir").performClick()
        // An empty amount leaves the last result on screen instead of clearing it or failing.
        compose.onNodeWithText(toDolares).assertExists()
        compose.onNodeWithText("Monto").performTextInput(".")
        compose.onNodeWithText("Convertir").performClick()
        // A lone point is treated like an empty amount.
        compose.onNodeWithText(toDolares).assertExists()

        // Thousands are grouped with commas even where the locale groups with points.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            compose.onNodeWithText("Monto").performTextReplacement("1000.5")
            compose.onNodeWithText("Convertir").performClick()
            compose.onNodeWithText("1,000.5 Córdobas equivalen a", substring = true).assertExists()
        } finally {
            // The default locale is JVM-wide, so it is put back even when the assertion fails.
            Locale.setDefault(locale)
        }
    }
}
