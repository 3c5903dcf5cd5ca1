/*
 * Wraps the Material Scaffold with the app's top bar so every screen shares its colours, its
 * one-line title style and an optional back arrow.
 */
package com.torlatra.nicatributos.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.SurfaceWhite

/**
 * Common frame of the app's screens: a top bar with the title and, when asked, a back button;
 * content receives the padding that keeps it below the bar.
 */
@Composable
fun NicaTributosScaffold(
    title: String,
    showBackButton: Boolean = false,
    onBack: () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    // statusBarsPadding on the bar keeps it below the system status bar. content is passed
    // straight through, so it must apply the padding it receives itself.
    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier.statusBarsPadding(),
                title = { Text(title, color = PrimaryPurple, maxLines = 1, style = MaterialTheme.typography.h1) },
                navigationIcon = if (showBackButton) {
                    {
                        // When showBackButton is false, navigationIcon is null and no back control
                        // is drawn. When it is true, the tap goes to onBack, which by default does
                        // nothing.
                        IconButton(onClick = onBack) {
                            // The description gives screen readers a label for this button, which
                            // has only an icon.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Atrás")
                        }
                    }
                } else null,
                backgroundColor = SurfaceWhite,
                elevation = 4.dp
            )
        },
        content = content
    )
}
