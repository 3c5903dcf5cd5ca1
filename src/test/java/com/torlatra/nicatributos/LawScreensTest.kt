/*
 * Opens each law screen from home and checks what it shows. Law texts are WebViews, so rather than
 * reading a page the test asks Robolectric's shadow for the URL each WebView was last asked to
 * load and then reads the matching asset from the app to check it holds a word. Multas is drawn in
 * Compose, so its groups, amounts and search filtering are checked on the semantics tree,
 * including a group closed while a search is active.
 */
package com.torlatra.nicatributos

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.webkit.WebView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.torlatra.nicatributos.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The law screens reached from Home: a single text, a tabbed text, Multas and Beneficios. */
@RunWith(RobolectricTestRunner::class)
class LawScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = TestServer.start()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * onNode fails unless home holds exactly one container that can scroll to a node; waitForIdle
     * lets the new screen finish composing.
     */
    private fun open(entry: String) {
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(entry))
        compose.onNodeWithText(entry).performClick()
        compose.waitForIdle()
    }

    /**
     * Every view under the decor view, itself included, depth first, so WebViews and ImageViews
     * hosted inside Compose can be found.
     */
    private fun views(): List<View> {
        val views = mutableListOf<View>()
        fun walk(view: View) {
            views += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(compose.activity.window.decorView)
        return views
    }

    /** The URL each WebView on screen was last asked to load. */
    private fun loadedUrls() = views().filterIsInstance<WebView>().map { shadowOf(it).lastLoadedUrl }

    private fun assertShows(asset: String, word: String) {
        // Waits up to five seconds for some WebView to be sent the asset's file URL; the word is
        // then checked in the asset file itself, not in the rendered page.
        compose.waitUntil(5_000) { "file:///android_asset/$asset" in loadedUrls() }
        val text = compose.activity.assets.open(asset).bufferedReader().readText()
        assertTrue("$asset holds $word", text.contains(word))
    }

    @Test
    fun codigoTributarioOpensFindsAWordAndGoesBackHome() {
        open("Código Tributario")
        compose.onNodeWithText("Código Tributario").assertExists()
        assertShows("codigo_tributario.html", "contribuyente")
        // The screen also carries a banner, found as any ImageView.
        assertTrue("banner", views().any { it is ImageView })

        compose.onNodeWithContentDescription("Buscar").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("contribuyente")
        compose.onNodeWithText("contribuyente").assertExists()
        // Siguiente and Anterior are only tapped; no match position is checked.
        compose.onNodeWithContentDescription("Siguiente").performClick()
        compose.onNodeWithContentDescription("Anterior").performClick()
        compose.onNodeWithContentDescription("Cerrar búsqueda").performClick()

        compose.onNodeWithContentDescription("Atrás").performClick()
        compose.onNodeWithText("NicaTributos").assertExists()
    }

    @Test
    fun inssShowsTheLawAndItsRegulationOnTheOtherTab() {
        open("Seguridad Social (INSS)")
        assertShows("ley_inss.html", "INSS")
        // The Reglamento tab loads a second asset in a WebView.
        compose.onNodeWithText("Reglamento").performClick()
        assertShows("reglamento_ley_inss.html", "cotizaciones")
    }

    @Test
    fun multasGroupsOpenToAmountsAndSearchFiltersThem() {
        open("Multas Tránsito")
        compose.onNodeWithText("Multas de Tránsito").assertExists()
        compose.onNodeWithText("II. PELIGROSAS").assertExists()
        // Tapping a group header opens it; tapping again closes it and hides its items.
        compose.onNodeWithText("I. DE MAYOR PELIGROSIDAD").performClick()
        compose.onNodeWithText("Conducir de forma temeraria.").assertExists()
        compose.onNodeWithText("C$ 3,000.00").assertExists()
        compose.onNodeWithText("I. DE MAYOR PELIGROSIDAD").performClick()
        compose.onNodeWithText("Conducir de forma temeraria.").assertDoesNotExist()

        // Both groups are shown closed; searching opens them on their matching items alone.
        compose.onNodeWithContentDescription("Buscar").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("casco")
        // "casco" matches an item in each group, while the temeraria item does not match and stays
        // hidden.
        compose.onNodeWithText("acompañante que circulen", substring = true).assertExists()
        compose.onNodeWithText("cuadraciclos o triciclos", substring = true).assertExists()
        compose.onNodeWithText("Conducir de forma temeraria.").assertDoesNotExist()

        compose.onNodeWithContentDescription("Cerrar búsqueda").performClick()
        compose.onNodeWithText("Conducir de forma temeraria.").assertExists()

        // A group closed during a search does not close the group that moves up in its place.
        compose.onNodeWithContentDescription("Buscar").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("casco")
        compose.onNodeWithText("I. DE MAYOR PELIGROSIDAD").performClick()
        compose.onNode(hasSetTextAction()).performTextInput(" t")
        compose.onNodeWithText("cuadraciclos o triciclos", substring = true).assertExists()
        compose.onNodeWithContentDescription("Cerrar búsqueda").performClick()

        // The Ley Transito tab has its own search whose next button is described "Próximo", not
        // "Siguiente".
        compose.onNodeWithText("Ley Transito").performClick()
        assertShows("ley_transito.html", "multa")
        compose.onNodeWithContentDescription("Buscar").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("multa")
        compose.onNodeWithContentDescription("Próximo").performClick()
        compose.onNodeWithContentDescription("Anterior").performClick()
    }

    @Test
    fun beneficiosShowsEachTab() {
        open("Beneficios de Ley")
        compose.onNodeWithText("Días Feriados Nacionales").assertExists()
        // Navidad lies below the fold, so it is scrolled to before being checked as displayed.
        compose.onNodeWithText("Navidad").performScrollTo().assertIsDisplayed()
        compose.onNodeWithText("Permisos").performClick()
        compose.onNodeWithText("Permisos con Goce de Salario").assertExists()
        compose.onNodeWithText("Maternidad").performClick()
        compose.onNodeWithText("Descanso por Maternidad").assertExists()
    }
}
