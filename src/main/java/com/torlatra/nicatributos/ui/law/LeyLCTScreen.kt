/*
 * Shows the tax law screen as two swipeable tabs, each rendering an HTML document through
 * LawViewScreen, with ad banners above and below the pager. One top bar switches between a title
 * row and a search row depending on isSearchMode. The search text and a navigation signal are held
 * here and passed to both pages, so the single search bar drives whichever page is visible. Each
 * arrow tap stores a new direction-and-time pair, so repeated taps in the same direction still
 * change the state. Switching into search mode sends focus to the text field.
 */
package com.torlatra.nicatributos.ui.law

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
import androidx.compose.material.icons.filled.Clear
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

/**
 * Pantalla principal: Ley Concertación Tributaria (Tabs: Ley & Reglamento).
 */
@Composable
fun LeyLCTScreen(
    adsHelper: AdsHelper,
    onBack: () -> Unit
) {
    // The list order fixes the page indices: index 0 "Ley" is paired with lct.html and index 1
    // "Reglamento" with reglamentolct.html in the when below. The page count is read from
    // tabs.size, so a new tab also needs its own when branch.
    val tabs = listOf("Ley", "Reglamento")
    val pagerState = rememberPagerState(pageCount = { tabs.size })

    // Estados para la búsqueda
    var searchQuery by remember { mutableStateOf("") }
    // This flag decides which of the two rows fills the top bar, and only the search row attaches
    // focusRequester to a field.
    var isSearchMode by remember { mutableStateOf(false) }
    
    // Controller para navegar (compartido con los hijos a través de parámetros)
    // Usamos una clave que cambia para disparar la búsqueda/navegación
    var searchNavigationSignal by remember { mutableStateOf<Pair<Boolean, Long>?>(null) } // Boolean: isNext, Long: timestamp para forzar recompose

    // FocusRequester para pedir el teclado automáticamente
    val focusRequester = remember { FocusRequester() }
    
    // The effect runs again only when isSearchMode changes. On true it requests focus for the
    // TextField that carries focusRequester. On false it does nothing, because that field is no
    // longer shown.
    LaunchedEffect(isSearchMode) {
        if (isSearchMode) {
            focusRequester.requestFocus()
        }
    }

    // The column below applies innerPadding, so the pager and ads start under the top bar instead
    // of behind it.
    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier
                    .statusBarsPadding()
                    .height(64.dp),
                backgroundColor = BackgroundLight,
                elevation = 0.dp
            ) {
                // --- LÓGICA DE CAMBIO DE BARRA ---
                if (isSearchMode) {
                    // MODO BÚSQUEDA ACTIVA
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                           ,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Botón cerrar búsqueda
                        IconButton(onClick = {
                            isSearchMode = false
                            searchQuery = ""
                        }) {
                            // Closing also empties the query, so both pages then receive an empty
                            // externalSearchQuery.
                            Icon(Icons.Default.Close, contentDescription = "Cerrar búsqueda", tint = TextPrimary)
                        }

                        // Campo de texto
                        TextField(
                            value = searchQuery,
                            onValueChange = { searchQuery = it },
                            modifier = Modifier
                                .weight(1f)
                                .focusRequester(focusRequester),
                            colors = TextFieldDefaults.textFieldColors(
                                textColor = TextPrimary,
                                backgroundColor = Color.Transparent,
                                cursorColor = PrimaryPurple,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent
                            ),
                            placeholder = { Text("Buscar en el texto...", style = MaterialTheme.typography.body1) },
                            singleLine = true,
                            trailingIcon = {
                                if (searchQuery.isNotEmpty()) {
                                    // The arrows and the clear button exist only while the query
                                    // is non-empty, so a navigation signal can only be sent when
                                    // there is text to search for.
                                    Row(verticalAlignment = Alignment.Top
                                    ,horizontalArrangement = Arrangement.Start) {
                                        // Flecha Arriba (Anterior) - Búsqueda hacia atrás
                                        IconButton(onClick = {
                                            searchNavigationSignal = false to System.currentTimeMillis()
                                        }) {
                                            // Up stores false as the first value, meaning search
                                            // backward. Down stores true for forward.
                                            Icon(Icons.Default.KeyboardArrowUp, contentDescription = "Anterior", tint = PrimaryPurple)
                                        }
                                        // Flecha Abajo (Siguiente) - Búsqueda hacia adelante
                                        IconButton(onClick = {
                                            searchNavigationSignal = true to System.currentTimeMillis()
                                        }) {
                                            // Pair compares by value, so the timestamp is what
                                            // makes a second tap count. For example, (true, 1000)
                                            // and then (true, 1500) are unequal, so the state
                                            // updates and the pages get a new value. Two plain
                                            // true values would be equal and the second tap would
                                            // change nothing.
                                            Icon(Icons.Default.KeyboardArrowDown, contentDescription = "Siguiente", tint = PrimaryPurple)
                                        }
                                        // Botón limpiar
                                        IconButton(onClick = { searchQuery = "" }) {
                                            // Clearing keeps the bar in search mode. With the
                                            // query now empty, this trailing row disappears until
                                            // the user types again.
                                            Icon(Icons.Default.Clear, contentDescription = "Limpiar", tint = Color.Gray)
                                        }
                                    }
                                }
                            }
                        )
                    }
                } else {
                    // MODO TÍTULO NORMAL
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The back action can only be reached in title mode. In search mode this
                        // button is replaced by the close button, which only leaves search.
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Atrás")
                        }

                        // This fixed gap separates the back arrow from the title. The row itself
                        // also has 16dp of horizontal padding that the search row does not use.
                        Spacer(modifier = Modifier.width(16.dp))

                        // The weight makes the title take all remaining width, which pushes the
                        // search icon to the far right.
                        Text(
                            text = "Ley de Concertación",
                            style = MaterialTheme.typography.h1,
                            modifier = Modifier.weight(1f)
                        )

                        // Setting this flag swaps the bar to the search row and starts the
                        // LaunchedEffect that focuses the field.
                        IconButton(onClick = { isSearchMode = true }) {
                            Icon(Icons.Default.Search, contentDescription = "Buscar")
                        }
                    }
                }
            }
        }
    ) { innerPadding ->

        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(BackgroundLight)
        ) {
            // Ads are placed here around the pager, and the pages are given useScaffold = false.
            RotatingAdBanner(adsHelper, ZoneUrl.urlZoneImpuestosNac)

            // Layout de pestañas
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // Both pages receive the same searchQuery and searchNavigationSignal, so one
                // search bar drives whichever page is visible. Each gets an empty callback and
                // searchEnabled = false because this screen's own bar handles back navigation.
                TabbedLayoutScreen(tabs = tabs, pagerState = pagerState) { page ->
                    when (page) {
                        // LawViewScreen recibe la búsqueda actual y la señal de navegación
                        0 -> LawViewScreen(
                            "Ley de Concertación Tributaria",
                            "lct.html",
                            {},
                            searchEnabled = false,
                            useScaffold = false,
                            externalSearchQuery = searchQuery,
                            externalSearchNavigation = searchNavigationSignal
                        )
                        // The second page uses the same settings as the first and differs only in
                        // its title and file. Both pages share one query and one signal, so
                        // switching tabs keeps the current search text.
                        1 -> LawViewScreen(
                            "Reglamento LCT",
                            "reglamentolct.html",
                            {},
                            searchEnabled = false,
                            useScaffold = false,
                            externalSearchQuery = searchQuery,
                            externalSearchNavigation = searchNavigationSignal
                        )
                    }
                }
            }

            // This sits after the weighted Box, which takes up the leftover height, so the banner
            // stays pinned to the bottom of the column.
            BottomAdView()
        }
    }
}
