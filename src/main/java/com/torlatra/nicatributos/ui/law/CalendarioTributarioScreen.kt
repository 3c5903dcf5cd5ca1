package com.torlatra.nicatributos.ui.law

import androidx.compose.runtime.Composable
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.viewmodel.CalendarioViewModel

// PENDING(issue 8): placeholder so the build compiles; replaced by the real screen.
@Composable
fun CalendarioTributarioScreen(viewModel: CalendarioViewModel, adsHelper: AdsHelper, onBack: () -> Unit) {
}

@Composable
fun PrevMonthIcon() {
}

@Composable
fun NextMonthIcon() {
}
