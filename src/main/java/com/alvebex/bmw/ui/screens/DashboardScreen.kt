/*
 * Draws the home tab from a VehicleInfo snapshot and a ConnectionStatus, and passes every button
 * press to a callback from the caller. The composable keeps only one piece of its own state, the
 * reset confirmation flag. The reset button only raises that flag, and the dialog drawn after the
 * list is what finally calls onResetSession. The file also holds ScreenCard, ReadAllHeader and
 * ModuleBadge, small building blocks that the other tab screens reuse so their cards and headers
 * match.
 */
package com.alvebex.bmw.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvebex.bmw.data.models.ConnectionStatus
import com.alvebex.bmw.data.models.VehicleInfo
import com.alvebex.bmw.ui.components.DetailRow
import com.alvebex.bmw.ui.theme.bmwMBlue
import com.alvebex.bmw.ui.theme.bmwMRed
import com.alvebex.bmw.ui.theme.bmwNeonCyan
import com.alvebex.bmw.ui.theme.cardBorder
import com.alvebex.bmw.ui.theme.cardDark
import com.alvebex.bmw.ui.theme.ghostWarningAmber
import com.alvebex.bmw.ui.theme.successGreen
import com.alvebex.bmw.ui.theme.textPrimary
import com.alvebex.bmw.ui.theme.textSecondary
import java.util.Locale

/**
 * Stateless overview of the link and the identified vehicle. Every action is a callback; the
 * session reset asks for confirmation first.
 */
