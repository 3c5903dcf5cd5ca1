/*
 * Tests the tax calendar and the two rate tables reached from home. The calendar test gathers
 * every text containing "PLAZO: " and counts those starting with the current month's short name,
 * stepping months with a Calendar kept in step with the screen. A second test drives
 * CalendarioViewModel directly to a September whose 15th is a weekday and checks where that
 * deadline moved. The last test switches the tabs of the INSS and IR tables and checks known rows.
 */
package com.torlatra.nicatributos

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.torlatra.nicatributos.activity.MainActivity
import com.torlatra.nicatributos.viewmodel.CalendarioViewModel
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Calendario Tributario, Tablas INSS and Alícuotas IR from Home. */
@RunWith(RobolectricTestRunner::class)
class CalendarioTablasTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = TestServer.start()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Spanish month names indexed by Calendar.MONTH, 0 being Enero; used for the header and, cut
     * to three letters, for the deadline labels.
     */
    private val months = listOf(
        "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", "Septiembre",
        "Octubre", "Noviembre", "Diciembre"
    )

    private fun open(entry: String) {
        // onNode fails unless exactly one node can scroll to an index, so home must hold a single
        // lazy list.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(entry))
        compose.onNodeWithText(entry).performClick()
    }

    /**
     * Back must land on Home, recognised by its title.
     */
    private fun back() {
        compose.onNodeWithContentDescription("Atrás").performClick()
        compose.onNodeWithText("NicaTributos").assertExists()
    }

    /** The month's header and its three deadlines, with 31 March as a fourth from January to March. */
    private fun assertMonth(cal: Calendar) {
        val month = cal.get(Calendar.MONTH)
        // The header is the month name and year in capitals.
        compose.onNodeWithText("${months[month]} ${cal.get(Calendar.YEAR)}".uppercase()).assertExists()
        val labels = compose.onAllNodesWithText("PLAZO: ", substring = true).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString() }
        // Labels put two spaces between the short month and the day, as in "PLAZO: Mar  31"; that
        // label is left out so that March still counts exactly three of its own.
        assertEquals(3, labels.count { it.startsWith("PLAZO: ${months[month].take(3)}  ") && it != "PLAZO: Mar  31" })
        // The 31 March deadline shows only while the month index is 0 to 2.
        assertEquals(month <= 2, "PLAZO: Mar  31" in labels)
    }

    @Test
    fun calendarioShowsTheMonthsDeadlinesAndStepsMonths() {
        open("Calendario Tributario")
        val cal = Calendar.getInstance()
        assertMonth(cal)
        compose.onAllNodesWithText("IVA, ISC y anticipo mensual del IR").onFirst().assertExists()

        compose.onNodeWithContentDescription("Mes siguiente").performClick()
        // cal is moved with each tap so assertMonth checks the month the screen should show; add
        // carries the year over at December and January.
        assertMonth(cal.apply { add(Calendar.MONTH, 1) })
        compose.onNodeWithContentDescription("Mes anterior").performClick()
        compose.onNodeWithContentDescription("Mes anterior").performClick()
        assertMonth(cal.apply { add(Calendar.MONTH, -2) })
        back()
    }

    @Test
    fun aHolidayOnTheFifteenthMovesTheDeadlineToTheNextBusinessDay() {
        // The next September whose 15th, a holiday, falls on a weekday.
        val vm = CalendarioViewModel()
        fun weekday(cal: Calendar) = cal.get(Calendar.DAY_OF_WEEK) in Calendar.MONDAY..Calendar.FRIDAY
        // The clone keeps set from changing the Calendar held in the view model's state.
        val fifteenth = { (vm.uiState.value.currentDate.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 15) } }
        // Steps forward until a September whose 15th is Monday to Friday; this ends within a few
        // years, since a fixed date moves to another weekday every year.
        while (vm.uiState.value.monthName != "Septiembre" || !weekday(fifteenth())) vm.onNextMonth()

        // The do-while moves at least one day and then past any weekend, so a Friday 15th gives
        // Monday the 18th.
        val next = fifteenth().apply { do add(Calendar.DATE, 1) while (!weekday(this)) }
        val days = vm.uiState.value.days
        assertFalse(days.contains("Sep  15"))
        // The moved deadline is the second entry of the month's days list.
        assertEquals("Sep  ${next.get(Calendar.DAY_OF_MONTH)}", days[1])
    }

    @Test
    fun tablasINSSAndAlicuotasIRShowTheirRows() {
        open("Alicuotas INSS")
        compose.onNodeWithText("Laboral").assertExists()
        compose.onNodeWithText("7.00%").assertExists()
        compose.onNodeWithText("22.50%").assertExists()
        compose.onNodeWithText("96,841.56").assertExists()
        compose.onNodeWithText("Régimen IVM").performClick()
        compose.onNodeWithText("4.75%").assertExists()
        back()

        open("Alicuotas IR")
        compose.onNodeWithText("500,000.01 a más").assertExists()
        compose.onNodeWithText("82,500.00").assertExists()
        // The IR table has tabs; Capital and Act. Económica each show their own rows.
        compose.onNodeWithText("Capital").performClick()
        compose.onNodeWithText("Transmisión de bienes sujetos a registro").assertExists()
        compose.onNodeWithText("Act. Económica").performClick()
        compose.onNodeWithText("Pago mínimo definitivo").assertExists()
        back()
    }
}
