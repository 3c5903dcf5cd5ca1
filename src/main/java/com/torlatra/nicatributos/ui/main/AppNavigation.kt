/*
 * Builds the app's navigation graph in Compose, mapping each type-safe route from the navigation
 * package to the screen drawn for it, starting at Home. The AdsHelper and NavHostController given
 * to AppNavigation are passed down to every destination, and the screens move between routes
 * through that controller. Most routes go through small private extension functions on
 * AnimatedContentScope that build a destination object and call it with the back stack entry being
 * composed. That entry is looked up by currentEntry, which depends on NavHost setting the entry as
 * the view model store owner while a destination is composed.
 */
package com.torlatra.nicatributos.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.torlatra.nicatributos.data.model.ZoneUrl
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.home.HomeScreen
import com.torlatra.nicatributos.ui.law.LawViewScreen
import com.torlatra.nicatributos.ui.law.LeyINSSScreen
import com.torlatra.nicatributos.ui.navigation.AlicuotasIR
import com.torlatra.nicatributos.ui.navigation.AnexosLCT
import com.torlatra.nicatributos.ui.navigation.BeneficiosLey
import com.torlatra.nicatributos.ui.navigation.CalculadoraFinanciera
import com.torlatra.nicatributos.ui.navigation.CalendarioTributario
import com.torlatra.nicatributos.ui.navigation.CodigoTrabajo
import com.torlatra.nicatributos.ui.navigation.CodigoTributario
import com.torlatra.nicatributos.ui.navigation.DecretoIBI
import com.torlatra.nicatributos.ui.navigation.GlosarioTributario
import com.torlatra.nicatributos.ui.navigation.Home
import com.torlatra.nicatributos.ui.navigation.LeyConcertacion
import com.torlatra.nicatributos.ui.navigation.LeyINSS
import com.torlatra.nicatributos.ui.navigation.Liquidacion
import com.torlatra.nicatributos.ui.navigation.Multas
import com.torlatra.nicatributos.ui.navigation.PlanArbitrios
import com.torlatra.nicatributos.ui.navigation.SalarioMinimo
import com.torlatra.nicatributos.ui.navigation.SalarioNeto
import com.torlatra.nicatributos.ui.navigation.TablasINSS
import com.torlatra.nicatributos.ui.navigation.TablasImpuestosMunicipales
import com.torlatra.nicatributos.ui.navigation.TiposCambio

/**
 * Hosts every screen of the app, and the caller owns the controller, so the same controller can
 * also be used outside this graph; the modifier goes to the NavHost container only.
 */
@Composable
fun AppNavigation(
    controller: NavHostController,
    helper: AdsHelper,
    modifier: Modifier = Modifier
) {
    // Each composable<T> block registers route type T, and the lambda runs with the
    // AnimatedContentScope receiver that the private helpers below extend.
    NavHost(navController = controller, startDestination = Home, modifier = modifier) {
        // Whatever route object HomeScreen hands to onNavigate is pushed onto the back stack
        // unchanged, so Home can open any route registered in this graph.
        composable<Home> { HomeScreen(onNavigate = { controller.navigate(it) }, adsHelper = helper) }
        // Some helpers take (helper, controller) and others take (controller, helper), following
        // the argument order of the constructor each one calls.
        composable<SalarioNeto> { salarioNetoDestination(helper, controller) }
        composable<Liquidacion> { liquidacionDestination(helper, controller) }
        composable<CalculadoraFinanciera> { calculadoraFinancieraDestination(helper, controller) }
        composable<SalarioMinimo> { salarioMinimoDestination(helper, controller) }
        composable<TiposCambio> { tiposCambioDestination(helper, controller) }
        composable<Multas> { multasDestination(helper, controller) }
        composable<CodigoTrabajo> { codigoTrabajoDestination(controller, helper) }
        composable<LeyConcertacion> { leyConcertacionDestination(helper, controller) }
        // Unlike the other law screens, this route is composed inline, passing a title, an asset
        // file name and a ZoneUrl value straight to LawViewScreen.
        composable<CodigoTributario> {
            LawViewScreen(
                title = "Código Tributario",
                assetPath = "codigo_tributario.html",
                onBack = { controller.popBackStack() },
                adsHelper = helper,
                zoneUrl = ZoneUrl.urlZoneImpuestosNac
            )
        }
        // Back actions here and in CodigoTributario pop the current entry, returning to the screen
        // below it on the stack, which is normally Home.
        composable<LeyINSS> { LeyINSSScreen(adsHelper = helper, onBack = { controller.popBackStack() }) }
        composable<TablasINSS> { tablasINSSDestination(helper, controller) }
        composable<PlanArbitrios> { planArbitriosDestination(helper, controller) }
        composable<TablasImpuestosMunicipales> { tablasImpuestosMunicipalesDestination(controller, helper) }
        composable<DecretoIBI> { decretoIBIDestination(controller, helper) }
        composable<AnexosLCT> { anexosLCTDestination(controller, helper) }
        composable<AlicuotasIR> { alicuotasIRDestination(helper, controller) }
        composable<BeneficiosLey> { beneficiosLeyDestination(helper, controller) }
        composable<CalendarioTributario> { calendarioTributarioDestination(helper, controller) }
        composable<GlosarioTributario> { glosarioTributarioDestination(controller, helper) }
    }
}

