package com.torlatra.nicatributos.ui.tipocambio

import androidx.compose.runtime.Composable
import com.torlatra.nicatributos.helpers.AdsHelper

// PENDING(issue 6): placeholder so the build compiles; replaced by the real screen.
@Composable
fun TiposCambioScreen(adsHelper: AdsHelper, onBack: () -> Unit) {
}
