/*
 * Builds the top bar's share button, which calls onShareClick on each tap.
 */
package com.torlatra.nicatributos.ui.liquidacion

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable

internal class LiquidacionTopBarShareAction(
    private val onShareClick: () -> Unit,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
                            // The callback is passed as-is, so the button itself does not check
                            // whether a share is already running.
                            IconButton(onClick = onShareClick) {
                                Icon(imageVector = Icons.Default.Share, contentDescription = null)
                            }
                        }
}
