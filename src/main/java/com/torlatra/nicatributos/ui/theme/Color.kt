/*
 * Fixed app palette of Compose ARGB colors, read by the theme and by screens; AccentGreen and
 * VerificationGreen hold the same value.
 */
package com.torlatra.nicatributos.ui.theme

import androidx.compose.ui.graphics.Color

val PrimaryPurple = Color(0xFF4A148C)
val SecondaryBlue = Color(0xFF1565C0)
val AccentGreen = Color(0xFF4CAF50)
val BackgroundLight = Color(0xFFF5F5F7)
val SurfaceWhite = Color(0xFFFFFFFF)
val TextPrimary = Color(0xFF212121)
val TextSecondary = Color(0xFF757575)
val DividerColor = Color(0xFFEEEEEE)
/**
 * This is the only color here whose alpha byte is not FF, so it is drawn partly transparent.
 */
val CardShadow = Color(0x1A000000)
val IconBackground = Color(0xFFF0F0F0)
val ErrorRed = Color(0xFFE53935)
val ResultBlue = Color(0xFF0D47A1)
val VerificationGreen = Color(0xFF4CAF50)
val LightGrayFooter = Color(0xFF9E9E9E)
