/*
 * Shows the tax glossary by pointing the generic law viewer at an HTML asset path; no view model
 * is created here.
 */
package com.torlatra.nicatributos.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.law.LawViewScreen

/** Navigation route: Tax Glossary / LawView screen. */
class AppNavigationGlosarioRoute(
    private val navController: NavHostController,
    private val adsHelper: AdsHelper,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Title and asset path are fixed, so every visit shows the same document; back pops this
        // destination.
        LawViewScreen(
            title = "Glosario",
            assetPath = "diccionariotributario.html",
            onBack = { navController.popBackStack() },
            adsHelper = adsHelper,
        )
    }
}
