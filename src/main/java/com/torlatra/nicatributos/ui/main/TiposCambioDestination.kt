/*
 * A navigation destination for the exchange-rate screen. It obtains three Hilt view models, for
 * the official, bank and calculator views, and passes them to TiposCambioScreen together with the
 * ads helper and a back action that pops the stack.
 */
package com.torlatra.nicatributos.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.tipocambio.TiposCambioScreen
import com.torlatra.nicatributos.viewmodel.TCBancosViewModel
import com.torlatra.nicatributos.viewmodel.TCCalculadoraViewModel
import com.torlatra.nicatributos.viewmodel.TCOficialViewModel

/** Navigation route: Tipos de Cambio (oficial, bancos and calculadora). */
class TiposCambioDestination(
    private val adsHelper: AdsHelper,
    private val navController: NavHostController,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // All three view models are resolved here whenever this destination composes, whichever
        // tab is showing. They are passed by position, so their order must match
        // TiposCambioScreen's parameters.
        TiposCambioScreen(
            hiltViewModel<TCOficialViewModel>(),
            hiltViewModel<TCBancosViewModel>(),
            hiltViewModel<TCCalculadoraViewModel>(),
            adsHelper
        ) { navController.popBackStack() }
    }
}
