/*
 * A navigation destination that shows LeyLCTScreen, handing it the ads helper and a back action
 * that pops the navigation controller's back stack.
 */
package com.torlatra.nicatributos.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.law.LeyLCTScreen

/**
 * Navigation destination: Ley de Concertación Tributaria, with its Ley and Reglamento tabs.
 */
class LeyConcertacionDestination(
    private val adsHelper: AdsHelper,
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // Remembered against navController, so LeyLCTScreen receives the same lambda on every
        // recomposition. The entry argument is unused.
        val onNavigateUp: () -> Unit = remember(navController) { { navController.popBackStack() } }
        LeyLCTScreen(
            adsHelper = adsHelper,
            onBack = onNavigateUp,
        )
    }
}
