/*
 * Wraps Compose content in MaterialTheme using the light palette below, the Typography value and
 * the rounded Shapes, so descendant composables read colors, type and corners through
 * MaterialTheme.
 */
package com.torlatra.nicatributos.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Colors not set here, such as error, keep the lightColors defaults; text on primary and secondary
 * uses white.
 */
private val LightColorPalette = lightColors(
    primary = PrimaryPurple,
    primaryVariant = PrimaryPurple,
    secondary = SecondaryBlue,
    background = BackgroundLight,
    surface = SurfaceWhite,
    onPrimary = SurfaceWhite,
    onSecondary = SurfaceWhite,
    onBackground = TextPrimary,
    onSurface = TextPrimary
)

@Composable
fun NicaTributosTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = LightColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
