/*
 * Supplies the two cards of the home screen, both with medium shape and 2dp elevation. Content is
 * the labour card, whose rows come from HomeScreenCardContent. MunicipalContent builds its own
 * three rows inline: LawItem rows separated by dividers, each row's click forwarding a destination
 * value to the shared onNavigate.
 */
package com.torlatra.nicatributos.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Balance
import androidx.compose.material.icons.filled.Domain
import androidx.compose.material.icons.filled.HomeWork
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlatra.nicatributos.ui.navigation.DecretoIBI
import com.torlatra.nicatributos.ui.navigation.PlanArbitrios
import com.torlatra.nicatributos.ui.navigation.TablasImpuestosMunicipales
import com.torlatra.nicatributos.ui.theme.DividerColor

/**
 * Holds only the navigation callback. Content shows the labour card; MunicipalContent the
 * municipal one, where each row sends a destination object, and onNavigate accepts Any, so the
 * caller must recognise each of the three types sent there.
 */
internal class HomeScreenItem(private val onNavigate: (Any) -> Unit) {
    /**
     * Declared with a LazyItemScope receiver, so it can only be called from within a lazy list
     * item's content.
     */
    @Composable
    fun LazyItemScope.Content() {
        Card(
            shape = MaterialTheme.shapes.medium,
            elevation = 2.dp
        ) {
            // The same onNavigate is handed on, so clicks on the labour rows reach the same caller
            // as the municipal rows.
            HomeScreenCardContent(onNavigate).Content()
        }
    }

    @Composable
    fun MunicipalContent() {
        Card(
            shape = MaterialTheme.shapes.medium,
            elevation = 2.dp
        ) {
            Column {
                // Unlike the other two rows, this one builds a new PlanArbitrios on every click,
                // with isLey = false. The caller therefore receives an instance carrying that flag
                // rather than a bare destination value.
                LawItem(
                    title = "Plan de Arbitrios",
                    subtitle = "Decreto 10-91 y reformas",
                    icon = Icons.Default.Domain,
                    onClick = { onNavigate(PlanArbitrios(isLey = false)) }
                )

                // The 64dp start inset and 1dp DividerColor match the dividers in
                // HomeScreenCardContent, so the separators line up across both cards.
                Divider(
                    modifier = Modifier.padding(start = 64.dp),
                    color = DividerColor,
                    thickness = 1.dp
                )

                LawItem(
                    title = "Decreto IBI",
                    subtitle = "Impuesto sobre Bienes Inmuebles",
                    icon = Icons.Default.HomeWork,
                    onClick = { onNavigate(DecretoIBI) }
                )

                Divider(
                    modifier = Modifier.padding(start = 64.dp),
                    color = DividerColor,
                    thickness = 1.dp
                )

                // This is the last row, so no divider follows it; a row added below would need its
                // own divider first.
                LawItem(
                    title = "Alicuotas Municipales",
                    subtitle = "Tablas de impuestos municipales",
                    icon = Icons.Default.Balance,
                    onClick = { onNavigate(TablasImpuestosMunicipales) }
                )
            }
        }
    }
}
