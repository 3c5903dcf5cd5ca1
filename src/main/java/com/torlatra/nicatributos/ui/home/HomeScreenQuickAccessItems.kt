/*
 * Builds the home screen's quick-access block as a curried value: calling it with a navigation
 * callback returns a composable lambda that runs in a LazyItemScope. The callback is captured by
 * that lambda and is called only from the cards' click handlers. Each of the four QuickAccessCard
 * calls passes a fixed destination value imported from the navigation package to it.
 */
package com.torlatra.nicatributos.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torlatra.nicatributos.ui.navigation.CalculadoraFinanciera
import com.torlatra.nicatributos.ui.navigation.CodigoTrabajo
import com.torlatra.nicatributos.ui.navigation.Multas
import com.torlatra.nicatributos.ui.navigation.SalarioMinimo

/**
 * Cuadrícula de accesos rápidos (2x2) dentro de HomeScreen (composable).
 *
 * @param onNavigate Callback de navegación hacia el destino elegido.
 */
internal val HomeScreenQuickAccessItems: (
    onNavigate: (Any) -> Unit
) -> @Composable LazyItemScope.() -> Unit = { onNavigate ->
    {
        // The 16 dp vertical gap between the rows matches the horizontal gap inside each row, so
        // all four cards are spaced the same way.
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Modifier.weight comes from the enclosing Row's scope. With both cards at weight
                // 1f, each takes half of the row width left after the 16 dp gap.
                QuickAccessCard(
                    title = "Salario Mínimo",
                    subtitle = "TABLAS 2024",
                    icon = Icons.Default.BarChart,
                    modifier = Modifier.weight(1f),
                    onClick = { onNavigate(SalarioMinimo) }
                )
                // Destinations reach the callback typed as Any, so the receiver must tell each
                // value apart.
                QuickAccessCard(
                    title = "Calc. Financiera",
                    subtitle = "INTERESES Y PRÉSTAMOS",
                    icon = Icons.Default.Calculate,
                    modifier = Modifier.weight(1f),
                    onClick = { onNavigate(CalculadoraFinanciera) }
                )
            }
            // The second row repeats the first row's spacing and equal weights.
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                QuickAccessCard(
                    title = "Multas Tránsito",
                    subtitle = "LEY 431 REFORMADA",
                    icon = Icons.Default.Gavel,
                    modifier = Modifier.weight(1f),
                    onClick = { onNavigate(Multas) }
                )
                // The last card routes to CodigoTrabajo through the same callback.
                QuickAccessCard(
                    title = "Código Trabajo",
                    subtitle = "LEY 185 ACTUALIZADA",
                    icon = Icons.Default.Description,
                    modifier = Modifier.weight(1f),
                    onClick = { onNavigate(CodigoTrabajo) }
                )
            }
        }
    }
}
