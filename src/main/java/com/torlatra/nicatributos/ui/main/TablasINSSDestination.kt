/*
 * Shows TablasINSSScreen as a navigation destination, giving it the held ads helper and an
 * onNavigateUp callback that pops the nav controller's back stack.
 */
package com.torlatra.nicatributos.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.law.TablasINSSScreen

class TablasINSSDestination(
    private val adsHelper: AdsHelper,
    private val navController: NavHostController
) {
/**
 * Extension operator on AnimatedContentScope, so it runs only inside that receiver.
 */
@Composable
    operator fun AnimatedContentScope.invoke(it : NavBackStackEntry) {
        // Only a change of navController rebuilds this callback. When nothing can be popped,
        // popBackStack returns false and the stack stays as it is.
        val onNavigateUp: () -> Unit = remember(navController) { {
            navController.popBackStack()
        } }
        TablasINSSScreen(
            adsHelper = adsHelper,
            onNavigateUp = onNavigateUp,
        )

    }
}
