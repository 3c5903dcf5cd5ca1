/*
 * Shows one dropdown option's label as plain text in the theme's primary text color, inside the
 * row scope of a dropdown item.
 */
package com.torlatra.nicatributos.ui.financial

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.torlatra.nicatributos.ui.theme.TextPrimary

/**
 * Content of a single dropdown menu item.
 */
@Composable
internal fun RowScope.DropdownOptionText(option: String) {
    Text(text = option, color = TextPrimary)
}
