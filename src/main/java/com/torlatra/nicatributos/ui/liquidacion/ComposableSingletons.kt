package com.torlatra.nicatributos.ui.liquidacion

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope
import com.torlatra.nicatributos.ui.theme.TextSecondary

/**
 *  Singletons de Composables para Liquidación
 */
object ComposableSingletons {
    /**
     * Each val is set once, when this object is first used, so every recomposition gets the same
     * lambda instance instead of a new one.
     */
    object LiquidacionScreenLambdas {
        // Lambda con las posiciones de las pestañas
        internal val tabIndicator: @Composable (List<androidx.compose.material.TabPosition>) -> Unit =
            noTabIndicator

        /**
         * tabDivider through variableSalaryPrefix all take no arguments and no receiver, so they fit
         * any plain composable slot. Only tabIndicator needs the tab positions, and
         * calcularButtonContent must run inside a RowScope.
         */
        internal val tabDivider: @Composable () -> Unit = noTabDivider

        internal val fixedSalaryPlaceholder: @Composable () -> Unit = amountPlaceholder

        internal val fixedSalaryPrefix: @Composable () -> Unit = cordobaPrefix

        internal val variableSalaryPlaceholder: @Composable () -> Unit = amountPlaceholder

        internal val variableSalaryPrefix: @Composable () -> Unit = cordobaPrefix

        // Lambda para el icono de desplegable
        internal val dropdownArrowIcon: @Composable () -> Unit =
            {
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    null,
                    tint = TextSecondary
                )
            }

        // Lambda para Content (Calcular Button)
        internal val calcularButtonContent: @Composable RowScope.() -> Unit = {
            Icon(
                Icons.Filled.Calculate,
                null,
                tint = Color.White
            )
            Spacer(Modifier.width(8.dp))
            Text(
                "CALCULAR",
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        }

        // Lambda para Calendar icon
        internal val calendarIcon: @Composable () -> Unit =
            {
                Icon(
                    Icons.Filled.CalendarToday,
                    null,
                    Modifier.size(18.dp),
                    tint = TextSecondary
                )
            }
    }
}

// The form's plain lambdas: TabRow's empty indicator and divider, then the placeholder and the
// currency prefix shared by the fixed salary field and the variable salary fields.
internal val noTabIndicator: @Composable (List<androidx.compose.material.TabPosition>) -> Unit = { }
internal val noTabDivider: @Composable () -> Unit = { }
internal val amountPlaceholder: @Composable () -> Unit = { Text("0.00") }
internal val cordobaPrefix: @Composable () -> Unit = { Text("C$", color = TextSecondary) }
