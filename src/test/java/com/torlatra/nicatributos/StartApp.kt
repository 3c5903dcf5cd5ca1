/*
 * Runs the app once in Robolectric for a person to look at, and asserts nothing. It starts the
 * stub server, sets up the splash screen and launches the activity that the splash started. It
 * then prints every text in the Compose tree and draws the window into a PNG.
 */
package com.torlatra.nicatributos

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import com.torlatra.nicatributos.activity.MainActivity
import com.torlatra.nicatributos.activity.SplashActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn -B -q test -Dtest=StartApp`), left out of the test suite:
 * starts the stand-in server, launches the launcher activity as the system does, prints the
 * texts on screen and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Walks the semantics tree depth first, putting a node's own Text values before its
     * children's. A node with no Text adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }

    @Test
    fun start() {
        TestServer.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The launch uses the intent the splash activity itself started, so the splash's own route
        // into MainActivity is exercised rather than bypassed.
        ActivityScenario.launch<MainActivity>(shadowOf(splash).nextStartedActivity).use { scenario ->
            compose.waitForIdle()
            // The unmerged tree keeps each Text node separate, so a merged row does not fold its
            // children's texts into one entry.
            texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println(it) }
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // NATIVE graphics mode is what makes draw put real pixels into this bitmap.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("Screenshot: target/screenshot.png")
        }
    }
}
