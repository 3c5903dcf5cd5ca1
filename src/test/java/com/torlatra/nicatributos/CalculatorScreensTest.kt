/*
 * Drives three calculators through MainActivity against the test server: each test scrolls the
 * home list to an entry, opens it, types into its fields and reads the formatted figures back from
 * the semantics tree. Dates are set through the DatePickerDialog that Robolectric records as the
 * latest dialog, and sharing is read back as a chooser intent started on the application. The
 * expected amounts are worked by hand in the comments, so a change in a rule or in number
 * formatting fails here.
 */
package com.torlatra.nicatributos

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.torlatra.nicatributos.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Each calculator reached from Home, computing from what is typed. */
@RunWith(RobolectricTestRunner::class)
class CalculatorScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = TestServer.start()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The first scrollable container is scrolled until the entry is composed, since an item off
     * screen is not in the tree and cannot be clicked.
     */
    private fun open(entry: String) {
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(entry))
        compose.onNodeWithText(entry).performClick()
    }

    @Test
    fun salarioNetoOn20000ShowsInssIrAndNet() {
        open("Cálculo Salario Neto")
        compose.onNodeWithTag("salary_input").performTextInput("20000")
        // The button may sit below the fold, so it is scrolled into view before the click.
        compose.onNodeWithTag("calculate_button").performScrollTo().performClick()
        // INSS 7% = 1400; IR on 18600 × 12 = 223200: (15000 + 0.20 × 23200) / 12 = 1636.67.
        for (figure in listOf("C$ 20,000.00", "- C$ 1,400.00", "- C$ 1,636.67", "C$ 16,963.33")) {
            compose.onNodeWithText(figure).assertExists()
        }
    }

    /**
     * index picks which date button; month is zero-based as updateDate takes it, so (2023, 6, 31)
     * is 31 July, and waitForIdle lets the screen take up the chosen date before the next step.
     */
    private fun pickDate(index: Int, year: Int, month: Int, day: Int) {
        compose.onAllNodesWithContentDescription("Seleccionar Fecha")[index].performScrollTo().performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        compose.waitForIdle()
    }

    @Test
    fun liquidacionShowsItsResultSharesItAndGoesBack() {
        open("Indemnización Laboral")
        // Only editable fields that are enabled are counted, so the indices below refer to enabled
        // inputs in screen order.
        val inputs = compose.onAllNodes(hasSetTextAction() and isEnabled())
        inputs[0].performTextInput("15000")
        pickDate(0, 2020, 0, 15)
        pickDate(1, 2023, 6, 31)
        // 15 January 2020 to 31 July 2023 is three years, six months to 15 July, and 16 days.
        compose.onNodeWithText("3 Años, 6 Meses, 16 Días").assertExists()
        inputs[1].performScrollTo().performTextInput("10")
        compose.onNodeWithText("CALCULAR TOTAL A COBRAR").performScrollTo().performClick()

        // 90 + 20 × (6 + 16/30) / 12 = 100.8889 days at 500 a day; aguinaldo from Dec 1 2022:
        // (7 + 31/30) / 12 × 15000; net = 50444 + 10041.67 + 5000 + 15000 − 1400 INSS − 1540 IR.
        for (figure in listOf("Años 3, Meses 6, Días 16", "100.8889", "C$ 50,444.00", "C$ 10,041.67", "C$ 77,545.67")) {
            compose.onNodeWithText(figure).assertExists()
        }

        // The one clickable node that is not the Volver button is taken as the share action;
        // onNode fails if several match, so another clickable on the result screen breaks this.
        compose.onNode(hasClickAction() and !hasContentDescription("Volver")).performClick()
        compose.waitForIdle()
        // The share goes out as an ACTION_CHOOSER whose inner intent, under EXTRA_INTENT, carries
        // the text in EXTRA_TEXT.
        val chooser = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Indemnización: C$ 50,444.00") && text.contains("Neto a recibir: C$ 77,545.67"))

        // Going back returns to the form with the dates cleared, not to Home.
        compose.onNodeWithContentDescription("Volver").performClick()
        compose.onNodeWithText("CALCULAR TOTAL A COBRAR").assertExists()
        compose.onNodeWithText("Seleccione las fechas").assertExists()
    }

    @Test
    fun calculadoraFinancieraGivesInstalmentAndInterestOrTheFieldsMessage() {
        open("Calc. Financiera")
        // The first three enabled text fields, in order, are amount, rate and term.
        val (monto, tasa, plazo) = compose.onAllNodes(hasSetTextAction() and isEnabled()).let { Triple(it[0], it[1], it[2]) }
        monto.performTextInput("10000")
        tasa.performTextInput("12")
        plazo.performTextInput("1")
        compose.onNodeWithText("Calcular Cuota").performScrollTo().performClick()
        // 12% a year over 1 year: 1% a month over 12 months.
        compose.onNodeWithText("$ 888.49").assertExists()
        // 888.49 × 12 = 10661.88, about 10661.85 before the instalment is rounded, so interest
        // over the loan is 661.85.
        compose.onNodeWithText("$ 661.85").assertExists()

        // A zero term shows the term message.
        plazo.performTextReplacement("0")
        compose.onNodeWithText("Calcular Cuota").performScrollTo().performClick()
        compose.onNodeWithText("Debe ingresar un plazo mayor que cero").assertExists()
        // An empty amount shows the amount message.
        monto.performTextClearance()
        compose.onNodeWithText("Calcular Cuota").performScrollTo().performClick()
        compose.onNodeWithText("Debe ingresar el monto del préstamo").assertExists()
        // A lone "." counts as an amount of zero, not as an empty field.
        monto.performTextInput(".")
        compose.onNodeWithText("Calcular Cuota").performScrollTo().performClick()
        compose.onNodeWithText("Debe ingresar un monto mayor que cero").assertExists()
    }
}
