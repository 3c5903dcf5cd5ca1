/*
 * Covers the three sources the Salario Mínimo screen can draw from: the server, the DataStore
 * cache, and neither. The server address comes from the nicatributos.server system property, which
 * two tests point at a closed port and @After writes back along with Coil's default image loader.
 * Image loads are seen through a Coil EventListener that records each request's data as a string.
 */
package com.torlatra.nicatributos

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import com.torlatra.nicatributos.activity.MainActivity
import com.torlatra.nicatributos.data.DataStoreManager
import java.net.ServerSocket
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner

/**
 * Salario Mínimo from Home. The DataStore lives as long as the test JVM, so the order matters:
 * the first test fills the cache that the second reads with the server unreachable.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SalarioMinimoTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = TestServer.start()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Read when each test instance is made and written back after each test, so one test's
     * unreachable server does not carry into the next.
     */
    private val server = System.getProperty("nicatributos.server")

    @After
    fun restore() {
        System.setProperty("nicatributos.server", server)
        // Drops the recording image loader installed by the first test.
        Coil.reset()
    }

    /** An unreadable cache, which the repository treats as none. */
    private fun spoilCache() = runBlocking {
        DataStoreManager(ApplicationProvider.getApplicationContext()).saveSalarioMinimoCache("[")
    }

    private fun unreachableServer() {
        // Port 0 takes a free port from the system; closing the socket at once leaves nothing
        // listening there, so connections are refused.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("nicatributos.server", "http://127.0.0.1:$port")
    }

    private fun openAndWaitFor(text: String) {
        compose.onNodeWithText("Salario Mínimo").performClick()
        // Polls the semantics tree for up to 30 seconds until the text appears, since the data
        // arrives asynchronously.
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun assertNewestThreeYears() {
        // Only the newest three years are listed, so 2022 must be absent.
        listOf("2025", "2024", "2023").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("2022").assertDoesNotExist()
        compose.onNodeWithText("Salario Mínimo 2025").assertExists()
    }

    @Test
    fun a_showsTheServersNewestYearsWithTheirImages() {
        // Spoiling the cache first makes the years come from the server rather than from an
        // earlier run's cache.
        spoilCache()
        // Synchronized because Coil may call onStart off the test thread while waitUntil reads the
        // list.
        val requested = Collections.synchronizedList(mutableListOf<String>())
        Coil.setImageLoader(
            ImageLoader.Builder(ApplicationProvider.getApplicationContext()).eventListener(object : EventListener {
                override fun onStart(request: ImageRequest) {
                    requested += request.data.toString()
                }
            }).build()
        )
        openAndWaitFor("2025")
        assertNewestThreeYears()
        compose.onNodeWithText("Vigente a partir del 1 de marzo de 2025", substring = true).assertExists()
        // Images are matched by path suffix, so the test server's host and port do not matter.
        compose.waitUntil(30_000) { requested.any { it.endsWith("/images/salario-minimo-2025.png") } }

        compose.onNodeWithText("2024").performClick()
        compose.onNodeWithText("Salario Mínimo 2024").assertExists()
        compose.waitUntil(30_000) { requested.any { it.endsWith("/images/salario-minimo-2024.png") } }

        compose.onNodeWithContentDescription("Atrás").performClick()
        compose.onNodeWithText("NicaTributos").assertExists()
    }

    @Test
    fun b_showsTheCachedYearsWithTheServerUnreachable() {
        // With no server, the years can only come from the cache the first test left behind.
        unreachableServer()
        openAndWaitFor("2025")
        assertNewestThreeYears()
    }

    @Test
    fun c_showsTheErrorWithoutCacheOrServer() {
        // With no readable cache and no server, the screen must show its error text.
        spoilCache()
        unreachableServer()
        openAndWaitFor("Error fetching data")
    }
}
