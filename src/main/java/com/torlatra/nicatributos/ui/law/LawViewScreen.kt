/*
 * Shows a law text bundled as an HTML asset in a WebView, with an optional top bar that switches
 * between a title bar and an in-page search bar. LawViewScreen keeps the WebView in remembered
 * state, which LawContent fills once the view is built. The search callbacks and the external
 * query and navigation effects all act through that holder, so they do nothing until the view
 * exists. Typed text goes to findAllAsync, the arrows go to findNext, and closing search clears
 * the highlights. With useScaffold the bar and an optional ad banner sit in a Scaffold; without it
 * they sit in a plain white column with no banner.
 */
package com.torlatra.nicatributos.ui.law

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torlatra.nicatributos.data.model.ZoneUrl
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.components.RotatingAdBanner
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.SurfaceWhite
import com.torlatra.nicatributos.ui.theme.TextPrimary
import org.json.JSONObject

@Composable
fun LawViewScreen(
 title: String,
 assetPath: String,
 onBack: () -> Unit,
 externalUrl: String? = null,
 useScaffold: Boolean = true,
 adsHelper: AdsHelper? = null,
 zoneUrl: String = ZoneUrl.urlZoneLegislacionLab,
 searchEnabled: Boolean = true, // Parámetro para habilitar/deshabilitar búsqueda
 externalSearchQuery: String? = null, // Búsqueda externa desde el mainbar
 externalSearchNavigation: Pair<Boolean, Long>? = null // Navegación externa (anterior/siguiente)
) {
 // Stays null until the AndroidView factory in LawContent runs; every WebView call goes through ?.
 // so any call made before then is silently dropped.
 val webViewHolder = remember { mutableStateOf<WebView?>(null) }

 // --- Estados para la funcionalidad de búsqueda ---
 val isSearching = remember { mutableStateOf(false) }
 val searchQuery = remember { mutableStateOf("") }

 // --- Lógica para manejar búsqueda externa desde el mainbar ---
 LaunchedEffect(externalSearchQuery) {
  // The effect reruns only when the query string changes and skips null; if the WebView is not
  // ready yet, the text is still stored but no matches are searched.
  externalSearchQuery?.let { query ->
   searchQuery.value = query
   webViewHolder.value?.findAllAsync(query)
  }
 }

 // --- Lógica para navegación externa (anterior/siguiente) desde el mainbar ---
 LaunchedEffect(externalSearchNavigation) {
  // The Long is never read, but it is part of the effect key, so (true, 1) followed by (true, 2)
  // advances forward twice even though the direction is the same.
  externalSearchNavigation?.let { (forward, _) ->
   webViewHolder.value?.findNext(forward)
  }
 }

 // Both branches build the same search and title bars; only the Scaffold branch adds padding from
 // the scaffold and the ad banner.
 if (useScaffold) {
  Scaffold(
   topBar = {
    if (searchEnabled) {
     if (isSearching.value) {
      // Closing resets the query to empty so the search bar opens blank next time, and
      // clearMatches removes the highlights left in the page.
      LawSearchTopBar(
       query = searchQuery.value,
       onQueryChange = { newQuery ->
        searchQuery.value = newQuery
        webViewHolder.value?.findAllAsync(newQuery)
       },
       onCloseSearch = {
        isSearching.value = false
        searchQuery.value = ""
        webViewHolder.value?.clearMatches()
        webViewHolder.value?.clearFocus()
       },
       onNextMatch = { webViewHolder.value?.findNext(true) },
       onPreviousMatch = { webViewHolder.value?.findNext(false) }
      )
     } else {
      LawNormalTopBar(
       title = title,
       onBack = onBack,
       onSearchClick = { isSearching.value = true }
      )
     }
    }
   },
   content = { paddingValues ->
    Column(
     modifier = Modifier
      .fillMaxSize()
      .padding(paddingValues)
    ) {
     // weight(1f) gives the WebView all the height left over after the banner has been measured.
     LawContent(
      assetPath = assetPath,
      externalUrl = externalUrl,
      modifier = Modifier.weight(1f)
     ) { webView ->
      webViewHolder.value = webView
     }
     // The banner is shown only when an AdsHelper is supplied.
     adsHelper?.let { RotatingAdBanner(it, zoneUrl) }
    }
   }
  )
 } else {
  // --- Layout sin Scaffold ---
  Column(
   modifier = Modifier
    .fillMaxSize()
    .background(Color.White)
  ) {
   // --- LÓGICA DE VISIBILIDAD: Mostrar barras según configuración ---
   if (searchEnabled) {
    // Mirrors the Scaffold branch's bar logic, so a change to one should be copied to the other.
    if (isSearching.value) {
     LawSearchTopBar(
      query = searchQuery.value,
      onQueryChange = { newQuery ->
       searchQuery.value = newQuery
       webViewHolder.value?.findAllAsync(newQuery)
      },
      onCloseSearch = {
       isSearching.value = false
       searchQuery.value = ""
       webViewHolder.value?.clearMatches()
       webViewHolder.value?.clearFocus()
      },
      onNextMatch = { webViewHolder.value?.findNext(true) },
      onPreviousMatch = { webViewHolder.value?.findNext(false) }
     )
    } else {
     LawNormalTopBar(
      title = title,
      onBack = onBack,
      onSearchClick = { isSearching.value = true }
     )
    }
   }

   // --- Contenido Principal (WebView) ---
   LawContent(
    assetPath = assetPath,
    externalUrl = externalUrl,
    modifier = Modifier.weight(1f)
   ) { webView ->
    webViewHolder.value = webView
   }
  }
 }
}

