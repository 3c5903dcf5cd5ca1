/*
 * Builds the traffic-fines screen: a top bar that switches between a title and a search field, a
 * rotating ad banner, a three-tab pager and a bottom ad. MultasTransitoScreen owns the
 * screen-local state (search mode, focus requester, pager state and search navigation signal) and
 * passes it down, while the search text itself lives in the view model's uiState and comes back
 * through the collected flow. Each tab page receives the current uiState and signal through
 * tabbedContent. GroupedItemList and groupedItem render expandable groups whose open state is
 * remembered per group title.
 */
package com.torlatra.nicatributos.ui.law

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect

import com.torlatra.nicatributos.data.model.ExpandableGroup
import com.torlatra.nicatributos.data.model.ZoneUrl
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.components.BottomAdView
import com.torlatra.nicatributos.ui.components.RotatingAdBanner
import com.torlatra.nicatributos.ui.components.TabbedLayoutScreen
import com.torlatra.nicatributos.ui.theme.BackgroundLight
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.TextPrimary
import com.torlatra.nicatributos.viewmodel.MultasUiState
import com.torlatra.nicatributos.viewmodel.MultasViewModel

import kotlin.Pair

@Composable
fun MultasTransitoScreen(viewModel: MultasViewModel, adsHelper: AdsHelper, onBack : () -> Unit) {
    // collectAsState recomposes the screen on each new uiState, so a query typed in the top bar
    // reaches the tab contents in the same recomposition.
    val uiState by viewModel.uiState.collectAsState()
    // The tab labels are fixed, and tabbedContent builds exactly three pages, so this list and
    // that count must stay the same size or indexing a page fails.
    val tabs = listOf("Multas", "Aranceles", "Ley Transito")
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    // Stays null until the search arrows first report; the Pair is written whole by the top bar
    // and passed as-is to every tab page.
    var searchNavigationSignal by remember { mutableStateOf<Pair<Boolean, Long>?>(null) }
    var isSearchMode by remember { mutableStateOf(false) }
    // Shared with the top bar's TextField; remembered so the same requester survives recomposition
    // and stays attached to that field.
    val requester = remember { FocusRequester() }

    // Keyed on isSearchMode, so it runs again only when search mode flips; the field exists only
    // in search mode, and the effect runs after that composition, so the requester is attached
    // when requestFocus is called.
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

            // Placed after the weighted Box, which takes the leftover height, so the ad stays at
            // the bottom however long the tab content is.
            BottomAdView()
        }
    }
}


/**
 * expanded sets each group's starting state, and turning it on later also opens the groups already
 * shown; turning it off leaves them as they are.
 */
@Composable
fun GroupedItemList(items : List<ExpandableGroup> ,  expanded: Boolean = false) {
    // Each group becomes one lazy item; titles must be unique, since LazyColumn rejects duplicate
    // keys.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Keyed by title, so each remembered expansion state follows its group, not the list
        // position, when a search filters groups out.
        items(items, key = { it.title }) { group ->
            val expandedState = remember { mutableStateOf(expanded) }
            var isExpanded by expandedState
            // Because the remember above is unkeyed, the parameter sets only the first value; this
            // effect runs on first composition and again whenever expanded changes, handing
            // expandIfSearching the state holder itself so it can write to it.
            LaunchedEffect(expanded) { expandIfSearching(expanded, expandedState) }
            // The state is hoisted here: groupedItem only reports the toggled value, and writing
            // it to isExpanded recomposes this item.
            groupedItem(group, isExpanded) { isExpanded = it }
        }
    }
}

/**
 * Title bar with back and search; in search mode a text field whose text filters the lists through
 * the view model, with the law tab's previous/next arrows. Closing the search clears the query.
 */
@Composable
fun MultasTransitoTopBar(
    isSearchMode: Boolean,
    onSearchModeChange: (Boolean) -> Unit,
    model: MultasViewModel,
    requester: FocusRequester,
    uiState: MultasUiState,
    pagerState: PagerState,
    searchNavigationSignal: Pair<Boolean, Long>?,
    onSearchNavigationSignal: (Pair<Boolean, Long>) -> Unit,
    onBack: () -> Unit
) {
    // statusBarsPadding comes before height, so the 64 dp bar sits below the status bar inset
    // rather than sharing its space.
    TopAppBar(
        modifier = Modifier.statusBarsPadding().height(64.dp),
        backgroundColor = BackgroundLight,
        elevation = 0.dp
    ) {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            if (isSearchMode) {
                // Clearing goes through the view model like any keystroke, so the tabs receive the
                // empty query through uiState.
                IconButton(onClick = { onSearchModeChange(false); model.onSearchQueryChanged("") }) {
                    Icon(Icons.Default.Close, contentDescription = "Cerrar búsqueda", tint = TextPrimary)
                }
                // The field is controlled: it shows uiState.searchQuery, so each keystroke goes to
                // the view model and appears only after it comes back in a new uiState.
                TextField(
                    value = uiState.searchQuery,
                    onValueChange = model::onSearchQueryChanged,
                    modifier = Modifier.weight(1f).focusRequester(requester),
                    placeholder = { Text("Buscar...") },
                    singleLine = true,
                    trailingIcon = { MultasSearchArrows(pagerState, uiState, onSearchNavigationSignal)() },
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = TextPrimary,
                        backgroundColor = Color.Transparent,
                        cursorColor = PrimaryPurple,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            } else {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Atrás", tint = TextPrimary)
                }
                Text("Multas de Tránsito", style = MaterialTheme.typography.h1, modifier = Modifier.weight(1f))
                // Only switches the mode; focus then follows from the screen's LaunchedEffect once
                // the field has been composed.
                IconButton(onClick = { onSearchModeChange(true) }) {
                    Icon(Icons.Default.Search, contentDescription = "Buscar", tint = TextPrimary)
                }
            }
        }
    }
}

/** One content per tab, in the order of the tabs: Multas, Aranceles, Ley Tránsito. */
fun tabbedContent(uiState: MultasUiState, signal: Pair<Boolean, Long>?): List<@Composable () -> Unit> =
    List(3) { page -> { MultasTransitoTabContent(uiState, signal)(page) } }

/** A group's title, which opens and closes it, over its items: label, description and amount. */
@Composable
fun groupedItem(group: ExpandableGroup, expanded: Boolean, onExpandedChange: (Boolean) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The whole header row is the toggle; it flips the passed-in value instead of holding
        // state, so the caller decides whether the change sticks.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onExpandedChange(!expanded) }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(group.title, color = PrimaryPurple, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            Icon(if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown, contentDescription = null)
        }
        // Children are composed only while the group is open, all at once with forEach inside the
        // single lazy item; a group with no items shows only its header.
        if (expanded) {
            group.items.forEach { child ->
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                    // The fixed 48 dp width makes every title start at the same position whatever
                    // the id's length.
                    Text(child.id, color = TextPrimary, modifier = Modifier.width(48.dp))
                    Text(child.title, color = TextPrimary, modifier = Modifier.weight(1f))
                    // The hint takes its natural width after the weighted title, so a long title
                    // wraps instead of pushing the hint off the row.
                    Text(child.hint, color = PrimaryPurple, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
