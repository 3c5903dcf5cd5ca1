/*
 * Shows two bundled HTML documents in a two-tab pager under a top bar that switches between a
 * title row and a search row. The search text and a next/previous signal are held here and passed
 * to both LawViewScreen pages, so both tabs always get the same query and the same navigation
 * taps. Turning on search mode makes a LaunchedEffect, keyed on the mode flag, request focus for
 * the text field. The pager sits between a rotating ad banner and a bottom ad view, which take
 * their own height first.
 */
package com.torlatra.nicatributos.ui.law

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.torlatra.nicatributos.data.model.ZoneUrl
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.components.BottomAdView
import com.torlatra.nicatributos.ui.components.RotatingAdBanner
import com.torlatra.nicatributos.ui.components.TabbedLayoutScreen
import com.torlatra.nicatributos.ui.theme.BackgroundLight
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.TextPrimary

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun PlanArbitriosScreen(
    adsHelper: AdsHelper,
    onBack: () -> Unit
) {
    // The order of this list sets the page indexes used in the when below: index 0 is the Managua
    // document and index 1 is the Departamentos one. The pageCount lambda reads tabs.size, so the
    // pager has two pages.
    val tabs = listOf("Managua", "Departamentos")
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { tabs.size })

    // The query lives here and not inside a page, so switching tabs keeps the typed text and hands
    // it to whichever page is shown.
    var searchQuery by remember { mutableStateOf("") }
    var isSearchMode by remember { mutableStateOf(false) }
    // Holds the direction (true for the Next arrow, false for Prev) and the time of the tap. It is
    // null until the first arrow tap. The timestamp makes repeated taps on the same arrow produce
    // unequal values. For example, Next at 1000 ms gives (true, 1000), and Next again at 1500 ms
    // gives (true, 1500).
    var searchNavigationSignal by remember { mutableStateOf<Pair<Boolean, Long>?>(null) }

    // The remembered requester is the same instance attached to the TextField, so the effect below
    // can focus that field.
    val focusRequester = remember { FocusRequester() }
    // The effect runs again each time the flag changes, but it only acts when the flag turns on.
    // Leaving search mode does not move focus.
    LaunchedEffect(isSearchMode) {
        if (isSearchMode) focusRequester.requestFocus()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier
                    .statusBarsPadding()
                    .height(64.dp),
                backgroundColor = BackgroundLight,
                elevation = 0.dp
            ) {
                // The bar shows one of two layouts, chosen by isSearchMode. Switching modes swaps
                // the whole row.
                if (isSearchMode) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Leaving search also empties the query, so the pages receive an empty
                        // string. The last navigation signal is not reset and keeps its old value.
                        IconButton(onClick = {
                            isSearchMode = false
                            searchQuery = ""
                        }) {
                            Icon(
                                Icons.Default.ArrowBack,
                                contentDescription = "Back",
                                tint = TextPrimary
                            )
                        }

                        // weight(1f) gives the field all the width left after the back arrow.
                        TextField(
                            value = searchQuery,
                            onValueChange = {
                                searchQuery = it
                            },
                            modifier = Modifier
                                .weight(1f)
                                .focusRequester(focusRequester),
                            placeholder = { Text("Buscar...") },
                            singleLine = true,
                            colors = TextFieldDefaults.textFieldColors(
                                textColor = TextPrimary,
                                backgroundColor = Color.Transparent,
                                cursorColor = PrimaryPurple,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent
                            ),
                            trailingIcon = {
                                if (searchQuery.isNotEmpty()) {
                                    // The arrows and the clear button appear only while some text
                                    // is typed.
                                    Row(
                                        verticalAlignment = Alignment.Top,
                                        horizontalArrangement = Arrangement.Start
                                    ) {
                                        // Prev sends false with a fresh timestamp. The Next button
                                        // below sends true.
                                        IconButton(onClick = {
                                            searchNavigationSignal = Pair(false, System.currentTimeMillis())
                                        }) {
                                            Icon(Icons.Default.KeyboardArrowUp, contentDescription = "Prev", tint = TextPrimary)
                                        }
                                        IconButton(onClick = {
                                            searchNavigationSignal = Pair(true, System.currentTimeMillis())
                                        }) {
                                            Icon(Icons.Default.KeyboardArrowDown, contentDescription = "Next", tint = TextPrimary)
                                        }
                                        // Clear empties the query but stays in search mode, unlike
                                        // the back arrow, which also closes the search row.
                                        IconButton(onClick = {
                                            searchQuery = ""
                                        }) {
                                            Icon(Icons.Default.Close, contentDescription = "Clear", tint = TextPrimary)
                                        }
                                    }
                                }
                            }
                        )
                    }
                } else {
                    // Normal bar layout: back button, a title that takes the spare width through
                    // weight(1f), and a search button at the end.
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp, vertical = 0.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Here back calls the caller's onBack. In search mode the same arrow only
                        // closes the search row.
                        IconButton(onClick = onBack) {
                            Icon(Icons.Default.ArrowBack, contentDescription = "Back", tint = TextPrimary)
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(
                            text = "Plan de Arbitrios",
                            style = MaterialTheme.typography.h1,
                            modifier = Modifier.weight(1f)
                        )
                        // Setting the flag recomposes the bar into the search row and starts the
                        // focus effect.
                        IconButton(onClick = { isSearchMode = true }) {
                            Icon(Icons.Default.Search, contentDescription = "Search", tint = TextPrimary)
                        }
                    }
                }
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(BackgroundLight)
        ) {
            // The banner comes before the pager box, so it keeps its own height above the tabs.
            RotatingAdBanner(adsHelper, zoneUrl = ZoneUrl.urlZoneImpuestosMun)
            // weight(1f) gives the pager all the height left between the banner and the bottom ad.
            Box(modifier = Modifier.weight(1f)) {
                TabbedLayoutScreen(
                    tabs = tabs,
                    pagerState = pagerState,
                    content = { page ->
                        when (page) {
                            // The outer top bar owns back navigation, so this page gets a no-op
                            // onBack. Its query and navigation come from this screen's state, not
                            // from the page itself.
                            0 -> LawViewScreen(
                                title = "Plan Arbitrios Managua",
                                assetPath = "planarbman.html",
                                onBack = {},
                                searchEnabled = false,
                                useScaffold = false,
                                externalSearchQuery = searchQuery,
                                externalSearchNavigation = searchNavigationSignal
                            )
                            // Same setup as page 0, but with the Departamentos asset. The when has
                            // no else branch, but pageCount is two, so only indexes 0 and 1 occur.
                            1 -> LawViewScreen(
                                title = "Plan Arbitrios Departamentos",
                                assetPath = "planarbdep.html",
                                onBack = {},
                                searchEnabled = false,
                                useScaffold = false,
                                externalSearchQuery = searchQuery,
                                externalSearchNavigation = searchNavigationSignal
                            )
                        }
                    }
                )
            }

            // AdView at bottom
            BottomAdView()
        }
    }
}
