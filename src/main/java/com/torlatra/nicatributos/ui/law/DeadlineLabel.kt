/*
 * Shows a deadline string as a bold purple caption with 8 dp padding, after the fixed "PLAZO: "
 * prefix, without reformatting it.
 */
package com.torlatra.nicatributos.ui.law

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.torlatra.nicatributos.ui.theme.PrimaryPurple

@Composable
fun DeadlineLabel(deadline: String) {
    Text(
        text = "PLAZO: $deadline",
        style = MaterialTheme.typography.caption,
        fontWeight = FontWeight.Bold,
        color = PrimaryPurple,
        modifier = Modifier.padding(8.dp)
    )
}
