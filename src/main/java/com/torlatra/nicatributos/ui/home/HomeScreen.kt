/*
 * Builds Home from one HomeViewModel and a set of item objects remembered across recompositions,
 * then lays them out in a LazyColumn in a fixed order. Only the rate item is given view-model
 * state and the view model's day callbacks.
 */
package com.torlatra.nicatributos.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.components.NicaTributosScaffold
import com.torlatra.nicatributos.ui.theme.BackgroundLight
import com.torlatra.nicatributos.viewmodel.HomeViewModel

/**
 * Home: the banner, today's official rate, the featured calculators, the quick-access grid and
 * the law cards by section. Every entry hands its route to onNavigate.
 */
@Composable
fun HomeScreen(onNavigate: (Any) -> Unit, adsHelper: AdsHelper) {
    val viewModel: HomeViewModel = viewModel()
    // collectAsState yields a State object. Passing that object rather than its value lets the
    // remembered tasaItem read the latest rate on each recomposition without being rebuilt.
    val uiState = viewModel.uiState.collectAsState()
    val adItem = remember(adsHelper) { HomeAdItem(adsHelper) }
    // Keyed on viewModel, so the item is rebuilt only for a new view model. Its arrows call the
    // view model's day handlers directly.
    val tasaItem = remember(viewModel) {
        HomeTasaItem(onNavigate, uiState, viewModel::onPreviousDayClicked, viewModel::onNextDayClicked)
    }
    // These are remembered without a key, so they keep the onNavigate of the first composition
    // even if a later one passes another.
    val featuredItem = remember { HomeFeaturedItem(onNavigate) }
    val laborItem = remember { HomeScreenItem(onNavigate) }
    val nationalItem = remember { HomeScreenItemContent(onNavigate) }

    NicaTributosScaffold(title = "NicaTributos") { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).background(BackgroundLight),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The items have no keys, so the LazyColumn identifies them by index, and their order
            // here is their order on screen.
            item(content = ComposableSingletons.topSpacer)
            item { adItem(this) }
            item { tasaItem(this) }
            item { featuredItem(this) }
            item(content = HomeScreenQuickAccessItems(onNavigate))
            item(content = ComposableSingletons.laborSection)
            item { with(laborItem) { Content() } }
            item(content = ComposableSingletons.taxNationalSection)
            item { nationalItem.invoke(this) }
            item(content = ComposableSingletons.taxMunicipalSection)
            // laborItem draws both the labour section above and this municipal section.
            item { laborItem.MunicipalContent() }
            item(content = ComposableSingletons.bottomSpacer)
        }
    }
}
