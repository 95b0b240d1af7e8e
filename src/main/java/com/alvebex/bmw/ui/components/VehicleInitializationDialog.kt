/*
 * Renders a modal dialog that tracks a staged vehicle readout from an InitProgressState, with a
 * progress bar, four step cards, a short log line and, on error, an error banner with close and
 * retry buttons. The state's currentStep is mapped to a step number, which drives both the bar's
 * target fraction and each card's done, current or failed look. The caller owns the state and the
 * two callbacks, and this composable only reads them. Closing by back press or by the dialog's
 * dismiss request only works once an error is set or isInitializing is false.
 */
package com.alvebex.bmw.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.alvebex.bmw.data.models.InitProgressState
import com.alvebex.bmw.data.models.InitStep
import com.alvebex.bmw.ui.theme.bgDark
import com.alvebex.bmw.ui.theme.bmwMBlue
import com.alvebex.bmw.ui.theme.bmwMLightBlue
import com.alvebex.bmw.ui.theme.bmwMRed
import com.alvebex.bmw.ui.theme.bmwNeonCyan
import com.alvebex.bmw.ui.theme.cardBorder
import com.alvebex.bmw.ui.theme.cardDark
import com.alvebex.bmw.ui.theme.ghostWarningAmber
import com.alvebex.bmw.ui.theme.successGreen
import com.alvebex.bmw.ui.theme.textMuted
import com.alvebex.bmw.ui.theme.textPrimary
import com.alvebex.bmw.ui.theme.textSecondary

// EN: Dialog displaying the progress of the staged vehicle initialization and ECU readout.
// ID: Dialog untuk menampilkan progres tahap inisialisasi dan pembacaan kendaraan.

