/*
 * Renders one lazy-list item with two featured cards side by side. Tapping a card passes a
 * navigation destination object to the onNavigate callback supplied by the caller. This class only
 * lays out the row and does no routing itself.
 */
package com.torlatra.nicatributos.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Wallet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torlatra.nicatributos.ui.navigation.Liquidacion
import com.torlatra.nicatributos.ui.navigation.SalarioNeto
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.SecondaryBlue

internal class HomeFeaturedItem(private val onNavigate: (Any) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Full width with 16dp gaps; Top alignment lines the cards up at their tops if one grows
        // taller from longer text.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) on both cards splits the width left after the gap equally, so each card
            // gets half; tapping sends Liquidacion.
            FeaturedCard(
                title = "Indemnización Laboral",
                subtitle = "Cálculo de liquidación",
                icon = Icons.Default.Wallet,
                color = SecondaryBlue,
                modifier = Modifier.weight(1f)
            ) { onNavigate(Liquidacion) }

            // Uses the same weight as the first card so the halves stay equal; tapping sends
            // SalarioNeto.
            FeaturedCard(
                title = "Cálculo Salario Neto",
                subtitle = "Neto, IR e INSS",
                icon = Icons.Default.Payments,
                color = PrimaryPurple,
                modifier = Modifier.weight(1f)
            ) { onNavigate(SalarioNeto) }
        }
    }
}
