/*
 * Draws one tab per title and marks as selected the tab whose position equals the shared index.
 * Tapping a tab writes its position back into that state. The caller's MutableState therefore both
 * drives the highlight and triggers recomposition when it changes.
 */
package com.torlatra.nicatributos.ui.liquidacion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.TextSecondary

/**
 * Pestañas de la pantalla de liquidación.
 */
@Composable
fun LiquidacionTabs(
    tabs: List<String>,
    selectedTabIndex: MutableState<Int>
) {
    // List order sets each tab's index. An empty list draws nothing, and an index outside the list
    // leaves every tab unselected.
    tabs.forEachIndexed { index, title ->
        val selected = selectedTabIndex.value == index
        // Only the selected tab gets the purple rounded background, and its text turns white. The
        // other tabs stay transparent with secondary-colored text.
        val background = if (selected) PrimaryPurple else Color.Transparent
        // The click handler is remembered per index, so recompositions reuse one lambda for each
        // position. For example, tapping the third tab stores 2.
        val onClick = remember(index) { { selectedTabIndex.value = index } }
        Tab(
            selected = selected,
            onClick = onClick,
            modifier = Modifier
                .padding(4.dp)
                .background(background, RoundedCornerShape(8.dp))
                .height(48.dp),
            content = {
                Text(
                    title,
                    color = if (selected) Color.White else TextSecondary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.button
                )
            }
        )
    }
}
