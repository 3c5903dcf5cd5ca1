package com.torlatra.nicatributos.ui.salario

import androidx.compose.runtime.Composable
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.viewmodel.SalarioMinimoViewModel

// PENDING(issue 7): placeholder so the build compiles; replaced by the real screen.
@Composable
fun SalarioMinimoScreen(viewModel: SalarioMinimoViewModel, adsHelper: AdsHelper, onBack: () -> Unit) {
}
