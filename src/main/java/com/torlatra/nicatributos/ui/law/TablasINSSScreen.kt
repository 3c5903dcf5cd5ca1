package com.torlatra.nicatributos.ui.law

import androidx.compose.runtime.Composable
import com.torlatra.nicatributos.helpers.AdsHelper

// PENDING(issue 8): placeholder so the build compiles; replaced by the real screen.
@Composable
fun TablasINSSScreen(adsHelper: AdsHelper, onNavigateUp: () -> Unit) {
}