@Composable
fun DashboardScreen(
    vehicleInfo: VehicleInfo,
    connectionStatus: ConnectionStatus,
    deviceName: String,
    onConnect: () -> Unit,
    onDisconnect: () -> Unit,
    onDemoConnect: () -> Unit,
    onReIdentify: () -> Unit,
    onResetSession: () -> Unit,
) {
    // Demo counts as online, so the status dot is green for both CONNECTED and CONNECTED_DEMO;
    // every other status value gives the red dot.
    val isDemo = connectionStatus == ConnectionStatus.CONNECTED_DEMO
    val isOnline = connectionStatus == ConnectionStatus.CONNECTED || isDemo
    // Kept with remember, not rememberSaveable, so an open confirmation closes again if the
    // activity is recreated.
    var showResetConfirmation by remember { mutableStateOf(false) }

    // The list and the dialog below are siblings in this composable; the AlertDialog opens in its
    // own window above the list and takes no list slot.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            ScreenCard {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(if (isOnline) successGreen else bmwMRed, CircleShape)
                    )
                    Spacer(Modifier.width(6.dp))
                    // Prints the enum constant's name as it is, for example STATUS:
                    // CONNECTED_DEMO, which is drawn amber only in demo mode.
                    Text(
                        "STATUS: ${connectionStatus.name}",
                        color = if (isDemo) ghostWarningAmber else textPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // ifBlank also catches a name made only of spaces, so such a name shows -- instead
                // of an empty-looking value.
                DetailRow("Interface", deviceName.ifBlank { "--" })
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Neither connect nor disconnect sets an enabled flag, so both stay clickable
                    // in every status, and the callbacks must cope with being called when already
                    // connected or already offline.
                    ElevatedButton(
                        onClick = onConnect,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.elevatedButtonColors(containerColor = bmwMBlue, contentColor = textPrimary)
                    ) {
                        Text("CONNECT", fontSize = 11.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    }
                    OutlinedButton(
                        onClick = onDisconnect,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        Text("DISCONNECT", fontSize = 11.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    }
                }
                // The label shows whether the demo session is running; a click toggles it.
                OutlinedButton(
                    onClick = onDemoConnect,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Text(
                        if (isDemo) "DEMO MODE: ON" else "DEMO MODE: OFF",
                        color = if (isDemo) ghostWarningAmber else textSecondary,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        item {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                OutlinedButton(
                    onClick = onReIdentify,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Text("RE-IDENTIFY", fontSize = 11.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                }
                // Unlike RE-IDENTIFY, this button does not call its callback directly: it only
                // raises the confirmation flag, and onResetSession runs from the dialog's confirm
                // button.
                ElevatedButton(
                    onClick = { showResetConfirmation = true },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.elevatedButtonColors(containerColor = bmwMRed, contentColor = textPrimary)
                ) {
                    Text("RESET SESSION", fontSize = 11.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                }
            }
        }

        item {
            ScreenCard {
                // Each nullable VehicleInfo field falls back to --, so a vehicle that has not been
                // identified yet still shows every row.
                Text("KENDARAAN", color = bmwNeonCyan, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
                DetailRow("VIN", vehicleInfo.vin ?: "--", isMono = true)
                DetailRow("Model", vehicleInfo.modelName ?: "--")
                // Chassis and engine share one row but fall back separately, so a known chassis
                // with no engine reads as "<chassis> | --".
                DetailRow("Chassis / Mesin", "${vehicleInfo.chassis ?: "--"} | ${vehicleInfo.engine ?: "--"}")
                DetailRow("Transmisi", vehicleInfo.transmission ?: "--")
                // %,d with Locale.US groups thousands with commas whatever the device language, so
                // 123456 becomes 123,456 km.
                DetailRow("Odometer", vehicleInfo.odometerKm?.let { String.format(Locale.US, "%,d km", it) } ?: "--")
                // Two decimals with a dot, so 12.6 shows as 12.60 V; a missing reading uses the
                // placeholder --.- V rather than the bare -- of the other rows.
                DetailRow("Tegangan KL30", vehicleInfo.kl30Voltage?.let { String.format(Locale.US, "%.2f V", it) } ?: "--.- V")
                // isIgnitionOn is a non-null Boolean, so this row has no -- fallback and always
                // shows one of the two labels.
                DetailRow("Kontak KL15", if (vehicleInfo.isIgnitionOn) "IGNITION ON" else "IGNITION OFF")
                // The count is its own field and is not derived from onlineModules here, so it can
                // differ from the number of names listed under it.
                DetailRow("Modul Online", "${vehicleInfo.onlineModulesCount}")
                if (vehicleInfo.onlineModules.isNotEmpty()) {
                    // Names are joined with a middle dot, so DME and EGS give "DME · EGS"; the
                    // line is left out entirely when the list is empty.
                    Text(vehicleInfo.onlineModules.joinToString(" · "), color = textSecondary, fontSize = 10.sp)
                }
                DetailRow("Pabrik / Asal", vehicleInfo.plantOrigin ?: "--")
                DetailRow("I-Level", vehicleInfo.iLevelCurrent ?: "--")
            }
        }
    }

    if (showResetConfirmation) {
        // Tapping outside or pressing back only clears the flag, so nothing is reset. The confirm
        // button clears the flag before calling onResetSession, so the dialog is gone on the next
        // recomposition whatever the callback does.
        AlertDialog(
            onDismissRequest = { showResetConfirmation = false },
            title = { Text("Reset Sesi?", color = textPrimary, fontWeight = FontWeight.Bold, fontSize = 14.sp) },
            text = {
                Text(
                    "Koneksi diputus dan seluruh data kendaraan di-reset. Lanjutkan?",
                    color = textSecondary,
                    fontSize = 11.sp
                )
            },
            confirmButton = {
                ElevatedButton(
                    onClick = {
                        showResetConfirmation = false
                        onResetSession()
                    },
                    colors = ButtonDefaults.elevatedButtonColors(containerColor = bmwMRed, contentColor = textPrimary)
                ) {
                    Text("YA, RESET", fontWeight = FontWeight.Bold, fontSize = 11.sp)
                }
            },
            dismissButton = {
                OutlinedButton(onClick = { showResetConfirmation = false }) {
                    Text("Batal", fontSize = 11.sp)
                }
            },
            containerColor = cardDark
        )
    }
}

/** Dark card with the padding and spacing used on every tab screen. */
@Composable
internal fun ScreenCard(content: @Composable () -> Unit) {
    // Modifier order matters here. Background and border share the 8 dp rounded shape, and padding
    // comes last, so the content sits 12 dp inside the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(cardDark, RoundedCornerShape(8.dp))
            .border(1.dp, cardBorder, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // content is a plain composable lambda, not a ColumnScope extension. Callers get the 6 dp
        // spacing between children but cannot use Column-only modifiers such as weight on them.
        content()
    }
}

/** A list's title with its "BACA SEMUA" (read all) button, as on the adaptation and coding tabs. */
@Composable
internal fun ReadAllHeader(title: String, onReadAll: () -> Unit) {
    // SpaceBetween pins the title to the left edge and the button to the right, whatever the
    // title's length.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, color = bmwNeonCyan, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
        OutlinedButton(onClick = onReadAll, shape = RoundedCornerShape(8.dp)) {
            Text("BACA SEMUA", fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** The module name in a small dark tag, as on the diagnostics cards. */
@Composable
internal fun ModuleBadge(name: String) {
    // The padding comes after the background, so the dark fill and its 4 dp corners include the
    // space around the name; the fill is a literal colour, not one of the theme values.
    Box(
        modifier = Modifier
            .background(Color(0xFF1E283C), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        Text(name, color = bmwMBlue, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }
}
