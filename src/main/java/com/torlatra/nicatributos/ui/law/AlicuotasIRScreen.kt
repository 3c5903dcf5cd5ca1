/*
 * Shows the income-tax rate tables in three tabs; each tab is a list of tables declared as fixed
 * data here and drawn by RateTables. The rows are plain strings, so nothing here computes a tax.
 * Changing a rate means editing its row text.
 */
package com.torlatra.nicatributos.ui.law

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torlatra.nicatributos.data.model.ZoneUrl
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.components.BottomAdView
import com.torlatra.nicatributos.ui.components.NicaTributosScaffold
import com.torlatra.nicatributos.ui.components.RotatingAdBanner
import com.torlatra.nicatributos.ui.components.TabbedLayoutScreen
import com.torlatra.nicatributos.ui.theme.BackgroundLight

/**
 * Private to this file, so it does not clash with CalendarioTributarioScreen's LCT. Each table's
 * reference is this text plus an article.
 */
private const val LCT = "Ley 822, Ley de Concertación Tributaria, y sus reformas"

/**
 * Business-activity tables: the general rate, the progressive scale for the taxpayers named in the
 * second row, and the definitive minimum payment on gross income.
 */
private val actividadesEconomicas = listOf(
    RateTableData(
        "Alícuota del IR", "$LCT, Art. 52", listOf("Contribuyente", "Alícuota"),
        listOf(
            listOf("General", "30%"),
            listOf("Ingresos brutos anuales hasta C$ 12,000,000.00", "Tabla progresiva")
        )
    ),
    RateTableData(
        "Tabla progresiva (renta neta anual)", "$LCT, Art. 52", listOf("Renta neta C$", "Alícuota"),
        listOf(
            listOf("0.01 – 100,000.00", "10%"),
            listOf("100,000.01 – 200,000.00", "15%"),
            listOf("200,000.01 – 350,000.00", "20%"),
            listOf("350,000.01 – 500,000.00", "25%"),
            listOf("500,000.01 a más", "30%")
        )
    ),
    RateTableData(
        "Pago mínimo definitivo", "$LCT, Art. 61", listOf("Ingresos brutos anuales C$", "Alícuota"),
        listOf(
            listOf("Hasta 60,000,000.00", "1%"),
            listOf("60,000,000.01 – 300,000,000.00", "2%"),
            listOf("300,000,000.01 a más", "3%")
        )
    )
)

/**
 * Capital income tables: one flat rate, then the rates by value band for transfers of registered
 * goods, quoted in US dollars rather than córdobas.
 */
private val rentasCapital = listOf(
    RateTableData(
        "Rentas de capital y ganancias de capital", "$LCT, Art. 87", listOf("Renta", "Alícuota"),
        listOf(listOf("Rentas de capital y ganancias y pérdidas de capital", "15%"))
    ),
    RateTableData(
        "Transmisión de bienes sujetos a registro", "$LCT, Art. 87", listOf("Valor US$", "Alícuota"),
        listOf(
            listOf("0.01 – 50,000.00", "1%"),
            listOf("50,000.01 – 100,000.00", "2%"),
            listOf("100,000.01 – 200,000.00", "3%"),
            listOf("200,000.01 – 300,000.00", "4%"),
            listOf("300,000.01 – 400,000.00", "5%"),
            listOf("400,000.01 – 500,000.00", "6%"),
            listOf("500,000.01 a más", "7%")
        )
    )
)

/** The annual scale of SalaryCalculator.calculateIR and LiquidationCalculator. */
private val rentasTrabajo = listOf(
    RateTableData(
        "Tarifa progresiva (renta neta anual)", "$LCT, Art. 23",
        listOf("Renta neta C$", "Impuesto base", "% aplicable", "Sobre exceso de"),
        listOf(
            listOf("0.01 – 100,000.00", "0.00", "0%", "0.00"),
            listOf("100,000.01 – 200,000.00", "0.00", "15%", "100,000.00"),
            listOf("200,000.01 – 350,000.00", "15,000.00", "20%", "200,000.00"),
            listOf("350,000.01 – 500,000.00", "45,000.00", "25%", "350,000.00"),
            listOf("500,000.01 a más", "82,500.00", "30%", "500,000.00")
        )
    )
)

@Composable
fun AlicuotasIRScreen(adsHelper: AdsHelper, onNavigateUp: () -> Unit) {
    // The three sections that Home's entry names: "Trabajo, Capital y Act. Económica".
    val tabs = listOf("Trabajo", "Capital", "Act. Económica")
    // Index i of tabs shows sections[i], so Trabajo shows rentasTrabajo. In that scale each base
    // tax is the previous base plus the previous rate over the previous band: 15,000.00 is 15% of
    // 100,000. So a net income of 250,000 owes 15,000 + 20% × 50,000 = 25,000.
    val sections = listOf(rentasTrabajo, rentasCapital, actividadesEconomicas)
    NicaTributosScaffold(title = "Alícuotas IR", showBackButton = true, onBack = onNavigateUp) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).background(BackgroundLight)) {
            // The banner sits above the tabs and BottomAdView below them. The Box with weight(1f)
            // gives the tabs only the height between the two.
            RotatingAdBanner(adsHelper, ZoneUrl.urlZoneImpuestosNac)
            Box(modifier = Modifier.weight(1f)) {
                // A null state lets TabbedLayoutScreen keep its own, with three pages taken from
                // tabs.size.
                TabbedLayoutScreen(tabs, null) { index -> RateTables(sections[index]) }
            }
            BottomAdView()
        }
    }
}