@Composable
private fun LawContent(
 assetPath: String,
 externalUrl: String?,
 modifier: Modifier = Modifier,
 onWebViewCreated: (WebView) -> Unit
) {
 // The factory runs once per composition entry, so later changes to assetPath or externalUrl do
 // not reload the page, since no update block is given.
 AndroidView(
  factory = { context ->
   WebView(context).apply {
    overScrollMode = View.OVER_SCROLL_NEVER
    // Pinch zoom works without on-screen buttons; the layout uses the view's own width instead of
    // a page viewport, and text zoom is fixed at 100 percent.
    settings.apply {
     javaScriptEnabled = true
     loadWithOverviewMode = true
     useWideViewPort = false
     builtInZoomControls = true
     displayZoomControls = false
     textZoom = 100
    }

    // Evita que el contenedor padre robe el gesto cuando el desplazamiento es vertical
    var startX = 0f
    var startY = 0f
    // The listener claims vertical drags for the WebView; for example, a move of dx=5 and dy=20
    // stops the parent from intercepting, while a mostly horizontal drag leaves the parent free to
    // take it.
    setOnTouchListener { view, event ->
     when (event.action) {
      MotionEvent.ACTION_DOWN -> {
       startX = event.x
       startY = event.y
       // A new gesture starts by letting the parent intercept again, so a lock from an earlier
       // gesture does not carry over.
       view.parent.requestDisallowInterceptTouchEvent(false)
      }
      MotionEvent.ACTION_MOVE -> {
       val dx = Math.abs(event.x - startX)
       if (Math.abs(event.y - startY) > dx) {
        view.parent.requestDisallowInterceptTouchEvent(true)
       }
      }
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
       view.parent.requestDisallowInterceptTouchEvent(false)
      }
     }
     // Returning false keeps the WebView's own scrolling and zoom handling for every event.
     false
    }

    webViewClient = object : WebViewClient() {
     // Once the page finishes loading, externalUrl is used as the location hash; JSONObject.quote
     // turns it into a valid JS string literal, so for "art5" the page jumps to the element with
     // that anchor.
     override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      if (!externalUrl.isNullOrEmpty()) {
       view?.evaluateJavascript(
        "window.location.hash = ${JSONObject.quote(externalUrl)};",
        null
       )
      }
     }
    }

    settings.apply {
     javaScriptEnabled = true
     loadWithOverviewMode = true
     useWideViewPort = false
     builtInZoomControls = true
     displayZoomControls = false
     textZoom = 100
    }
    // assetPath is relative to the app's assets folder.
    loadUrl("file:///android_asset/$assetPath")
    // The view is handed to the caller only after the load has started, which fills the screen's
    // holder.
    onWebViewCreated(this)
   }
  },
  modifier = modifier.fillMaxSize()
 )
}

/**
 * Back button, a single-line title that takes the remaining width, and a search icon that switches
 * the screen into search mode.
 */
@Composable
private fun LawNormalTopBar(
 title: String,
 onBack: () -> Unit,
 onSearchClick: () -> Unit
) {
 TopAppBar(
  modifier = Modifier
   .statusBarsPadding()
   .height(64.dp),
  backgroundColor = SurfaceWhite,
  elevation = 4.dp
 ) {
  Row(
   modifier = Modifier
    .fillMaxWidth()
    .padding(horizontal = 16.dp),
   verticalAlignment = Alignment.CenterVertically
  ) {
   IconButton(onClick = onBack) {
    Icon(
     imageVector = Icons.Filled.ArrowBack,
     contentDescription = "Atrás"
    )
   }
   Spacer(modifier = Modifier.width(16.dp))
   Text(
    text = title,
    modifier = Modifier.weight(1f),
    color = PrimaryPurple,
    maxLines = 1,
    style = MaterialTheme.typography.h1
   )
   IconButton(onClick = onSearchClick) {
    Icon(
     imageVector = Icons.Filled.Search,
     contentDescription = "Buscar"
    )
   }
  }
 }
}

/**
 * Stateless; the query and every action come from the caller, which owns the WebView search state.
 */
@Composable
private fun LawSearchTopBar(
 query: String,
 onQueryChange: (String) -> Unit,
 onCloseSearch: () -> Unit,
 onNextMatch: () -> Unit,
 onPreviousMatch: () -> Unit
) {
 TopAppBar(
  modifier = Modifier
   .statusBarsPadding()
   .height(64.dp),
  backgroundColor = SurfaceWhite,
  elevation = 4.dp
 ) {
  Row(
   modifier = Modifier
    .fillMaxSize()
    .padding(horizontal = 4.dp),
   verticalAlignment = Alignment.CenterVertically
  ) {
   IconButton(onClick = onCloseSearch) {
    Icon(
     imageVector = Icons.Filled.Close,
     contentDescription = "Cerrar búsqueda"
    )
   }
   TextField(
    value = query,
    onValueChange = onQueryChange,
    modifier = Modifier.weight(1f),
    placeholder = { Text("Buscar...") },
    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    keyboardActions = KeyboardActions(onSearch = { onNextMatch() }),
    singleLine = true,
    colors = TextFieldDefaults.textFieldColors(
     textColor = TextPrimary,
     backgroundColor = Color.Transparent,
     cursorColor = PrimaryPurple,
     focusedIndicatorColor = Color.Transparent,
     unfocusedIndicatorColor = Color.Transparent
    )
   )
   // The previous and next arrows appear only once there is text to match.
   if (query.isNotEmpty()) {
    IconButton(onClick = onPreviousMatch) {
     Icon(
      imageVector = Icons.Filled.KeyboardArrowUp,
      contentDescription = "Anterior"
     )
    }
    IconButton(onClick = onNextMatch) {
     Icon(
      imageVector = Icons.Filled.KeyboardArrowDown,
      contentDescription = "Siguiente"
     )
    }
   }
  }
 }
}
