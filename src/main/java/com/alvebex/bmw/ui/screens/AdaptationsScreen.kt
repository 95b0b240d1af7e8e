/*
 * Shows the adaptation screen as one scrolling list: a header with the read-all action, a card of
 * measured endstop values, then one card per routine with its preconditions, numbered procedure
 * steps and status. A routine runs through onApplyRoutine, which receives the routine and a
 * callback. The screen marks the routine as running until that callback delivers a result, then
 * shows the message under that routine in green or red. Both pieces of state are remembered across
 * recompositions, and each holds a single routine at a time.
 */
package com.alvebex.bmw.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvebex.bmw.core.engine.AdaptationEngine
import com.alvebex.bmw.data.models.AdaptationRoutine
import com.alvebex.bmw.data.models.MechanicalEndstops
import com.alvebex.bmw.ui.components.DetailRow
import com.alvebex.bmw.ui.theme.bmwNeonCyan
import com.alvebex.bmw.ui.theme.genuineErrorRed
import com.alvebex.bmw.ui.theme.ghostWarningAmber
import com.alvebex.bmw.ui.theme.successGreen
import com.alvebex.bmw.ui.theme.textMuted
import com.alvebex.bmw.ui.theme.textPrimary
import com.alvebex.bmw.ui.theme.textSecondary

/**
 * Mechanical endstops and one card per adaptation routine with its reset button. isDemoMode locks
 * every button as ELM327 read-only; a routine whose module was not detected is locked too. The
 * routine that runs and the last result are kept here until onApplyRoutine reports back.
 */
@Composable
fun AdaptationsScreen(
    routines: List<AdaptationRoutine>,
    endstops: MechanicalEndstops,
    isDemoMode: Boolean,
    onReadAll: () -> Unit,
    onApplyRoutine: (AdaptationRoutine, (AdaptationEngine.ExecutionResult) -> Unit) -> Unit
) {
    // Id of the routine awaiting its callback; only one id is held, so starting a second routine
    // moves the running marker to it.
    var runningId by remember { mutableStateOf<String?>(null) }
    // Only the latest result is kept, paired with its routine id so it shows under that routine
    // alone; a newer result from any routine replaces it.
    var lastResult by remember { mutableStateOf<Pair<String, AdaptationEngine.ExecutionResult>?>(null) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The count includes every routine passed in, including those whose module was not
        // detected.
        item { ReadAllHeader("ADAPTASI & RESET (${routines.size})", onReadAll) }

        item {
            ScreenCard {
                Text("MECHANICAL ENDSTOPS", color = bmwNeonCyan, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
                // The values come from endstops as they were last read; missing numbers print as
                // --.
                DetailRow("Valvetronic Min / Max", "${mm(endstops.vvtMinStopMm)} / ${mm(endstops.vvtMaxStopMm)} (${endstops.vvtStatus})")
                DetailRow("Throttle WOT / Idle", "${deg(endstops.throttleWotDeg)} / ${deg(endstops.throttleIdleStopDeg)} (${endstops.throttleStatus})")
                DetailRow("LWS Zero Offset", "${deg(endstops.lwsZeroOffsetDeg)} (${endstops.lwsStatus})")
                DetailRow("Jendela FA / BF / Rear", "${endstops.windowDriverFa} / ${endstops.windowPassengerBf} / ${endstops.windowRear}")
                DetailRow("Kampas Rem Depan / Belakang", "${endstops.brakePadFront} / ${endstops.brakePadRear} (${endstops.brakePadStatus})")
            }
        }

        items(routines) { routine ->
            ScreenCard {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ModuleBadge(routine.ecu)
                    Text("#${routine.num} ${routine.name}", color = textPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                }
                Text(routine.category, color = textMuted, fontSize = 10.sp)
                Text(routine.description, color = textSecondary, fontSize = 11.sp, lineHeight = 15.sp)
                if (routine.preconditions.isNotBlank()) {
                    Text("Syarat: ${routine.preconditions}", color = textMuted, fontSize = 10.sp, lineHeight = 13.sp)
                }
                // Steps are numbered from 1.
                routine.istaProcedure.forEachIndexed { i, step ->
                    Text("${i + 1}. $step", color = textMuted, fontSize = 10.sp, lineHeight = 13.sp)
                }
                // currentValue carries the routine's status text, e.g. "Module Not Detected".
                if (routine.currentValue != null) {
                    Text("Status: ${routine.currentValue}", color = ghostWarningAmber, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                }
                val result = lastResult?.takeIf { it.first == routine.id }?.second
                // While the routine runs, its old result is hidden; the new one appears when the
                // callback arrives.
                if (runningId == routine.id) {
                    Text("Menjalankan rutin...", color = bmwNeonCyan, fontSize = 10.sp)
                } else if (result != null) {
                    Text(result.message, color = if (result.success) successGreen else genuineErrorRed, fontSize = 10.sp)
                }
                // isElm327 receives isDemoMode, and a routine whose module was not detected is
                // passed as missing; the pane decides what these two flags turn off.
                RoutineDetailPaneItem(
                    isElm327 = isDemoMode,
                    isModuleMissing = !routine.isModuleDetected,
                    onExecute = {
                        runningId = routine.id
                        onApplyRoutine(routine) { res ->
                            runningId = null
                            // Storing the id with the result keeps the message attached to this
                            // routine even if the list order changes.
                            lastResult = routine.id to res
                        }
                    }
                )
            }
        }
    }
}

/**
 * Always two decimals with a decimal point, whatever the device locale: 3.456 becomes 3.46 mm, and
 * null gives --.
 */
private fun mm(v: Double?) = v?.let { String.format(java.util.Locale.US, "%.2f mm", it) } ?: "--"

/**
 * One decimal: 12.34 becomes 12.3 °.
 */
private fun deg(v: Double?) = v?.let { String.format(java.util.Locale.US, "%.1f °", it) } ?: "--"
