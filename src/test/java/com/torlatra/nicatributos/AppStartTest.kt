/*
 * Starts the launcher SplashActivity, checks that it forwards to MainActivity, then launches that
 * intent and checks the home screen and its daily rate card. Expected titles and rates are
 * computed here with ExchangeRateCalculator and a dd-MMM-yyyy format from the current time, so the
 * test has no fixed dates. It then steps one day forward and two back, ending on yesterday.
 */
package com.torlatra.nicatributos

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.torlatra.nicatributos.activity.MainActivity
import com.torlatra.nicatributos.activity.SplashActivity
import com.torlatra.nicatributos.domain.calculator.ExchangeRateCalculator
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launcherOpensHomeWithTodaysRateAndItsDaySteps() {
        // This class has no @BeforeClass, so the server is started here, before the splash runs.
        TestServer.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = shadowOf(splash).nextStartedActivity
        // The splash must hand over to MainActivity; the intent it started is reused to launch the
        // scenario below.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        ActivityScenario.launch<MainActivity>(intent).use {
            // One day in milliseconds, added to or taken from now to name the neighbouring days.
            val day = 24 * 60 * 60 * 1000L
            val now = System.currentTimeMillis()
            // The card's rate text is "C$ " followed by the calculator's value for that date.
            fun rateOf(millis: Long) = "C$ " + ExchangeRateCalculator().getRateByDay(Date(millis))
            fun titleOf(millis: Long) =
                "Tipo de Cambio C$/USD del " + SimpleDateFormat("dd-MMM-yyyy").format(Date(millis))

            compose.onNodeWithText("NicaTributos").assertExists()
            compose.onNodeWithText("Cálculo Salario Neto").assertExists()
            compose.onNodeWithText(titleOf(now)).assertExists()
            compose.onNodeWithText(rateOf(now)).assertExists()

            compose.onNodeWithContentDescription("Día siguiente").performClick()
            compose.onNodeWithText(titleOf(now + day)).assertExists()
            compose.onNodeWithText(rateOf(now + day)).assertExists()

            compose.onNodeWithContentDescription("Día anterior").performClick()
            // Two taps back from tomorrow land on yesterday, now - day.
            compose.onNodeWithContentDescription("Día anterior").performClick()
            compose.onNodeWithText(titleOf(now - day)).assertExists()
        }
    }
}
