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
        internal val lambda_1: @Composable (List<androidx.compose.material.TabPosition>) -> Unit =
            lambda1Content

        /**
         * lambda_2 through lambda_6 all take no arguments and no receiver, so they fit any plain
         * composable slot. Only lambda_1 needs the tab positions, and lambda_8 must run inside a
         * RowScope.
         */
        internal val lambda_2: @Composable () -> Unit = lambda2Content

        internal val lambda_3: @Composable () -> Unit = lambda3Content

        internal val lambda_4: @Composable () -> Unit = lambda4Content

        internal val lambda_5: @Composable () -> Unit = lambda5Content

        internal val lambda_6: @Composable () -> Unit = lambda6Content

        // Lambda para el icono de desplegable
        internal val lambda_7: @Composable () -> Unit =
            {
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    null,
                    tint = TextSecondary
                )
            }

        // Lambda para Content (Calcular Button)
        internal val lambda_8: @Composable RowScope.() -> Unit = {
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
        internal val lambda_9: @Composable () -> Unit =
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
// currency prefix of the fixed salary field and of the variable salary fields.
internal val lambda1Content: @Composable (List<androidx.compose.material.TabPosition>) -> Unit = { }
internal val lambda2Content: @Composable () -> Unit = { }
internal val lambda3Content: @Composable () -> Unit = { Text("0.00") }
internal val lambda4Content: @Composable () -> Unit = { Text("C$", color = TextSecondary) }
internal val lambda5Content: @Composable () -> Unit = lambda3Content
internal val lambda6Content: @Composable () -> Unit = lambda4Content