/** The back stack entry being composed: NavHost provides it as the view model store owner. */
@Composable
private fun currentEntry(): NavBackStackEntry = LocalViewModelStoreOwner.current as NavBackStackEntry

/**
 * Builds the route object and invokes it with this AnimatedContentScope and the current entry.
 * Nothing remembers the object, so a new one is built each time this function recomposes.
 */
@Composable
private fun AnimatedContentScope.salarioNetoDestination(helper: AdsHelper, controller: NavHostController) =
    AppNavigationSalarioRoute(helper, controller)(this, currentEntry())

@Composable
private fun AnimatedContentScope.liquidacionDestination(helper: AdsHelper, controller: NavHostController) =
    AppNavigationLiquidacionRoute(helper, controller)(this, currentEntry())

@Composable
private fun AnimatedContentScope.calculadoraFinancieraDestination(helper: AdsHelper, controller: NavHostController) =
    AppNavigationFinancialRoute(helper, controller)(this, currentEntry())

@Composable
private fun AnimatedContentScope.calendarioTributarioDestination(helper: AdsHelper, controller: NavHostController) =
    AppNavigationCalendarioRoute(helper, controller)(this, currentEntry())

@Composable
private fun AnimatedContentScope.glosarioTributarioDestination(controller: NavHostController, helper: AdsHelper) =
    AppNavigationGlosarioRoute(controller, helper)(this, currentEntry())

/**
 * Unlike the helpers above, this form calls the object's invoke with the entry alone. Inside with,
 * the outer AnimatedContentScope is still an implicit receiver and stays available to that call.
 */
@Composable
private fun AnimatedContentScope.salarioMinimoDestination(helper: AdsHelper, controller: NavHostController) =
    with(SalarioMinimoDestination(helper, controller)) { invoke(currentEntry()) }

@Composable
private fun AnimatedContentScope.tiposCambioDestination(helper: AdsHelper, controller: NavHostController) =
    with(TiposCambioDestination(helper, controller)) { invoke(currentEntry()) }

@Composable
private fun AnimatedContentScope.multasDestination(helper: AdsHelper, controller: NavHostController) =
    with(MultasDestination(helper, controller)) { invoke(currentEntry()) }

/**
 * The wrapper name follows the route, CodigoTrabajo, while the object it builds keeps its own
 * class name.
 */
@Composable
private fun AnimatedContentScope.codigoTrabajoDestination(controller: NavHostController, helper: AdsHelper) =
    with(CodigoTrabajoDestination(controller, helper)) { invoke(currentEntry()) }

@Composable
private fun AnimatedContentScope.leyConcertacionDestination(helper: AdsHelper, controller: NavHostController) =
    with(LeyConcertacionDestination(helper, controller)) { invoke(currentEntry()) }

@Composable
private fun AnimatedContentScope.tablasINSSDestination(helper: AdsHelper, controller: NavHostController) =
    with(TablasINSSDestination(helper, controller)) { invoke(currentEntry()) }

@Composable
private fun AnimatedContentScope.planArbitriosDestination(helper: AdsHelper, controller: NavHostController) =
    with(PlanArbitriosDestination(helper, controller)) { invoke(currentEntry()) }

/**
 * Here the route is TablasImpuestosMunicipales, but the object built is
 * AlicuotasMunicipalesDestination, so the route name and the class name differ.
 */
@Composable
private fun AnimatedContentScope.tablasImpuestosMunicipalesDestination(controller: NavHostController, helper: AdsHelper) =
    with(AlicuotasMunicipalesDestination(controller, helper)) { invoke(currentEntry()) }

@Composable
private fun AnimatedContentScope.decretoIBIDestination(controller: NavHostController, helper: AdsHelper) =
    with(DecretoIbiDestination(controller, helper)) { invoke(currentEntry()) }

@Composable
private fun AnimatedContentScope.anexosLCTDestination(controller: NavHostController, helper: AdsHelper) =
    with(AnexosLctDestination(controller, helper)) { invoke(currentEntry()) }

@Composable
private fun AnimatedContentScope.alicuotasIRDestination(helper: AdsHelper, controller: NavHostController) =
    with(AlicuotasIRDestination(helper, controller)) { invoke(currentEntry()) }

/**
 * Same pattern as the other with-based helpers. It only works inside a composable<T> block of this
 * NavHost, since currentEntry casts the view model store owner to NavBackStackEntry and the cast
 * fails anywhere else.
 */
@Composable
private fun AnimatedContentScope.beneficiosLeyDestination(helper: AdsHelper, controller: NavHostController) =
    with(BeneficiosLeyDestination(helper, controller)) { invoke(currentEntry()) }
