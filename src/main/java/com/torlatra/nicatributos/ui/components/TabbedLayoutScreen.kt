/*
 * Draws a TabRow above a HorizontalPager that share one PagerState, so the selected tab always
 * follows the pager's current page. A tap moves the pager through a coroutine, and a swipe changes
 * currentPage, which recomposes the row. content is called with each page index from 0 to
 * tabs.size − 1.
 */
package com.torlatra.nicatributos.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.SurfaceWhite
import com.torlatra.nicatributos.ui.theme.TextSecondary
import kotlinx.coroutines.launch

/**
 * A row of tabs over a pager with one page per tab; a tap on a tab scrolls to its page and a swipe
 * selects its tab. With no pagerState the screen keeps its own.
 */
@Composable
fun TabbedLayoutScreen(
    tabs: List<String>,
    pagerState: PagerState?,
    content: @Composable (Int) -> Unit
) {
    // A state supplied by the caller brings its own page count, which must equal tabs.size. The
    // remembered state reads tabs.size through its lambda.
    val state = pagerState ?: rememberPagerState(pageCount = { tabs.size })
    // The scope belongs to this composition, so a tab animation still running is cancelled when
    // the screen leaves.
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize()) {
        TabRow(
            selectedTabIndex = state.currentPage,
            backgroundColor = SurfaceWhite,
            contentColor = PrimaryPurple
        ) {
            // animateScrollToPage suspends, so each tap launches it in the scope instead of
            // calling it directly.
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = state.currentPage == index,
                    onClick = { scope.launch { state.animateScrollToPage(index) } },
                    text = { Text(title) },
                    selectedContentColor = PrimaryPurple,
                    unselectedContentColor = TextSecondary
                )
            }
        }
        // weight(1f) gives the pager all the height left below the tab row.
        HorizontalPager(state = state, modifier = Modifier.weight(1f)) { page ->
            content(page)
        }
    }
}
