/*
 * Shows BeneficiosLeyScreen as a navigation destination, giving it the held ads helper and an
 * onBack callback that pops the nav controller's back stack.
 */
package com.torlatra.nicatributos.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.law.BeneficiosLeyScreen

class BeneficiosLeyDestination(
    private val adsHelper: AdsHelper,
    private val navController: NavHostController
) {
/**
 * Being an AnimatedContentScope extension, this can only be called with that scope as receiver.
 */
@Composable
    operator fun AnimatedContentScope.invoke(it : NavBackStackEntry) {
        // The explicit Unit type lets the lambda end in popBackStack without returning its
        // Boolean, and remember keeps it stable.
        val onNavigateUp: () -> Unit = remember(navController) { {
            navController.popBackStack()
        } }
    BeneficiosLeyScreen (
        adsHelper = adsHelper,
            onBack = onNavigateUp,
        )

    }
}
