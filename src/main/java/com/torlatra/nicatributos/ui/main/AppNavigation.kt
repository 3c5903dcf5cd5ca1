package com.torlatra.nicatributos.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
 * Hosts every screen on one NavHostController and passes the same AdsHelper instance to each
 * destination.
 */
@Composable
fun AppNavigation(
    controller: NavHostController,
    helper: AdsHelper,
    modifier: Modifier = Modifier
) {
    // Home is the root of the back stack, so popBackStack from any other screen returns to it
    // unless further screens were stacked in between.
    NavHost(navController = controller, startDestination = Home, modifier = modifier) {
        // HomeScreen passes route objects straight to navigate, so every route it can emit needs a
        // composable<T> entry below or navigate throws at runtime.
        composable<Home> { HomeScreen(onNavigate = { controller.navigate(it) }, adsHelper = helper) }
        composable<SalarioNeto> { salarioNetoDestination(helper, controller) }
        composable<Liquidacion> { liquidacionDestination(helper, controller) }
        composable<CalculadoraFinanciera> { calculadoraFinancieraDestination(helper, controller) }
        composable<SalarioMinimo> { salarioMinimoDestination(helper, controller) }
        composable<TiposCambio> { tiposCambioDestination(helper, controller) }
        composable<Multas> { multasDestination(helper, controller) }
        // The destination helpers take (controller, helper) or (helper, controller) depending on
        // the helper, so match each call to its own signature.
        composable<CodigoTrabajo> { codigoTrabajoDestination(controller, helper) }
        composable<LeyConcertacion> { leyConcertacionDestination(helper, controller) }
        composable<CodigoTributario> {
            // This screen is configured inline, so the HTML file name and zone here must stay in
            // step with what LawViewScreen loads.
            LawViewScreen(
                title = "Código Tributario",
                fileName = "codigo_tributario.html",
                onBackClick = { controller.popBackStack() },
                adsHelper = helper,
                zone = ZoneUrl.urlZoneImpuestosNac
            )
        }
        composable<LeyINSS> { LeyINSSScreen(adsHelper = helper, onBackClick = { controller.popBackStack() }) }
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
