/*
 * Shows a dropdown menu entry's label in the theme's primary text color, inside the entry's row.
 */
package com.torlatra.nicatributos.ui.liquidacion

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.torlatra.nicatributos.ui.theme.TextPrimary

/**
 * Text of a DropdownMenuItem entry.
 */
@Composable
fun RowScope.LiquidacionDropdownItemText(text: String) {
    Text(text, color = TextPrimary)
}
