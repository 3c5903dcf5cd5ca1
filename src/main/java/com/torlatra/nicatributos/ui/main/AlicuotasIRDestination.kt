/*
 * Shows AlicuotasIRScreen as a navigation destination, handing it the held ads helper and a back
 * callback built from the nav controller.
 */
package com.torlatra.nicatributos.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.law.AlicuotasIRScreen

class AlicuotasIRDestination(
    private val adsHelper: AdsHelper,
    private val navController: NavHostController
) {
    /**
     * Declared as an operator extension on AnimatedContentScope, so code running in that scope
     * calls an instance like a function with the back stack entry.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // Remembered per navController, so recompositions reuse one lambda. The () -> Unit type
        // drops the Boolean that popBackStack returns.
        val onNavigateUp: () -> Unit = remember(navController) { { navController.popBackStack() } }
        AlicuotasIRScreen (
            adsHelper = adsHelper,
            onNavigateUp = onNavigateUp,
        )
    }
}
