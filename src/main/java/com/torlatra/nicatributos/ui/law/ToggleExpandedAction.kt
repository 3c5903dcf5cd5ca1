/*
 * Builds a callback that flips the shared expanded flag each call.
 */
package com.torlatra.nicatributos.ui.law

import androidx.compose.runtime.MutableState

internal fun toggleExpandedAction(expanded: MutableState<Boolean>): () -> Unit {
    return { expanded.value = !expanded.value }
}
