/*
 * Renders a two-row status header for a vehicle diagnostic session from a VehicleInfo snapshot and
 * connection state, and keeps two remembered flags that open a disconnect confirmation dialog and
 * a vehicle inspection details dialog. The header buttons only raise these flags, and the caller's
 * onDisconnect runs only after the user confirms in the dialog. Each button path logs through
 * ActionLogger before it changes state. The details dialog lays out its fields through DetailRow,
 * and any missing value is shown as "--".
 */
package com.alvebex.bmw.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ElectricBolt
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Key
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.data.models.ConnectionStatus
import com.alvebex.bmw.data.models.TransportType
import com.alvebex.bmw.data.models.VehicleInfo
import com.alvebex.bmw.ui.theme.bmwMBlue
import com.alvebex.bmw.ui.theme.bmwMLightBlue
import com.alvebex.bmw.ui.theme.bmwMRed
import com.alvebex.bmw.ui.theme.cardBorder
import com.alvebex.bmw.ui.theme.cardDark
import com.alvebex.bmw.ui.theme.ghostWarningAmber
import com.alvebex.bmw.ui.theme.successGreen
import com.alvebex.bmw.ui.theme.surfaceDark
import com.alvebex.bmw.ui.theme.textMuted
import com.alvebex.bmw.ui.theme.textPrimary
import com.alvebex.bmw.ui.theme.textSecondary

/**
 * Draws the header from its parameters alone, apart from the two dialog flags, so it updates
 * whenever the caller passes a new VehicleInfo or connection status.
 */
