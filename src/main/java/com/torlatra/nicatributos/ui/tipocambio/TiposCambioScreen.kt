/*
 * Builds the exchange-rate screen: a scaffold with a back button holds a column with a rotating
 * banner for the exchange-rate zone at the top, a tab area in the middle and a bottom ad at the
 * foot. Each tab index is mapped to the composable that draws that tab from its own view model, so
 * the three view models are only read by the tab being shown.
 */
package com.torlatra.nicatributos.ui.tipocambio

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
import com.torlatra.nicatributos.viewmodel.TCBancosViewModel
import com.torlatra.nicatributos.viewmodel.TCCalculadoraViewModel
import com.torlatra.nicatributos.viewmodel.TCOficialViewModel

/**
 * Tipos de Cambio: the official rate by date, the banks' rates and the USD/C$ calculator, one tab
 * each, under the Tipo de Cambio banner.
 */
@Composable
fun TiposCambioScreen(
    oficialViewModel: TCOficialViewModel,
    bancosViewModel: TCBancosViewModel,
    calculadoraViewModel: TCCalculadoraViewModel,
    adsHelper: AdsHelper,
    onBack: () -> Unit
) {
    // A label's position is the index the when below switches on, so reordering or adding a label
    // needs a matching branch; an index with no branch draws nothing in the tab area.
    val tabs = listOf("Oficial", "Bancos", "Calculadora")

    NicaTributosScaffold(title = "Tipos de Cambio", showBackButton = true, onBack = onBack) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).background(BackgroundLight)) {
            RotatingAdBanner(adsHelper, ZoneUrl.urlZoneTipoCambio)
            // Weight 1 gives the tabs whatever height the two ads leave, so both ads stay visible
            // however long a tab's content is.
            Box(modifier = Modifier.weight(1f)) {
                TabbedLayoutScreen(tabs, null) { index ->
                    when (index) {
                        0 -> TCOficialTab(oficialViewModel)
                        1 -> TCBancosTab(bancosViewModel)
                        2 -> TCCalculadoraTab(calculadoraViewModel)
                    }
                }
            }
            BottomAdView()
        }
    }
}
