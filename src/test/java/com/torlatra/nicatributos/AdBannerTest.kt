/*
 * Checks the home screen's rotating banner against the local test server. The test finds the one
 * ImageView on the window, waits until an ad list has arrived, then taps through four rotations
 * and records what each tap opened. A tap's result is read back as the next activity Robolectric
 * saw started, which must be an ACTION_VIEW intent, and the main looper is advanced by hand to
 * step the rotation. At the end the content is replaced and the test checks that no later rotation
 * sets a click listener on the detached banner.
 */
package com.torlatra.nicatributos

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.torlatra.nicatributos.activity.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdBannerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = TestServer.start()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Walks the view tree depth first and keeps every ImageView; leaves that are neither ImageView
     * nor ViewGroup add nothing.
     */
    private fun View.imageViews(): List<ImageView> = when (this) {
        is ImageView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).imageViews() }
        else -> emptyList()
    }

    /** Taps the banner and returns the link it opened, or null when it opened nothing. */
    private fun tap(banner: ImageView): String? {
        banner.performClick()
        // nextStartedActivity removes the intent it returns, so each tap sees only what it started
        // itself; null means the click started no activity.
        return shadowOf(compose.activity).nextStartedActivity?.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            it.dataString
        }
    }

    @Test
    fun homeBannerRotatesTheZoneAdsOpensOnlyHttpsLinksAndStopsWithItsScreen() {
        // single() fails on zero or several ImageViews, so any other image on the home window
        // breaks this test.
        val banner = compose.activity.window.decorView.imageViews().single()
        // The placeholder shows until the ad list of zone 5 arrives; only then is a tap handled.
        compose.waitUntil(30_000) { banner.hasOnClickListeners() }

        // Each idleFor of this length steps to the next ad; the taps expect an https link, an http
        // link, an .apk link and then the first link again.
        val rotation = Duration.ofSeconds(10)
        assertEquals("https://www.example.org/anuncios/contadores", tap(banner))
        shadowOf(Looper.getMainLooper()).idleFor(rotation)
        assertNull(tap(banner)) // http link
        shadowOf(Looper.getMainLooper()).idleFor(rotation)
        assertNull(tap(banner)) // .apk link
        shadowOf(Looper.getMainLooper()).idleFor(rotation)
        assertEquals("https://www.example.org/anuncios/contadores", tap(banner))

        // Once the banner has left the screen, no later rotation gives it a new ad.
        compose.runOnUiThread { compose.activity.setContent {} }
        compose.waitForIdle()
        // The listener is cleared by hand so that any rotation still running would show up as a
        // listener set again.
        banner.setOnClickListener(null)
        // Three rotation periods give a leftover timer several chances to fire before the check.
        shadowOf(Looper.getMainLooper()).idleFor(rotation.multipliedBy(3))
        assertFalse(banner.hasOnClickListeners())
    }
}
