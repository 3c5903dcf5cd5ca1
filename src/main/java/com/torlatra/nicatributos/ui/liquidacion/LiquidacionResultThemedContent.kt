/*
 * Wraps the liquidation result screen in the app theme. The sharing flag is held as a
 * MutableState.
 */
package com.torlatra.nicatributos.ui.liquidacion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.torlatra.nicatributos.ui.theme.NicaTributosTheme
import com.torlatra.nicatributos.viewmodel.IndemnizacionResult

internal class LiquidacionResultThemedContent(
    private val result: IndemnizacionResult,
    private val onShareClick: () -> Unit,
    private val onBack: () -> Unit,
    private val isSharing: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
                    NicaTributosTheme {
                        // Reading isSharing.value inside the composable means each write to that
                        // state recomposes this content with the new flag.
                        LiquidacionResultContent(result, isSharing.value, onShareClick, onBack)
                    }
                }
}
