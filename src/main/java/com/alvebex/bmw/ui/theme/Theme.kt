/*
 * Maps the app's color values onto a Material 3 dark scheme and applies it around composable
 * content.
 */
package com.alvebex.bmw.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

/**
 * Roles not set here, such as error and the container colors, keep the darkColorScheme defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary = bmwMBlue,
    onPrimary = textPrimary,
    secondary = bmwNeonCyan,
    background = bgDark,

    tertiary = bmwMRed,
    onTertiary = textPrimary,
    surfaceVariant = cardDark,
    onSurfaceVariant = textSecondary,
    surface = surfaceDark,
    onSurface = textPrimary,

    outline = cardBorder,
    onSecondary = bgDark,
    onBackground = textPrimary,
)

@Composable
fun AlveBexTheme(
    content: @Composable () -> Unit
) {
    // Typography and shapes are not passed, so they are left to MaterialTheme's default
    // parameters.
    MaterialTheme(
        colorScheme = DarkColorScheme,
        content = content
    )
}
