/*
 * Shows the social-security law and its regulation as two tabs. Each tab renders a bundled HTML
 * asset through LawViewScreen, under a top bar that switches between a title row and a search row.
 * The search query and a navigation signal are held here and passed into each page the pager
 * composes, while each page has its own search flag and scaffold turned off. Entering search mode
 * moves focus to the text field through an effect keyed on the mode flag. A rotating banner sits
 * above the pager and one bottom ad sits below it.
 */
package com.torlatra.nicatributos.ui.law

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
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
import com.torlatra.nicatributos.ui.theme.TextSecondary

/**
 * The opt-in is for the foundation pager API used by rememberPagerState below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LeyINSSScreen(
    adsHelper: AdsHelper,
    onBack: () -> Unit
) {
    val tabs = listOf("Ley", "Reglamento")
    // The page count is read from the tabs list, so there are 2 pages. Adding a tab also means
    // changing the index checks in the content lambda, which send every index other than 0 to the
    // regulation asset.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    // The query lives at this level rather than inside a page, so the same text still applies
    // after switching tabs.
    var searchQuery by remember { mutableStateOf("") }
    // This flag picks which of the two rows the top bar shows.
    var isSearchMode by remember { mutableStateOf(false) }
    // first = direction (true: next match, false: previous), second = timestamp so repeated clicks re-trigger
    var searchNavigationSignal by remember { mutableStateOf<Pair<Boolean, Long>?>(null) }
    // The same remembered instance is attached to the TextField and used by the effect below. A
    // new instance on each recomposition would not be tied to the field.
    val focusRequester = remember { FocusRequester() }

    // The effect runs again on every change of isSearchMode but only acts when it turns true. It
    // runs after the composition that added the focus-requester modifier, so the field exists when
    // focus is requested.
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
                if (isSearchMode) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Leaving search also empties the query, so the pages receive an empty
                        // query. The last navigation signal is kept as it is.
                        IconButton(onClick = { isSearchMode = false; searchQuery = "" }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = TextPrimary)
                        }
                        TextField(
                            value = searchQuery,
                            onValueChange = { searchQuery = it },
                            modifier = Modifier.weight(1f).focusRequester(focusRequester),
                            singleLine = true,
                            placeholder = { Text("Buscar...", color = TextSecondary) },
                            trailingIcon = {
                                if (searchQuery.isNotEmpty()) {
                                    // The arrows and the clear button appear only while there is
                                    // text, so no navigation signal can be sent with an empty
                                    // query.
                                    Row {
                                        // The up arrow sends direction false, meaning the previous
                                        // match.
                                        IconButton(onClick = { searchNavigationSignal = Pair(false, System.currentTimeMillis()) }) {
                                            Icon(Icons.Default.KeyboardArrowUp, null, tint = TextSecondary)
                                        }
                                        // The down arrow sends direction true, meaning the next
                                        // match.
                                        IconButton(onClick = { searchNavigationSignal = Pair(true, System.currentTimeMillis()) }) {
                                            Icon(Icons.Default.KeyboardArrowDown, null, tint = TextSecondary)
                                        }
                                        // Clearing empties the text but keeps search mode and
                                        // focus in the field.
                                        IconButton(onClick = { searchQuery = "" }) {
                                            Icon(Icons.Default.Clear, null, tint = TextSecondary)
                                        }
                                    }
                                }
                            },
                            colors = TextFieldDefaults.textFieldColors(
                                textColor = TextPrimary,
                                backgroundColor = Color.Transparent,
                                cursorColor = PrimaryPurple,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent
                            )
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Volver")
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        // The weight of 1f lets the title take the leftover width, which pushes
                        // the search icon to the end of the row.
                        Text("Seguridad Social (INSS)", style = MaterialTheme.typography.h1, modifier = Modifier.weight(1f))
                        IconButton(onClick = { isSearchMode = true }) {
                            Icon(Icons.Default.Search, "Buscar")
                        }
                    }
                }
            }
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).background(BackgroundLight)) {
            // The banner sits outside the pager, so it stays in place while the tabs change.
            RotatingAdBanner(adsHelper, ZoneUrl.urlZoneLegislacionLab)
            // The weighted Box gives the pager the height left between the banner and the bottom
            // ad.
            Box(modifier = Modifier.weight(1f)) {
                // For index 0 the page loads the law file and for any other index the regulation
                // file. onBack is empty because the top bar handles going back.
                TabbedLayoutScreen(
                    tabs = tabs,
                    pagerState = pagerState,
                    content = { index ->
                        val title = if (index == 0) "Ley del INSS" else "Reglamento INSS"
                        val file = if (index == 0) "ley_inss.html" else "reglamento_ley_inss.html"
                        LawViewScreen(
                            title = title,
                            assetPath = file,
                            onBack = {},
                            searchEnabled = false,
                            useScaffold = false,
                            externalSearchQuery = searchQuery,
                            externalSearchNavigation = searchNavigationSignal
                        )
                    }
                )
            }
            // This is the only bottom ad, because each LawViewScreen is built with useScaffold =
            // false.
            BottomAdView()
        }
    }
}
