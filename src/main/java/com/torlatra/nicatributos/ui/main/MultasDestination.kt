/*
 * A navigation destination that obtains MultasViewModel through Hilt and passes it to
 * MultasTransitoScreen, together with the ads helper and a back action that pops the stack.
 */
package com.torlatra.nicatributos.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.law.MultasTransitoScreen
import com.torlatra.nicatributos.viewmodel.MultasViewModel

/** Navigation route: Multas de Tránsito. */
class MultasDestination(
    private val adsHelper: AdsHelper,
    private val navController: NavHostController,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // hiltViewModel resolves the view model from the current ViewModelStoreOwner, so repeated
        // compositions get the same instance.
        val vm = hiltViewModel<MultasViewModel>()
        // The back lambda is built anew on each composition, unlike the remembered ones in the law
        // destinations.
        MultasTransitoScreen(vm, adsHelper) { navController.popBackStack() }
    }
}
