package com.torlatra.nicatributos.ui.law

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.torlatra.nicatributos.data.model.ExpandableGroup
import com.torlatra.nicatributos.viewmodel.MultasUiState
import com.torlatra.nicatributos.viewmodel.MultasViewModel

// PENDING(issue 9): placeholders so the build compiles; replaced by the real parts.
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
}

fun tabbedContent(uiState: MultasUiState, signal: Pair<Boolean, Long>?): List<@Composable () -> Unit> = List(3) { {} }

@Composable
fun groupedItem(group: ExpandableGroup, expanded: Boolean, onExpandedChange: (Boolean) -> Unit) {
}
