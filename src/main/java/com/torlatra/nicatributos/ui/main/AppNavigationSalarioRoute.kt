/*
 * Shows the salary screen: invoking the route gets a Hilt view model and passes it with the ads
 * helper and a back action.
 */
package com.torlatra.nicatributos.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.salario.SalarioScreen
import com.torlatra.nicatributos.viewmodel.SalarioViewModel

/** Navigation route: Salary screen. */
class AppNavigationSalarioRoute(
    private val adsHelper: AdsHelper,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This runs on every recomposition, but hiltViewModel returns the same instance from the
        // entry's store each time.
        val vm = hiltViewModel<SalarioViewModel>()
        SalarioScreen(vm, adsHelper) { navController.popBackStack() }
    }
}
