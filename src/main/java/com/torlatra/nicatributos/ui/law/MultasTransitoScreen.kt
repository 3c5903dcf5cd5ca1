package com.torlatra.nicatributos.ui.law

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.LaunchedEffect

import com.torlatra.nicatributos.data.model.ExpandableGroup
import com.torlatra.nicatributos.data.model.ZoneUrl
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.components.BottomAdView
import com.torlatra.nicatributos.ui.components.RotatingAdBanner
import com.torlatra.nicatributos.ui.components.TabbedLayoutScreen
import com.torlatra.nicatributos.ui.theme.BackgroundLight
import com.torlatra.nicatributos.viewmodel.MultasViewModel

import kotlin.Pair

@Composable
fun MultasTransitoScreen(viewModel: MultasViewModel, adsHelper: AdsHelper, onBack : () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    val tabs = listOf("Multas", "Aranceles", "Ley Transito")
    // The page count comes from tabs, so tabbedContent must return at least one entry per tab, in
    // the same order, or indexing by page fails.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    // Null until the top bar sends a signal. It lives here so the top bar and every tab's content
    // read the same value.
    var searchNavigationSignal by remember { mutableStateOf<Pair<Boolean, Long>?>(null) }
    var isSearchMode by remember { mutableStateOf(false) }
    // Remembered so the top bar and the effect below share one requester across recompositions.
    val requester = remember { FocusRequester() }

    // Keyed on isSearchMode, so it reruns only when the mode changes. Leaving search mode requests
    // nothing.
    LaunchedEffect(isSearchMode) {
        if (isSearchMode) {
            // Solicita el foco al entrar en modo búsqueda
            requester.requestFocus()
        }
    }

    Scaffold(
        topBar = {
            MultasTransitoTopBar(
                isSearchMode = isSearchMode,
                onSearchModeChange = { isSearchMode = it },
                model = viewModel,
                requester = requester,
                uiState = uiState,
                pagerState = pagerState,
                searchNavigationSignal = searchNavigationSignal,
                onSearchNavigationSignal = { searchNavigationSignal = it },
                onBack = onBack
            )
        }
    ) { innerPadding ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(BackgroundLight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            RotatingAdBanner(adsHelper, ZoneUrl.urlZoneMultasTransito)

            // Área de contenido (ocupa todo el espacio restante)
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
                ){
            // Contenido de las pestañas
            TabbedLayoutScreen(tabs, pagerState) { page ->
                tabbedContent(uiState, searchNavigationSignal)[page]()
            }}

            // Comes after the weighted box, which takes only the leftover height, so this ad stays
            // at the bottom.
            BottomAdView()
        }
    }
}


/**
 * expanded only sets each group's starting state. Changing it later does not affect groups already
 * shown.
 */
@Composable
fun GroupedItemList(items : List<ExpandableGroup> ,  expanded: Boolean = false) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // No key is given, so each remembered expansion state follows the list position, not the
        // group.
        items(items) { group ->
            var isExpanded by remember { mutableStateOf(expanded) }
            groupedItem(group, isExpanded) { isExpanded = it }
        }
    }
}
