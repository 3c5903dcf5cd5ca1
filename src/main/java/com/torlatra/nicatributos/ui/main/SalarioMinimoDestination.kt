/*
 * A navigation destination that obtains SalarioMinimoViewModel through Hilt and passes it to
 * SalarioMinimoScreen, together with the ads helper and a back action that pops the navigation
 * stack.
 */
package com.torlatra.nicatributos.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.salario.SalarioMinimoScreen
import com.torlatra.nicatributos.viewmodel.SalarioMinimoViewModel

/** Navigation route: Salario Mínimo, the minimum-wage tables by year. */
class SalarioMinimoDestination(
    private val adsHelper: AdsHelper,
    private val navController: NavHostController,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // hiltViewModel returns the same instance on recomposition, so the screen's fetch effect,
        // which is keyed on the view model, does not rerun.
        val vm = hiltViewModel<SalarioMinimoViewModel>()
        // The trailing lambda is the screen's onBack.
        SalarioMinimoScreen(vm, adsHelper) { navController.popBackStack() }
    }
}
