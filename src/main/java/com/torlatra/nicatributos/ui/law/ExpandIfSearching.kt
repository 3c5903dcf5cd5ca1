/*
 * Opens the expanded state during a search; otherwise leaves it unchanged, never collapsing it.
 */
package com.torlatra.nicatributos.ui.law

import androidx.compose.runtime.MutableState

internal suspend fun expandIfSearching(
    isSearching: Boolean,
    expanded: MutableState<Boolean>
) {
    if (!isSearching) return
    expanded.value = true
}
