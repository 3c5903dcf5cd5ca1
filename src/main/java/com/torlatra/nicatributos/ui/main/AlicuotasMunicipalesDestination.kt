/*
 * Opens the shared LawViewScreen on the municipal rates page. It passes a fixed title, the bundled
 * HTML asset to load, the ads helper, ZoneUrl.urlZoneImpuestosMun and a back callback that pops
 * the navigation stack.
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

class AlicuotasMunicipalesDestination(
    private val navController: NavHostController,
    private val adsHelper: AdsHelper
) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // Keyed on navController, so the same lambda survives recomposition. popBackStack returns
        // false and changes nothing when no entry can be popped.
        val onNavigateUp: () -> Unit = remember(navController) { { navController.popBackStack() } }
        // The assetPath string must match the file name exactly, including its extension.
        LawViewScreen(
            title = "Alicuotas Municipales",
            assetPath = "TablaImpuestosMun.html",
            onBack = onNavigateUp,
            adsHelper = adsHelper,
            zoneUrl = ZoneUrl.urlZoneImpuestosMun,
        )
    }
}
