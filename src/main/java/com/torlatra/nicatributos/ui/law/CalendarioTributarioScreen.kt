/*
 * Lists the tax deadlines of the month held by CalendarioViewModel, each date followed by cards
 * for the obligations due on it. The dates and the showHeader4 flag come from the view model's
 * state. The obligations are fixed here and matched to dates by index, so both lists must keep the
 * same order.
 */
package com.torlatra.nicatributos.ui.law

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torlatra.nicatributos.data.model.ZoneUrl
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.components.BottomAdView
import com.torlatra.nicatributos.ui.components.NicaTributosScaffold
import com.torlatra.nicatributos.ui.components.RotatingAdBanner
import com.torlatra.nicatributos.ui.theme.BackgroundLight
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.TextPrimary
import com.torlatra.nicatributos.ui.theme.TextSecondary
import com.torlatra.nicatributos.viewmodel.CalendarioViewModel

/**
 * Private to this file, so it does not clash with AlicuotasIRScreen's LCT, which adds the wording
 * about reforms.
 */
private const val LCT = "Ley 822, Ley de Concertación Tributaria"

/**
 * Obligations due on each deadline of CalendarioViewModel's days, in their order: the fifth
 * business day, the first business day from the 15th, the fifth business day after it and, from
 * January to March, the annual return on 31 March (the fourth header).
 */
private val obligations = listOf(
    listOf(
        TaxObligation("Retenciones en la fuente del IR del mes anterior", LCT, "Declaración Mensual de Retenciones"),
        TaxObligation("Retenciones definitivas del IR", LCT, "Declaración Mensual de Retenciones")
    ),
    listOf(
        TaxObligation("IVA, ISC y anticipo mensual del IR", LCT, "Declaración Mensual de Impuestos (DMI)")
    ),
    listOf(
        TaxObligation("Retenciones en la fuente de la primera quincena (grandes contribuyentes)", LCT, "Declaración de Retenciones")
    ),
    listOf(
        TaxObligation("Declaración anual del IR del período fiscal anterior", LCT, "Declaración Anual del IR")
    )
)

@Composable
fun CalendarioTributarioScreen(viewModel: CalendarioViewModel, adsHelper: AdsHelper, onBack: () -> Unit) {
    // A State object; reading its value inside the scaffold recomposes the list whenever the view
    // model publishes new days.
    val uiState = viewModel.uiState.collectAsState()

    NicaTributosScaffold(title = "Calendario Tributario", showBackButton = true, onBack = onBack) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).background(BackgroundLight)) {
            RotatingAdBanner(adsHelper, ZoneUrl.urlZoneImpuestosNac)
            CalendarioMonthHeader(viewModel, uiState)
            // weight(1f) with verticalScroll makes the deadlines scroll within the height left
            // between the month header and the bottom ad.
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                val days = uiState.value.days
                // Only the fourth deadline, 31 March, depends on showHeader4.
                val shown = if (uiState.value.showHeader4) days.size else minOf(days.size, 3)
                for (i in 0 until shown) {
                    // Each date label is followed by the cards for the deadline at the same index.
                    DeadlineLabel(days[i])
                    obligations[i].forEach { TaxObligationCard(it) }
                }
            }
            BottomAdView()
        }
    }
}

@Composable
private fun TaxObligationCard(obligation: TaxObligation) {
    // The card shows the title, then the form, then the law reference.
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), shape = RoundedCornerShape(8.dp), elevation = 2.dp) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(obligation.title, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold, color = TextPrimary)
            Text(obligation.form, style = MaterialTheme.typography.body2, color = TextPrimary)
            Text(obligation.lawRef, style = MaterialTheme.typography.caption, color = TextSecondary)
        }
    }
}

/**
 * Arrow icons for moving between months. Their descriptions give screen readers a label for each
 * arrow.
 */
@Composable
fun PrevMonthIcon() {
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "Mes anterior", tint = PrimaryPurple)
}

@Composable
fun NextMonthIcon() {
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Mes siguiente", tint = PrimaryPurple)
}