@Composable
fun VehicleInitializationDialog(
    state: InitProgressState,
    onDismiss: () -> Unit,
    onRetry: () -> Unit
) {
    // The order of this list is the order of the cards, and each card's 1-based index is compared
    // with currentStepNumber, so the entries must stay in the same order as the numbers assigned
    // below.
    val steps = listOf(
        InitStep.IDENTIFY to "Identifikasi CAS3/DME (VIN, Voltase KL30, Kontak KL15)",
        InitStep.TOPOLOGY to "Pemindaian topologi bus CAN (CAS, DME, EGS, DSC, KOMBI, FRM, JBBF)",
        InitStep.VO to "Membaca Vehicle Order (FA) dari Gateway CAS & FRM",
        InitStep.DTC to "Memindai Fehlerspeicher seluruh modul & Check-Control CC-ID"
    )

    // COMPLETE shares number 4 with DTC, and FAILED maps to 0, so under FAILED the number
    // comparison marks no card as done. Because this when is used as a value, it must cover every
    // InitStep value, so a new step needs a branch here.
    val currentStepNumber = when (state.currentStep) {
        InitStep.IDENTIFY -> 1
        InitStep.TOPOLOGY -> 2
        InitStep.VO -> 3
        InitStep.DTC -> 4
        InitStep.COMPLETE -> 4
        InitStep.FAILED -> 0
    }

    // Each active step fills the bar up to its own start plus a fixed 0.15. IDENTIFY gives (1-1)/4
    // + 0.15 = 0.15, VO gives 2/4 + 0.15 = 0.65 and DTC gives 3/4 + 0.15 = 0.9. The bar only
    // reaches 1 on COMPLETE, and FAILED drops it back to 0.
    val progressFraction = when {
        state.currentStep == InitStep.FAILED -> 0f
        state.currentStep == InitStep.COMPLETE -> 1f
        else -> (currentStepNumber - 1) / 4f + 0.15f
    }
    // Whenever the target changes, the bar moves from its current value to the new one over 400 ms
    // instead of jumping, including the fall to 0 on FAILED.
    val animatedProgress by animateFloatAsState(
        targetValue = progressFraction,
        animationSpec = tween(400, easing = FastOutSlowInEasing),
        label = "initProgress"
    )

    // While the readout is running without an error, both the dismiss request and the back press
    // are ignored, so the dialog cannot be closed mid-readout. Taps outside the dialog never close
    // it.
    Dialog(
        onDismissRequest = { if (state.errorMessage != null || !state.isInitializing) onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = state.errorMessage != null || !state.isInitializing,
            dismissOnClickOutside = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(cardDark)
                .border(1.dp, cardBorder, RoundedCornerShape(14.dp))
                .padding(18.dp)
        ) {
            // The sections stack top to bottom: heading, progress bar, step cards, log line, then
            // the error block, which is added only when errorMessage is non-null.
            Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                // BMW M logo stripe & heading
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // These are three short colored bars drawn side by side above the heading as a
                    // decorative stripe.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Box(modifier = Modifier.size(16.dp, 3.dp).background(bmwMLightBlue, RoundedCornerShape(1.dp)))
                        Box(modifier = Modifier.size(16.dp, 3.dp).background(bmwMBlue, RoundedCornerShape(1.dp)))
                        Box(modifier = Modifier.size(16.dp, 3.dp).background(bmwMRed, RoundedCornerShape(1.dp)))
                    }
                    Text(
                        text = "INISIALISASI & PEMBACAAN KENDARAAN",
                        color = textPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Black,
                        letterSpacing = 0.5.sp
                    )
                    // The subtitle and its color depend only on whether errorMessage is set. They
                    // do not depend on currentStep, so a FAILED step with no message still shows
                    // the normal text.
                    Text(
                        text = if (state.errorMessage != null) "Gagal menghubungkan ke bus ECU mobil" else "Proses pembacaan otomatis bertahap dari ECU kendaraan...",
                        color = if (state.errorMessage != null) bmwMRed else textSecondary,
                        fontSize = 11.sp
                    )
                }

                // Animated linear progress indicator
                LinearProgressIndicator(
                    progress = { animatedProgress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .clip(RoundedCornerShape(3.dp)),
                    color = if (state.errorMessage != null) bmwMRed else bmwNeonCyan,
                    trackColor = Color(0xFF161C28)
                )

                // 4 sequential cards
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each list entry is a pair destructured into the step value and its fixed
                    // subtitle string.
                    steps.forEachIndexed { i, (stepEnum, subtitle) ->
                        val stepIndex = i + 1
                        // A card is current only while isInitializing is true. If the readout
                        // stops on a step without reaching COMPLETE, that card loses its spinner
                        // and highlight.
                        val isCurrent = state.currentStep == stepEnum && state.isInitializing
                        // For example, with currentStep VO (number 3), cards 1 and 2 are done and
                        // card 3 is not. The COMPLETE clause is needed because 4 > 4 is false, so
                        // without it the last card would never show as done.
                        val isDone = currentStepNumber > stepIndex || (state.currentStep == InitStep.COMPLETE)
                        // A card is failed only if it is the step named in currentStep. When
                        // currentStep is FAILED, no card in the list matches, so no card turns red
                        // even though an error is shown.
                        val isFailed = state.errorMessage != null && state.currentStep == stepEnum

                        // The checks are applied in order, so current beats done beats failed. A
                        // card that is both current and failed, which happens when an error is set
                        // while isInitializing is still true, gets the current colors here.
                        val bgColor = when {
                            isCurrent -> Color(0xFF142238)
                            isDone -> Color(0xFF0D1B16)
                            isFailed -> Color(0xFF281114)
                            else -> Color(0xFF0F141F)
                        }
                        // The border uses the same order as the background so the two always
                        // describe the same status.
                        val borderColor = when {
                            isCurrent -> bmwMBlue
                            isDone -> successGreen.copy(alpha = 0.5f)
                            isFailed -> bmwMRed
                            else -> cardBorder.copy(alpha = 0.4f)
                        }

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .background(bgColor)
                                .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                                .padding(horizontal = 10.dp, vertical = 8.dp)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Number / checkmark circle
                                Box(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .clip(CircleShape)
                                        .background(
                                            when {
                                                // The circle uses a different order, where done
                                                // beats failed beats current. A card that is both
                                                // current and failed therefore shows a red circle
                                                // inside a blue card.
                                                isDone -> successGreen
                                                isFailed -> bmwMRed
                                                isCurrent -> bmwMBlue
                                                else -> Color(0xFF1E283C)
                                            }
                                        ),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The circle's content follows the same order as its color: a
                                    // check, a cross, a spinner, or the plain step number when the
                                    // card has no status.
                                    when {
                                        isDone -> Icon(Icons.Default.Check, contentDescription = null, modifier = Modifier.size(14.dp), tint = bgDark)
                                        isFailed -> Icon(Icons.Default.Close, contentDescription = null, modifier = Modifier.size(14.dp), tint = textPrimary)
                                        isCurrent -> CircularProgressIndicator(modifier = Modifier.size(14.dp), color = textPrimary, strokeWidth = 2.dp)
                                        else -> Text(text = stepIndex.toString(), color = textMuted, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                                    }
                                }

                                Spacer(Modifier.width(10.dp))

                                // Title & subtitle
                                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
                                    // The bold title comes from the step value itself, while the
                                    // subtitle comes from the local list. The title stays bright
                                    // only for done or current cards.
                                    Text(
                                        text = stepEnum.title,
                                        color = if (isDone || isCurrent) textPrimary else textMuted,
                                        fontSize = 11.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                    // The subtitle is clipped to one line, so long bus and module
                                    // lists are cut off rather than making the card taller.
                                    Text(
                                        text = subtitle,
                                        color = if (isCurrent) bmwNeonCyan else textSecondary,
                                        fontSize = 10.sp,
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                    }
                }

                // Live terminal/log output snippet box
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .background(Color(0xFF0A0D14))
                        .border(0.5.dp, cardBorder, RoundedCornerShape(6.dp))
                        .padding(8.dp)
                ) {
                    // An empty logSnippet is replaced by a fixed waiting message. At most two
                    // lines are shown, so longer output is clipped.
                    Text(
                        text = state.logSnippet.ifEmpty { "EDIABAS: Menunggu bus data..." },
                        color = if (state.errorMessage != null) ghostWarningAmber else textMuted,
                        fontSize = 10.sp,
                        fontFamily = FontFamily.Monospace,
                        maxLines = 2
                    )
                }

                // Error banner & retry/close controls
                if (state.errorMessage != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(6.dp))
                            .background(Color(0xFF261214))
                            .border(1.dp, bmwMRed, RoundedCornerShape(6.dp))
                            .padding(10.dp)
                    ) {
                        // Inside the enclosing non-null check, errorMessage can be passed as plain
                        // text.
                        Text(
                            text = state.errorMessage,
                            color = Color(0xFFFFB4AB),
                            fontSize = 11.sp,
                            lineHeight = 15.sp
                        )
                    }

                    // Both buttons use weight(1f), so they split the row width evenly.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // This button calls onDismiss directly, without the isInitializing guard
                        // used by the dialog's own dismiss request. It appears only when an error
                        // is set, so it allows closing even if isInitializing is still true.
                        OutlinedButton(
                            onClick = onDismiss,
                            modifier = Modifier.weight(1f),
                            shape = RoundedCornerShape(6.dp)
                        ) {
                            Text("Tutup Panel", fontSize = 11.sp)
                        }
                        // Retry is passed straight to the caller. Resetting the state and
                        // restarting the steps is left to the callback, and this composable only
                        // redraws from whatever state comes back.
                        ElevatedButton(
                            onClick = onRetry,
                            modifier = Modifier.weight(1f),
                            shape = RoundedCornerShape(6.dp),
                            colors = ButtonDefaults.elevatedButtonColors(
                                containerColor = bmwMBlue
                            )
                        ) {
                            Text("Coba Lagi / Selesai", fontSize = 11.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
        }
    }
}
