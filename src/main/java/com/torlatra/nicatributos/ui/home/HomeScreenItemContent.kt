/*
 * Builds the home screen's card listing six tax-law sections, each drawn by LawItem with a title,
 * subtitle and icon. The class keeps a navigation callback supplied by its creator, and each row's
 * click hands a fixed destination value to that callback. So this code decides where each row
 * leads, but the caller carries out the navigation. Rows are stacked in one column in the order
 * written, with indented dividers between them.
 */
package com.torlatra.nicatributos.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.Attachment
import androidx.compose.material.icons.filled.EventNote
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.ReceiptLong
import androidx.compose.material.icons.filled.Spellcheck
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torlatra.nicatributos.ui.navigation.AlicuotasIR
import com.torlatra.nicatributos.ui.navigation.AnexosLCT
import com.torlatra.nicatributos.ui.navigation.CalendarioTributario
import com.torlatra.nicatributos.ui.navigation.CodigoTributario
import com.torlatra.nicatributos.ui.navigation.GlosarioTributario
import com.torlatra.nicatributos.ui.navigation.LeyConcertacion
import com.torlatra.nicatributos.ui.theme.DividerColor

/**
 * onNavigate receives the destination of a tapped row. It is typed Any, so any value compiles
 * here, and the receiver must recognize the six destinations passed below.
 */
class HomeScreenItemContent(private val onNavigate: (Any) -> Unit) {

    /**
     * Not declared operator, so callers must invoke it by name. Composing it emits one card
     * holding all six rows.
     */
    @Composable
    fun invoke(item: LazyItemScope) {
        // The card, with the theme's medium shape and 2 dp elevation, wraps every row so they
        // share one surface.
        Card(
            shape = MaterialTheme.shapes.medium,
            elevation = 2.dp
        ) {
            // Top arrangement and Start alignment pack the rows from the top edge, flush to the
            // start side. Their order here is the on-screen order.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The destination sits inside a lambda, so onNavigate runs only on click and never
                // during composition.
                LawItem("Código Tributario",
                    "Ley 562 y sus reformas",
                    Icons.Default.Assignment,
                    onClick = { onNavigate(CodigoTributario) })
                // Dividers go only between rows: six rows get five dividers and none after the
                // last. The 64 dp start padding leaves the leading part blank, indenting the line.
                Divider(
                    modifier = Modifier.padding(start = 64.dp),
                    color = DividerColor,
                    thickness = 1.dp
                )
                // This is the one row whose destination is built with an argument (false). The
                // other rows pass their destinations by name without arguments.
                LawItem("Ley de Concertación (LCT)",
                    "Ley 822 y sus reformas",
                    Icons.Default.MenuBook,
                    onClick = { onNavigate(LeyConcertacion(false)) })
                Divider(
                    modifier = Modifier.padding(start = 64.dp),
                    color = DividerColor,
                    thickness = 1.dp
                )
                LawItem("Anexos LCT",
                    "Listas taxativas y anexos técnicos",
                    Icons.Default.Attachment,
                    onClick = { onNavigate(AnexosLCT) })
                Divider(
                    modifier = Modifier.padding(start = 64.dp),
                    color = DividerColor,
                    thickness = 1.dp
                )
                LawItem("Alicuotas IR",
                    "Trabajo, Capital y Act. Económica",
                    Icons.Default.ReceiptLong,
                    onClick = { onNavigate(AlicuotasIR) })
                Divider(
                    modifier = Modifier.padding(start = 64.dp),
                    color = DividerColor,
                    thickness = 1.dp
                )
                LawItem("Calendario Tributario",
                    "Fechas de cumplimiento fiscal",
                    Icons.Default.EventNote,
                    onClick = { onNavigate(CalendarioTributario) })
                Divider(
                    modifier = Modifier.padding(start = 64.dp),
                    color = DividerColor,
                    thickness = 1.dp,
                )
                // Last row: no divider follows, so the card ends on this item.
                LawItem(
                    "Glosario Tributario",
                    "Diccionario de términos tributarios",
                    Icons.Default.Spellcheck,
                    onClick = { onNavigate(GlosarioTributario) })
            }
        }
    }

}
