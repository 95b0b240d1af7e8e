/*
 * Renders one centered footer line: small muted text followed by a bold, underlined,
 * accent-colored link character. Tapping the link logs the action, then asks the platform URI
 * handler to open a web address. A failed launch is caught and logged rather than propagated. The
 * caller's modifier is applied first, and full width and vertical padding are added after it.
 */
package com.alvebex.bmw.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.ui.theme.bmwMBlue
import com.alvebex.bmw.ui.theme.textMuted

@Composable
fun AppFooter(
    modifier: Modifier = Modifier
) {
    // CompositionLocals can only be read during composition, so the handler is captured here for
    // the click lambda to use later.
    val uriHandler = LocalUriHandler.current

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = "alveBex - Your E9x Partner by ",
                color = textMuted,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal
            )
            // A remembered interaction source with null indication makes the character clickable
            // without a ripple or press highlight, and remember keeps that source across
            // recompositions.
            Text(
                text = "W",
                color = bmwMBlue,
                fontWeight = FontWeight.Bold,
                fontSize = 11.sp,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // The tap is logged before the launch attempt, so it is recorded even when
                    // opening fails.
                    ActionLogger.logAction("FOOTER", "Open developer website", "https://developer.example")
                    try {
                        uriHandler.openUri("https://developer.example")
                    } catch (e: Exception) {
                        // openUri can throw, for example when no app handles the address; catching
                        // here keeps the tap from crashing the UI.
                        ActionLogger.logError("FOOTER", "Failed to launch browser URL", e)
                    }
                }
            )
        }
    }
}
