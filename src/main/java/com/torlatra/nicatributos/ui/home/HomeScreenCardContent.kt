/*
 * Builds the rows of the labour-law card on the home screen, and draws no Card of its own
 * (HomeScreenItem.Content supplies one). Each of the three LawItem rows, when clicked, hands a
 * destination value to the onNavigate callback fixed at construction. The rows are separated by
 * dividers inset 64dp from the start.
 */
package com.torlatra.nicatributos.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FactCheck
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.Stars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlatra.nicatributos.ui.navigation.BeneficiosLey
import com.torlatra.nicatributos.ui.navigation.LeyINSS
import com.torlatra.nicatributos.ui.navigation.TablasINSS
import com.torlatra.nicatributos.ui.theme.DividerColor

internal class HomeScreenCardContent(private val onNavigate: (Any) -> Unit) {
    @Composable
    fun Content() {
        Column {
            // The destination values LeyINSS, TablasINSS and BeneficiosLey are passed as they are,
            // with no arguments, so the caller must tell them apart by identity or type.
            LawItem("Seguridad Social (INSS)", "Ley y Reglamento de Seguridad Social", Icons.Default.Shield) { onNavigate(LeyINSS) }
            Divider(modifier = Modifier.padding(start = 64.dp), color = DividerColor, thickness = 1.dp)
            LawItem("Alicuotas INSS", "Tasas de aporte patronal y laboral", Icons.Default.FactCheck) { onNavigate(TablasINSS) }
            Divider(modifier = Modifier.padding(start = 64.dp), color = DividerColor, thickness = 1.dp)
            LawItem("Beneficios de Ley", "Feriados, permisos y maternidad", Icons.Default.Stars) { onNavigate(BeneficiosLey) }
        }
    }
}
