/*
 * Shows the financial calculator: invoking the route obtains a Hilt view model and passes it, the
 * ads helper and a back callback to the calculator screen.
 */
package com.torlatra.nicatributos.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.financial.FinancialCalculatorScreen
import com.torlatra.nicatributos.viewmodel.CalculadoraFinancieraViewModel

/** Navigation route: Financial Calculator screen. */
class AppNavigationFinancialRoute(
    private val adsHelper: AdsHelper,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Inside a navigation destination this view model is scoped to the current back stack
        // entry, so it lives until that entry is popped.
        val vm = hiltViewModel<CalculadoraFinancieraViewModel>()
        FinancialCalculatorScreen(vm, adsHelper) { navController.popBackStack() }
    }
}
