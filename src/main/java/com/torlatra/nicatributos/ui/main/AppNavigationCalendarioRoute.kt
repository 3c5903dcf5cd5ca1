/*
 * Shows the tax calendar: invoking the route builds a Hilt view model and hands it, with the ads
 * helper, to the calendar screen.
 */
package com.torlatra.nicatributos.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.law.CalendarioTributarioScreen
import com.torlatra.nicatributos.viewmodel.CalendarioViewModel

/** Navigation route: Tax Calendar screen. */
class AppNavigationCalendarioRoute(
    private val adsHelper: AdsHelper,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val vm = hiltViewModel<CalendarioViewModel>()
        // The trailing lambda is the back action; it pops this destination off the navigation
        // stack.
        CalendarioTributarioScreen(vm, adsHelper) { navController.popBackStack() }
    }
}
