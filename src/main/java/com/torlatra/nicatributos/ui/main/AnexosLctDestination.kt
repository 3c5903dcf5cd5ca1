/*
 * Opens the shared LawViewScreen on the bundled lista_taxativa.html asset under the title Anexos
 * LCT. It passes the ads helper and ZoneUrl.urlZoneImpuestosNac, unlike the two municipal
 * destinations, which pass urlZoneImpuestosMun.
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

class AnexosLctDestination(
    private val navController: NavHostController,
    private val adsHelper: AdsHelper
) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // Remembering this lambda with navController as key hands the screen one stable callback
        // instead of a new one each recomposition.
        val onNavigateUp: () -> Unit = remember(navController) { { navController.popBackStack() } }
        // Among the LawViewScreen destinations here, only title, asset, zone and argument order
        // differ.
        LawViewScreen(
            title = "Anexos LCT",
            assetPath = "lista_taxativa.html",
            onBack = onNavigateUp,
            adsHelper = adsHelper,
            zoneUrl = ZoneUrl.urlZoneImpuestosNac,
        )
    }
}
