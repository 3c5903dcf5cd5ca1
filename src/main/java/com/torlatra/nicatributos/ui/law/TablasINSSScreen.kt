/*
 * Shows the INSS contribution rates as fixed tables of preformatted strings, so nothing is
 * calculated and a change of rate means editing the text here. The three RateTableData values hold
 * the data. TablasINSSScreen gives each regime its own tab and puts the ceilings table under it,
 * between a rotating ad banner and a bottom ad. RateTables and TableRow draw any list of tables as
 * cards of weighted text rows, so columns only line up when every row has as many cells as its
 * headers.
 */
package com.torlatra.nicatributos.ui.law

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torlatra.nicatributos.data.model.ZoneUrl
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.components.BottomAdView
import com.torlatra.nicatributos.ui.components.NicaTributosScaffold
import com.torlatra.nicatributos.ui.components.RotatingAdBanner
import com.torlatra.nicatributos.ui.components.TabbedLayoutScreen
import com.torlatra.nicatributos.ui.theme.BackgroundLight
import com.torlatra.nicatributos.ui.theme.DividerColor
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.TextPrimary
import com.torlatra.nicatributos.ui.theme.TextSecondary

/** A titled table: a header row and its rows of text, with the law it comes from. */
class RateTableData(val title: String, val lawRef: String, val headers: List<String>, val rows: List<List<String>>)

/**
 * This is the legal reference shown under the title of all three tables.
 */
private const val DECRETO_06_2019 = "Reglamento de la Ley de Seguridad Social, reformado por el Decreto 06-2019"

/** The employee's rate and the ceilings are those of LiquidationCalculator. */
private val techos = RateTableData(
    "Salario máximo cotizable mensual", DECRETO_06_2019, listOf("Período", "Techo C$"),
    listOf(
        listOf("2014", "54,964.00"),
        listOf("2015", "72,410.00"),
        listOf("2016", "77,934.88"),
        listOf("2017", "82,953.88"),
        listOf("2018", "88,005.78"),
        listOf("Enero 2019", "96,841.56"),
        listOf("Desde febrero 2019", "Sin techo")
    )
)

/**
 * Each row pairs a contribution with its rate before and after the reform. Every row must keep
 * three cells to match the three headers, or the columns shift.
 */
private val regimenIntegral = RateTableData(
    "Régimen Integral", DECRETO_06_2019, listOf("Aporte", "Hasta enero 2019", "Desde febrero 2019"),
    listOf(
        listOf("Laboral", "6.25%", "7.00%"),
        listOf("Patronal, menos de 50 trabajadores", "19.00%", "21.50%"),
        listOf("Patronal, 50 o más trabajadores", "19.00%", "22.50%")
    )
)

/**
 * This table has the same three-column layout as regimenIntegral, with the IVM-RP rates.
 */
private val regimenIVM = RateTableData(
    "Régimen IVM-RP", DECRETO_06_2019, listOf("Aporte", "Hasta enero 2019", "Desde febrero 2019"),
    listOf(
        listOf("Laboral", "4.00%", "4.75%"),
        listOf("Patronal, menos de 50 trabajadores", "10.00%", "12.50%"),
        listOf("Patronal, 50 o más trabajadores", "10.00%", "13.50%")
    )
)

/**
 * Shows the INSS tables screen: the two regime tabs sit between a rotating ad banner and a bottom
 * ad, and a back button calls onNavigateUp.
 */
@Composable
fun TablasINSSScreen(adsHelper: AdsHelper, onNavigateUp: () -> Unit) {
    // The lambda below maps index 0 to regimenIntegral and every other index to regimenIVM. A new
    // tab therefore needs its own branch there, or it will repeat the IVM table.
    val tabs = listOf("Régimen Integral", "Régimen IVM")
    // The scaffold's padding is applied before the background, so the light background starts
    // below the top bar.
    NicaTributosScaffold(title = "Alícuotas INSS", showBackButton = true, onBack = onNavigateUp) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).background(BackgroundLight)) {
            RotatingAdBanner(adsHelper, ZoneUrl.urlZoneLegislacionLab)
            // weight(1f) gives the tabs all the height left between the two ads, which keeps
            // BottomAdView pinned at the bottom.
            Box(modifier = Modifier.weight(1f)) {
                // Each page shows its regime table followed by techos, so the ceilings table
                // appears on both tabs.
                TabbedLayoutScreen(tabs, null) { index ->
                    RateTables(listOf(if (index == 0) regimenIntegral else regimenIVM, techos))
                }
            }
            // Because the tab area above takes the remaining weight, this ad always sits below it
            // and never scrolls.
            BottomAdView()
        }
    }
}

/** The tables one under the other, scrolling together. */
@Composable
fun RateTables(tables: List<RateTableData>) {
    // verticalScroll comes before padding, so the 16 dp padding sits inside the scrolling content
    // and scrolls with it.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // Each table gets its own card, with 8 dp above and below it.
        tables.forEach { table ->
            Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), elevation = 2.dp) {
                Column(modifier = Modifier.padding(12.dp)) {
                    // The title is drawn bold in the primary colour, with the legal reference in a
                    // smaller caption under it.
                    Text(table.title, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold, color = PrimaryPurple)
                    Text(table.lawRef, style = MaterialTheme.typography.caption, color = TextSecondary)
                    // The header uses the same TableRow as the data, so header and data cells
                    // share the same weights and line up.
                    TableRow(table.headers, bold = true)
                    // A divider comes before every data row, including the first, so it also
                    // separates the header from the data.
                    table.rows.forEach { row ->
                        Divider(color = DividerColor)
                        TableRow(row, bold = false)
                    }
                }
            }
        }
    }
}

/**
 * Lays out one row of cells across the full width, bold for the header row and normal for data
 * rows.
 */
@Composable
private fun TableRow(cells: List<String>, bold: Boolean) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // The first cell gets weight 2 and the rest weight 1. In a three-column table the label
        // takes 2 of 4 parts (half the width) and each rate a quarter. In the two-column techos
        // table the period takes two thirds.
        cells.forEachIndexed { i, cell ->
            Text(
                cell,
                modifier = Modifier.weight(if (i == 0) 2f else 1f),
                style = MaterialTheme.typography.body2,
                fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
                color = TextPrimary
            )
        }
    }
}
