/*
 * A navigation destination for the labour code. Invoked inside an animated content scope with the
 * back-stack entry, it shows the bundled HTML law text through LawViewScreen, uses the
 * labour-legislation ad zone, and pops the back stack when the user goes back.
 */
package com.torlatra.nicatributos.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torlatra.nicatributos.data.model.ZoneUrl
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.law.LawViewScreen

/**
 * Navigation destination: Código del Trabajo, a single law text like Decreto IBI.
 */
class CodigoTrabajoDestination(
    private val navController: NavHostController,
    private val adsHelper: AdsHelper
) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // Remembered per navController, so recompositions pass the same back lambda. The
        // back-stack entry argument is not read.
        val onNavigateUp: () -> Unit = remember(navController) { { navController.popBackStack() } }
        LawViewScreen(
            title = "Código del Trabajo",
            assetPath = "codigo_trabajo.html",
            onBack = onNavigateUp,
            adsHelper = adsHelper,
            zoneUrl = ZoneUrl.urlZoneLegislacionLab,
        )
    }
}
