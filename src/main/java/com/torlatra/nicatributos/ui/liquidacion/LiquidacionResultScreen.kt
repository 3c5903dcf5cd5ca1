package com.torlatra.nicatributos.ui.liquidacion

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import com.torlatra.nicatributos.viewmodel.IndemnizacionResult

// PENDING(issue 5): placeholder so the build compiles; replaced by the real screen.
@Composable
fun LiquidacionResultScreen(result: IndemnizacionResult, onBack: () -> Unit) {
}

@Composable
fun LiquidacionResultContent(result: IndemnizacionResult, isSharing: Boolean, onShareClick: () -> Unit, onBack: () -> Unit) {
}

internal val lambda1Content: @Composable (List<TabPosition>) -> Unit = {}
internal val lambda2Content: @Composable () -> Unit = {}
internal val lambda3Content: @Composable () -> Unit = {}
internal val lambda4Content: @Composable () -> Unit = {}
internal val lambda5Content: @Composable () -> Unit = {}
internal val lambda6Content: @Composable () -> Unit = {}
