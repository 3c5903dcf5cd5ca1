/*
 * Shows the minimum-wage tables as images, one tab for each entry in the view model's tabsData.
 * The screen collects uiState, asks the view model to fetch once per view model instance, and
 * picks what fills the space between the two ads: tabs when data exists, otherwise the error text,
 * otherwise a spinner while loading. MinimumWageTabContent draws one tab as a title, a subtitle
 * and an image that Coil loads from the tab's URL.
 */
package com.torlatra.nicatributos.ui.salario

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torlatra.nicatributos.data.model.MinimumWageTab
import com.torlatra.nicatributos.data.model.ZoneUrl
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.components.BottomAdView
import com.torlatra.nicatributos.ui.components.NicaTributosScaffold
import com.torlatra.nicatributos.ui.components.RotatingAdBanner
import com.torlatra.nicatributos.ui.components.TabbedLayoutScreen
import com.torlatra.nicatributos.ui.theme.BackgroundLight
import com.torlatra.nicatributos.ui.theme.ErrorRed
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.TextSecondary
import com.torlatra.nicatributos.viewmodel.SalarioMinimoViewModel

/**
 * The minimum-wage tables, one tab per year as the view model prepares them, or its error.
 */
@Composable
fun SalarioMinimoScreen(viewModel: SalarioMinimoViewModel, adsHelper: AdsHelper, onBack: () -> Unit) {
    // collectAsState recomposes the screen on every new uiState value.
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on the view model, so the fetch runs when the screen first composes and again only if
    // a different view model is passed, never on a plain recomposition.
    LaunchedEffect(viewModel) { viewModel.fetchData() }

    NicaTributosScaffold(title = "Salario Mínimo", showBackButton = true, onBack = onBack) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).background(BackgroundLight)) {
            // This banner uses the same labour-legislation zone as the INSS tables screen.
            RotatingAdBanner(adsHelper, ZoneUrl.urlZoneLegislacionLab)
            // The box takes all the height left between the ads and centres the spinner or the
            // error text.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                val tabs = uiState.tabsData
                // error is copied into a local val so that the null check in the when below can
                // smart-cast it to a non-null String.
                val error = uiState.error
                // The order of the branches matters: data wins over an error, and an error wins
                // over loading, so tabs that already arrived stay visible even if an error is set
                // later. When tabs are empty, error is null and isLoading is false, the box stays
                // blank.
                when {
                    // The tab titles are the years as text, and the page index reads tabs
                    // directly, so titles and contents stay in the same order.
                    tabs.isNotEmpty() -> TabbedLayoutScreen(tabs.map { it.year.toString() }, null) { page ->
                        MinimumWageTabContent(tabs[page])
                    }
                    error != null -> Text(error, color = ErrorRed, modifier = Modifier.padding(16.dp))
                    uiState.isLoading -> CircularProgressIndicator(color = PrimaryPurple)
                }
            }
            BottomAdView()
        }
    }
}

@Composable
private fun MinimumWageTabContent(tab: MinimumWageTab) {
    // The whole tab scrolls, so a tall image can be read in full.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(tab.title, style = MaterialTheme.typography.h2, fontWeight = FontWeight.Bold, color = PrimaryPurple)
        Text(tab.subtitle, style = MaterialTheme.typography.body2, color = TextSecondary)
        // FillWidth scales the image to the column's width while keeping its aspect ratio, so the
        // image's height sets how far the column scrolls.
        AsyncImage(
            model = tab.imageUrl,
            contentDescription = tab.title,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}
