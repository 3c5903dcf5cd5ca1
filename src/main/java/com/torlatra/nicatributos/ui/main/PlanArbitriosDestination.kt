/*
 * Shows PlanArbitriosScreen as a navigation destination, wiring in the held ads helper and an
 * onBack callback that pops the nav controller's back stack.
 */
package com.torlatra.nicatributos.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.law.PlanArbitriosScreen

class PlanArbitriosDestination(
    private val adsHelper: AdsHelper,
    private val navController: NavHostController) {
/**
 * The operator invoke lets a holder of AnimatedContentScope render this destination by calling the
 * instance.
 */
@Composable
    operator fun AnimatedContentScope.invoke(it : NavBackStackEntry) {
        // Remembered against navController, so onBack keeps one identity across recompositions.
        // The Boolean result of popBackStack is discarded.
        val onNavigateUp: () -> Unit = remember(navController) { {
            navController.popBackStack()
        } }
        PlanArbitriosScreen(
            adsHelper = adsHelper,
            onBack = onNavigateUp,
        )

    }
}
