/*
 * Shows the liquidación screen: invoking the route obtains its view model through Hilt and hands
 * it, the ads helper and a back callback to the screen.
 */
package com.torlatra.nicatributos.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.liquidacion.LiquidacionScreen
import com.torlatra.nicatributos.viewmodel.IndemnizacionViewModel

/** Navigation route: Liquidación screen, backed by IndemnizacionViewModel. */
class AppNavigationLiquidacionRoute(
    private val adsHelper: AdsHelper,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val vm = hiltViewModel<IndemnizacionViewModel>()
        // The back callback pops this entry, which also clears the entry-scoped view model and its
        // state.
        LiquidacionScreen(vm, adsHelper) { navController.popBackStack() }
    }
}
