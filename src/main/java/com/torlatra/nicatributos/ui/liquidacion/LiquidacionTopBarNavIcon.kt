/*
 * Builds the top bar's back button. The class holds the onBack callback, and invoke draws an icon
 * button that calls it when tapped.
 */
package com.torlatra.nicatributos.ui.liquidacion

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

internal class LiquidacionTopBarNavIcon(
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
                            IconButton(onClick = onBack) {
                                // The auto-mirrored arrow flips in right-to-left layouts, and
                                // "Volver" is the label that accessibility services read.
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                    contentDescription = "Volver"
                                )
                            }
                        }
}