@Composable
fun DashboardHeader(
    vehicleInfo: VehicleInfo,
    connectionStatus: ConnectionStatus,
    transportType: TransportType,
    deviceName: String?,
    onDisconnect: () -> Unit
) {
    // Only CONNECTED counts as online; every other ConnectionStatus value gives the red dot and
    // the OFFLINE label.
    val isConnected = connectionStatus == ConnectionStatus.CONNECTED
    // remember keeps both dialog flags across recompositions, but they go back to false if the
    // header leaves the composition.
    var showDetailsDialog by remember { mutableStateOf(false) }
    var showDisconnectConfirmation by remember { mutableStateOf(false) }

    // KL30 Power status
    val kl30Voltage = vehicleInfo.kl30Voltage ?: 0.0
    // A missing voltage falls back to 0.0, so it reads as standby. The check includes 10.0, so
    // 12.4 is ON, exactly 10.0 is ON, and 9.8 or null is STANDBY.
    val isKl30Active = kl30Voltage >= 10.0

    // The background is applied before the padding, so the fill and border cover the padded area
    // and the content sits inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(surfaceDark)
            .border(0.5.dp, cardBorder)
            .padding(horizontal = 14.dp, vertical = 10.dp)
    ) {
        // Stacks the main row above the secondary row. On the secondary row, the left text uses
        // "VIN: …" when a VIN exists, then deviceName, then a fixed direct-bus label. weight(1f,
        // fill = false) lets that text shrink instead of pushing the power badges off the row.
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Main row: Brand accents + Status + Model + Buttons
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // BMW signature stripes
                    Row(modifier = Modifier.padding(end = 8.dp), horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.Top) {
                        // The three stripes are fixed decoration in a set left-to-right order and
                        // do not depend on any state.
                        Box(modifier = Modifier.size(width = 12.dp, height = 3.dp).background(bmwMLightBlue, RoundedCornerShape(1.dp)))
                        Box(modifier = Modifier.size(width = 12.dp, height = 3.dp).background(bmwMBlue, RoundedCornerShape(1.dp)))
                        Box(modifier = Modifier.size(width = 12.dp, height = 3.dp).background(bmwMRed, RoundedCornerShape(1.dp)))
                    }

                    // Bus OK Status Indicator
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(if (isConnected) successGreen else bmwMRed, CircleShape)
                    )
                    // The dot and the ONLINE/OFFLINE text both follow the same isConnected flag,
                    // so they always agree.
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = if (isConnected) "ONLINE" else "OFFLINE",
                        color = if (isConnected) successGreen else bmwMRed,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Black
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The title is chosen by elvis fallback: modelName wins; if it is null,
                    // chassis "E90" becomes "BMW E90 Series"; if both are null, the label depends
                    // on isConnected. maxLines = 1 keeps the row a single line.
                    Text(
                        text = vehicleInfo.modelName ?: vehicleInfo.chassis?.let { "BMW $it Series" } ?: if (isConnected) "BMW Terhubung" else "Belum Terhubung",
                        color = textPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1
                    )
                }

                // Neither button acts directly; each only logs and sets a flag, and the matching
                // dialog below reacts on the next recomposition.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Info Inspection Trigger
                    IconButton(
                        onClick = {
                            ActionLogger.logAction("HEADER", "View Vehicle Inspection Details")
                            showDetailsDialog = true
                        },
                        modifier = Modifier.size(28.dp)
                    ) {
                        // The content description gives the icon-only button an accessible label.
                        Icon(Icons.Default.Info, "Info", tint = textSecondary, modifier = Modifier.size(18.dp))
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    // Exit/Disconnect
                    IconButton(
                        onClick = {
                            ActionLogger.logAction("HEADER", "User prompted for Disconnect confirmation")
                            showDisconnectConfirmation = true
                        },
                        modifier = Modifier.size(28.dp)
                    ) {
                        // Tapping this icon only opens the confirmation dialog; nothing
                        // disconnects until the dialog's confirm button is pressed.
                        Icon(Icons.Default.Close, "Disconnect", tint = textSecondary, modifier = Modifier.size(18.dp))
                    }
                }
            }

            // Secondary row: VIN + KL30/KL15 Power LED Indicators
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Left: VIN or Device Label
                Text(
                    text = vehicleInfo.vin?.let { "VIN: $it" } ?: deviceName ?: "K+DCAN USB (Direct Bus)",
                    color = textMuted,
                    fontSize = 10.sp,
                    fontFamily = FontFamily.Monospace,
                    maxLines = 1,
                    modifier = Modifier.weight(1f, fill = false)
                )

                // Right: Power Indicator Blocks (KL30 & KL15) + Voltage
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // KL30 Section (green when voltage is at least 10 V)
                    Box(
                        modifier = Modifier
                            .background(
                                if (isKl30Active) Color(0x3334C759) else Color(0x33FFB300),
                                RoundedCornerShape(4.dp)
                            )
                            .border(0.5.dp, if (isKl30Active) successGreen else ghostWarningAmber, RoundedCornerShape(4.dp))
                            .padding(horizontal = 5.dp, vertical = 2.dp)
                    ) {
                        // The icon tint, label and badge border all switch on isKl30Active, so the
                        // 10 V threshold drives the whole KL30 badge at once.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                imageVector = Icons.Default.ElectricBolt,
                                contentDescription = null,
                                modifier = Modifier.size(10.dp),
                                tint = if (isKl30Active) successGreen else ghostWarningAmber
                            )
                            Spacer(modifier = Modifier.width(3.dp))
                            Text(
                                text = if (isKl30Active) "KL30 ON" else "KL30 STANDBY",
                                color = if (isKl30Active) successGreen else ghostWarningAmber,
                                fontSize = 9.sp,
                                fontWeight = FontWeight.Black
                            )
                        }
                    }

                    // KL15 Ignition Status Indicator (ON/OFF Indication)
                    val isIgnitionOn = vehicleInfo.isIgnitionOn
                    // The KL15 badge reads isIgnitionOn directly and does not depend on voltage,
                    // so "KL15 ON" can show next to "KL30 STANDBY".
                    Box(
                        modifier = Modifier
                            .background(
                                if (isIgnitionOn) Color(0x3334C759) else Color(0x22FFFFFF),
                                RoundedCornerShape(4.dp)
                            )
                            .border(0.5.dp, if (isIgnitionOn) successGreen else cardBorder, RoundedCornerShape(4.dp))
                            .padding(horizontal = 5.dp, vertical = 2.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                imageVector = Icons.Default.Key,
                                contentDescription = null,
                                modifier = Modifier.size(10.dp),
                                tint = if (isIgnitionOn) successGreen else textMuted
                            )
                            Spacer(modifier = Modifier.width(3.dp))
                            Text(
                                text = if (isIgnitionOn) "KL15 ON" else "KL15 OFF",
                                color = if (isIgnitionOn) successGreen else textMuted,
                                fontSize = 9.sp,
                                fontWeight = FontWeight.Black
                            )
                        }
                    }

                    // Numeric Voltage (Precise reading)
                    val voltageStr = vehicleInfo.kl30Voltage?.let { String.format(java.util.Locale.US, "%.2f V", it) } ?: "--.- V"
                    // The voltage is formatted with Locale.US to two decimals, so 12.456 shows as
                    // "12.46 V" with a dot whatever the device locale is. A null voltage shows the
                    // dashed placeholder instead of "0.00 V", even though isKl30Active treats null
                    // as 0.0. The text is dimmed whenever the reading is under the threshold.
                    Text(
                        text = voltageStr,
                        color = if (isKl30Active) textPrimary else textMuted,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Monospace
                    )
                }
            }
        }
    }

    // Confirmation dialog for disconnect action
    if (showDisconnectConfirmation) {
        // Shown while the flag is true. Dismissing with back or an outside tap only clears the
        // flag and never calls onDisconnect.
        AlertDialog(
            onDismissRequest = { showDisconnectConfirmation = false },
            confirmButton = {
                ElevatedButton(
                    onClick = {
                        ActionLogger.logAction("HEADER", "User executed confirmed system disconnection")
                        showDisconnectConfirmation = false
                        onDisconnect()
                    },
                    colors = ButtonDefaults.elevatedButtonColors(containerColor = bmwMRed, contentColor = Color.White)
                ) {
                    // The confirm handler logs, clears the flag, and only then calls onDisconnect,
                    // so the dialog is closed before the caller reacts.
                    Text("Putuskan Koneksi", fontWeight = FontWeight.Black, fontSize = 11.sp)
                }
            },
            dismissButton = {
                OutlinedButton(
                    onClick = {
                        ActionLogger.logAction("HEADER", "Canceled system disconnection")
                        showDisconnectConfirmation = false
                    }
                ) {
                    // Cancel only logs and clears the flag; the connection is left as it is.
                    Text("Batal", fontSize = 11.sp)
                }
            },
            title = {
                Text("Konfirmasi Koneksi", color = textPrimary, fontWeight = FontWeight.Bold, fontSize = 14.sp)
            },
            text = {
                Text("Koneksi ke unit kendaraan / diagnostik akan diputus. Layar akan kembali ke setup wizard. Lanjutkan?", color = textSecondary, fontSize = 11.sp)
            },
            containerColor = cardDark
        )
    }

    // Vehicle inspection details dialog
    if (showDetailsDialog) {
        // The dialog closes either through onDismissRequest or through the clickable TUTUP label
        // in its title row; both set the same flag to false.
        Dialog(onDismissRequest = { showDetailsDialog = false }) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(cardDark, RoundedCornerShape(12.dp))
                    .border(1.dp, cardBorder, RoundedCornerShape(12.dp))
                    .padding(16.dp)
            ) {
                // Holds the title row, the fixed detail rows, and the optional paint, vehicle
                // order and audit sections, spaced 10 dp apart.
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "INSPEKSI KENDARAAN (CAS / DME)",
                            color = textPrimary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Black,
                            letterSpacing = 1.sp
                        )
                        // Clickable close label
                        Text(
                            text = "TUTUP",
                            modifier = Modifier.clickable { showDetailsDialog = false },
                            color = bmwMBlue,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    // Every nullable field falls back to "--", so each row is always drawn and the
                    // layout keeps the same shape whatever data is missing.
                    DetailRow("VIN", vehicleInfo.vin ?: "--", isMono = true)
                    DetailRow("Model", vehicleInfo.modelName ?: "--")
                    // Chassis and engine fall back separately, so chassis "F30" with a null engine
                    // shows "F30 | --".
                    DetailRow("Chassis / Mesin", "${vehicleInfo.chassis ?: "--"} | ${vehicleInfo.engine ?: "--"}")
                    DetailRow("Transmisi", vehicleInfo.transmission ?: "--")
                    // "%,d" with Locale.US adds comma grouping, so 123456 shows as "123,456 km". A
                    // null odometer gives a plain "--" with no unit.
                    val odoStr = vehicleInfo.odometerKm?.let { String.format(java.util.Locale.US, "%,d km", it) } ?: "--"
                    DetailRow("Odometer", odoStr)

                    // Uses the same format and placeholder as the header's voltage text, so the
                    // two readings match.
                    val kl30Str = vehicleInfo.kl30Voltage?.let { String.format(java.util.Locale.US, "%.2f V", it) } ?: "--.- V"
                    DetailRow("Tegangan KL30", kl30Str)
                    // isIgnitionOn is read as a plain Boolean here, so this row never shows a
                    // placeholder.
                    DetailRow("Kontak KL15", if (vehicleInfo.isIgnitionOn) "IGNITION ON" else "IGNITION OFF")

                    DetailRow("Pabrik / Asal", vehicleInfo.plantOrigin ?: "--")

                    // Paint info is shown only when the paint name is known
                    if (vehicleInfo.paintName != null) {
                        // The paint row shows only when paintName exists; the code inside it still
                        // falls back to "--", giving for example "Name (--)".
                        DetailRow("Warna Pabrik (Lack)", "${vehicleInfo.paintName} (${vehicleInfo.paintCode ?: "--"})")
                    }
                    // The vehicle order row is left out entirely when faString is null, instead of
                    // showing "--". When it is present it uses the monospace font.
                    if (vehicleInfo.faString != null) {
                        DetailRow("Vehicle Order (FA)", vehicleInfo.faString, isMono = true)
                    }

                    // The audit block shows only when tamperAudit is present. Each ECU distance
                    // uses the same grouped "km" format as the odometer, and a missing one gives
                    // "--". The status string is shown exactly as stored.
                    if (vehicleInfo.tamperAudit != null) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text("AUDIT ODOMETER MULTI-ECU", color = textMuted, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                        DetailRow("CAS Odo", vehicleInfo.tamperAudit.casKm?.let { String.format(java.util.Locale.US, "%,d km", it) } ?: "--")
                        DetailRow("KOMBI Odo", vehicleInfo.tamperAudit.kombiKm?.let { String.format(java.util.Locale.US, "%,d km", it) } ?: "--")
                        DetailRow("DME Run KM", vehicleInfo.tamperAudit.dmeKm?.let { String.format(java.util.Locale.US, "%,d km", it) } ?: "--")
                        DetailRow("EGS Trans KM", vehicleInfo.tamperAudit.egsKm?.let { String.format(java.util.Locale.US, "%,d km", it) } ?: "--")
                        DetailRow("Status Sinkron", vehicleInfo.tamperAudit.status)
                    }
                }
            }
        }
    }
}

/**
 * Lays out one label/value pair with the label on the left and the value on the right. Callers
 * pass an already-formatted value and set isMono for identifiers such as the VIN.
 */
@Composable
internal fun DetailRow(label: String, value: String, isMono: Boolean = false) {
    // Top alignment keeps the label level with the first line of the value when the value wraps.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = label, color = textSecondary, fontSize = 11.sp)
        // maxLines = 2 allows long values, such as a vehicle order string, one line of wrap before
        // they are cut off.
        Text(
            text = value,
            color = textPrimary,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = if (isMono) FontFamily.Monospace else FontFamily.Default,
            maxLines = 2
        )
    }
}
