/*
 * Opens the shared LawViewScreen on the bundled decreto_ibi.htm asset titled Decreto IBI. It uses
 * ZoneUrl.urlZoneImpuestosMun, the same zone value as the municipal rates destination, and a
 * callback that pops the back stack.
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

class DecretoIbiDestination(
    private val navController: NavHostController,
    private val adsHelper: AdsHelper
) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // A new lambda is built only when navController changes; otherwise the remembered one is
        // passed again.
        val onNavigateUp: () -> Unit = remember(navController) { { navController.popBackStack() } }
        // This asset ends in .htm, not .html, so renaming the file means editing this string to
        // match.
        LawViewScreen(
            title = "Decreto IBI",
            assetPath = "decreto_ibi.htm",
            onBack = onNavigateUp,
            adsHelper = adsHelper,
            zoneUrl = ZoneUrl.urlZoneImpuestosMun,
        )
    }
}
