/*
 * Shows a timed splash screen that fades and scales in its content, pulses a three-colour stripe,
 * fills a progress bar over five seconds and swaps a status line at fixed points, then calls
 * onSplashFinished. One LaunchedEffect drives everything. Child coroutines run the animations
 * concurrently, while the effect body itself steps through the status messages with delays. The
 * Animatable values and the checkpoint text are remembered state read during composition, so each
 * animation frame and each text change recomposes the layout below. The caller learns of
 * completion only through the callback, which the effect invokes once after its last delay.
 */
package com.alvebex.bmw.ui.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.ui.theme.bgDark
import com.alvebex.bmw.ui.theme.bmwMBlue
import com.alvebex.bmw.ui.theme.bmwMLightBlue
import com.alvebex.bmw.ui.theme.bmwMRed
import com.alvebex.bmw.ui.theme.bmwNeonCyan
import com.alvebex.bmw.ui.theme.textMuted
import com.alvebex.bmw.ui.theme.textPrimary
import com.alvebex.bmw.ui.theme.textSecondary
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * alveBex Animated Loading Splash Screen.
 *
 * Displays for 5 seconds with:
 *  - Logo fade-in & scale animations
 *  - Sequential loading checkpoints synced to progress bar
 *  - BMW M-color tri-stripe indicator (Light Blue, Blue, Red)
 *  - Progress Bar (0% to 100%)
 *  - Calls onSplashFinished when the sequence completes
 */
@Composable
fun AnimatedSplashScreen(onSplashFinished: () -> Unit) {

    // Animation states
    val progress = remember { Animatable(0f) }
    // contentAlpha starts at 0 and contentScale at 0.92, and both reach 1 over 800 ms; remember
    // keeps each Animatable across recompositions, since a fresh one every frame would reset the
    // animation.
    val contentAlpha = remember { Animatable(0f) }
    val contentScale = remember { Animatable(0.92f) }
    // Starts at 0.6 rather than 0, so the stripe pulses between 0.6 and 1 alpha and never fully
    // disappears.
    val stripeGlow = remember { Animatable(0.6f) }

    // Replaced four times by the effect below, so this first message is visible for the first
    // second only.
    var currentCheckpoint by remember { mutableStateOf("Memuat basis data protokol SP-DATEN E89 v68.0...") }

    // Launch coordinated loading sequence
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the effect starts once when the screen enters composition and is not
        // restarted by recomposition; leaving composition cancels it together with every child
        // launched inside it.
        ActionLogger.log("SPLASH", "Starting 5-second animated splash sequence (User UX Requirement).")

        // 1. Initial content reveal
        launch {
            // Each launch returns at once, so these animations run alongside the delay chain below
            // rather than before it.
            contentAlpha.animateTo(1f, tween(800, easing = FastOutSlowInEasing))
        }
        launch {
            contentScale.animateTo(1f, tween(800, easing = FastOutSlowInEasing))
        }
        // Tri-stripe pulse
        launch {
            // Reverse mode goes from 0.6 to 1 and back, one second each way, and never completes
            // on its own; it stops only when the effect's scope is cancelled.
            stripeGlow.animateTo(1f, infiniteRepeatable(tween(1000, easing = FastOutSlowInEasing), RepeatMode.Reverse))
        }

        // Progress bar runs linearly over the full 5000ms
        launch {
            // Linear easing maps elapsed time directly to progress, for example 1000 ms gives 0.2,
            // which lets the delays below pair each message with a percentage.
            progress.animateTo(1f, tween(5000, easing = LinearEasing))
        }

        // Sequential checkpoints/logs corresponding to percentage
        delay(1000)
        // The delays add up to 1000, 2000, 3200 and 4200 ms, so the messages change at about 20,
        // 40, 64 and 84 percent.
        currentCheckpoint = "Menginisialisasi engine telemetri 500 parameter & SGBD..."

        delay(1000)
        currentCheckpoint = "Menyiapkan transceiver K+DCAN & ISO-TP transport layer..."

        delay(1200)
        currentCheckpoint = "Memuat 10.446 parameter coding & 62 adaptasi fisik..."

        delay(1000)
        currentCheckpoint = "Inisialisasi sistem selesai. Membuka Connection Setup..."

        delay(800)
        ActionLogger.log("SPLASH", "5-second splash sequence complete. Transitioning to Connection Setup.")
        // Reached after 5000 ms of delays in total, matching the progress tween's duration, so the
        // bar is at or near full when the caller is notified; the pulsing child is still running
        // at that point.
        onSplashFinished()
    }

    // UI Rendering
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(bgDark)
            .padding(32.dp),
        contentAlignment = Alignment.Center
    ) {
        // Alpha and scale apply to the whole column, so the stripe, logo, bar and text fade and
        // grow as one unit; the stripe's own alpha multiplies with this one.
        Column(
            modifier = Modifier
                .alpha(contentAlpha.value)
                .scale(contentScale.value),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // BMW M-Color tri-stripe above logo
            Row(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .alpha(stripeGlow.value),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Three equal 32 by 5 dp bars spaced 5 dp apart give a stripe 106 dp wide.
                Box(modifier = Modifier.size(32.dp, 5.dp).background(bmwMLightBlue, RoundedCornerShape(3.dp)))
                Box(modifier = Modifier.size(32.dp, 5.dp).background(bmwMBlue, RoundedCornerShape(3.dp)))
                Box(modifier = Modifier.size(32.dp, 5.dp).background(bmwMRed, RoundedCornerShape(3.dp)))
            }

            // alveBex Logo Typography
            Text(
                text = "alveBex",
                color = textPrimary,
                fontSize = 44.sp,
                fontWeight = FontWeight.Black,
                letterSpacing = 3.sp
            )
            Text(
                text = "BMW E9x DIAGNOSTIC & CALIBRATION SUITE",
                color = bmwNeonCyan,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 2.sp,
                modifier = Modifier.padding(top = 4.dp, bottom = 44.dp)
            )

            // Linear Progress Bar (0% to 100%)
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.78f)
                    .height(6.dp)
                    .background(Color(0xFF161E2E), RoundedCornerShape(3.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // The outer Box supplies the 6 dp height, the 78 percent width and the rounded
                // background; the indicator fills it and uses the same colour for its track so the
                // two blend.
                LinearProgressIndicator(
                    progress = progress.value,
                    modifier = Modifier.fillMaxSize(),
                    color = bmwMBlue,
                    trackColor = Color(0xFF161E2E),
                    strokeCap = StrokeCap.Round
                )
            }

            // The percentage below truncates with toInt, so 0.999 shows 99% and 100% appears only
            // once progress is exactly 1.
            Spacer(Modifier.height(18.dp))

            // Percentage Badge
            Text(
                text = "${(progress.value * 100).toInt()}%",
                color = bmwNeonCyan,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace
            )

            Spacer(Modifier.height(12.dp))

            // Sequential Loading Checkpoints
            Text(
                text = currentCheckpoint,
                color = textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.Monospace
            )

            Spacer(Modifier.height(8.dp))
            // Static footer line that stays the same while the checkpoint text above changes.
            Text(
                text = "SP-DATEN E89 v68.0 | EDIABAS SGBD | ISO 15765-2",
                color = textMuted,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.Monospace
            )
        }
    }
}
