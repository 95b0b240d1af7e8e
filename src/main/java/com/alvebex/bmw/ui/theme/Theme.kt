package com.alvebex.bmw.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

/**
 * Roles not set here, such as error, keep the darkColorScheme defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary = BmwMBlue,
    onPrimary = TextPrimary,
    secondary = BmwNeonCyan,
    background = BgDark,

    tertiary = BmwMRed,
    onTertiary = TextPrimary,
    surfaceVariant = CardDark,
    onSurfaceVariant = TextSecondary,
    surface = SurfaceDark,
    onSurface = TextPrimary,

    outline = CardBorder,
    onSecondary = BgDark,
    onBackground = TextPrimary,
)

/**
 * Applies the dark scheme unconditionally, whatever the system theme setting.
 */
@Composable
fun AlveBexTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = DarkColorScheme,
        content = content
    )
}
