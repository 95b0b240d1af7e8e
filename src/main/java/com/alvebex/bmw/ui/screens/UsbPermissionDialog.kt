/*
 * Shows a modal dialog about access to a K+DCAN USB serial transceiver, with the connection state,
 * any detected UsbDevice entries and actions that are passed back to the caller. The dialog keeps
 * no state of its own and rebuilds from isConnected, availableDevices and statusMessage on each
 * recomposition, so the caller must rescan and pass new values for anything on screen to change.
 * Each detected device is drawn by UsbDeviceCard, which builds its click handlers with
 * RequestPermissionAction from the device and onRequestDevicePermission. The two bottom buttons
 * call onRequestPermission and onScanDevices, and dismissal goes through onDismiss.
 */
package com.alvebex.bmw.ui.screens

import android.hardware.usb.UsbDevice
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cable
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.alvebex.bmw.ui.theme.bmwMBlue
import com.alvebex.bmw.ui.theme.bmwNeonCyan
import com.alvebex.bmw.ui.theme.cardBorder
import com.alvebex.bmw.ui.theme.cardDark
import com.alvebex.bmw.ui.theme.ghostWarningAmber
import com.alvebex.bmw.ui.theme.successGreen
import com.alvebex.bmw.ui.theme.textMuted
import com.alvebex.bmw.ui.theme.textPrimary
import com.alvebex.bmw.ui.theme.textSecondary

/**
 * Stateless entry point: availableDevices defaults to empty and the scan and per-device callbacks
 * default to no-ops, so a caller can pass only the connection flag, name, permission callback and
 * dismiss callback and still get the empty-list troubleshooting view.
 */
@Composable
fun UsbPermissionDialog(
    isConnected: Boolean,
    deviceName: String?,
    statusMessage: String? = null,
    availableDevices: List<UsbDevice> = emptyList(),
    onRequestPermission: () -> Unit,
    onScanDevices: () -> Unit = {},
    onRequestDevicePermission: (UsbDevice) -> Unit = {},
    onDismiss: () -> Unit
) {
    // A back press or a tap outside calls onDismiss, but the Compose Dialog stays visible as long
    // as it is in composition, so the caller must stop composing this function to close it.
    Dialog(onDismissRequest = onDismiss) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(cardDark, RoundedCornerShape(16.dp))
                .border(1.dp, cardBorder, RoundedCornerShape(16.dp))
                .padding(20.dp)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // A corner radius of 27dp on a 54dp square is half its size, so the badge draws as
                // a circle.
                Box(
                    modifier = Modifier
                        .size(54.dp)
                        .background(Color(0xFF1E283C), RoundedCornerShape(27.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // The badge shows a green check only when isConnected is true; otherwise it
                    // shows a cyan cable icon, whether or not any devices were found.
                    Icon(
                        imageVector = if (isConnected) Icons.Default.CheckCircle else Icons.Default.Cable,
                        contentDescription = "USB",
                        modifier = Modifier.size(30.dp),
                        tint = if (isConnected) successGreen else bmwNeonCyan
                    )
                }

                Spacer(modifier = Modifier.height(14.dp))

                Text(
                    text = "OTG & SERIAL HARDWARE ACCESS",
                    color = textPrimary,
                    fontWeight = FontWeight.Black,
                    fontSize = 14.sp,
                    letterSpacing = 1.sp
                )

                Text(
                    text = "K+DCAN USB Transceiver Permission",
                    color = textSecondary,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 2.dp, bottom = 12.dp)
                )

                // Environment / Scan Status Box
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF0F141F), RoundedCornerShape(8.dp))
                        .padding(12.dp)
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The warning look is used only when the list is empty and nothing is
                            // connected; a connected adapter with an empty list still gets the
                            // blue Security icon.
                            Icon(
                                imageVector = if (availableDevices.isEmpty() && !isConnected) Icons.Default.Warning else Icons.Default.Security,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = if (availableDevices.isEmpty() && !isConnected) ghostWarningAmber else bmwMBlue
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                            // The title shows the device count, for example "(2)" for a two-item
                            // list, and falls back to a plain search heading when the list is
                            // empty.
                            Text(
                                text = if (availableDevices.isNotEmpty()) "Perangkat USB Ditemukan (${availableDevices.size})" else "Pencarian Perangkat USB",
                                color = textPrimary,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                        // isNullOrBlank skips null, empty and whitespace-only messages, and the
                        // smart cast lets Text take statusMessage as a non-null String.
                        if (!statusMessage.isNullOrBlank()) {
                            // The message turns amber under the same empty-and-disconnected
                            // condition as the icon, so the warning icon and text always change
                            // together.
                            Text(
                                text = statusMessage,
                                color = if (availableDevices.isEmpty() && !isConnected) ghostWarningAmber else textMuted,
                                fontSize = 11.sp,
                                lineHeight = 16.sp
                            )
                        }

                        // Helper troubleshooting tips if no devices detected
                        if (availableDevices.isEmpty() && !isConnected) {
                            Spacer(modifier = Modifier.height(4.dp))
                            // The tips appear under the same condition as the warning icon, so
                            // they vanish as soon as one device is listed or a connection is
                            // reported.
                            Text(
                                text = "Petunjuk Sambungan:\n" +
                                       "1. Colokkan kabel K+DCAN ke adaptor OTG Type-C.\n" +
                                       "2. Ponsel Oppo / Vivo / Realme / Xiaomi: Buka Pengaturan HP -> Cari 'Koneksi OTG' dan nyalakan.\n" +
                                       "3. Tekan 'Pindai Ulang USB' di bawah.",
                                color = textSecondary,
                                fontSize = 10.sp,
                                lineHeight = 14.sp
                            )
                        }
                    }
                }

                // Display cards for the detected USB devices
                if (availableDevices.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(10.dp))
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Cards are emitted in list order, one per entry, and all share the same
                        // onRequestDevicePermission callback.
                        availableDevices.forEach { dev ->
                            UsbDeviceCard(dev, onRequestDevicePermission)
                        }
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The primary action hands off to onRequestPermission with no device argument,
                    // so which devices it targets is up to the caller.
                    ElevatedButton(
                        onClick = onRequestPermission,
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.elevatedButtonColors(
                            containerColor = bmwMBlue,
                            contentColor = textPrimary
                        )
                    ) {
                        Text("PINDAI ULANG & MINTA SEMUA IZIN USB", fontWeight = FontWeight.Bold, fontSize = 11.sp)
                    }

                    // The secondary button calls onScanDevices only, which does nothing unless the
                    // caller passes its own handler in place of the default empty lambda.
                    OutlinedButton(
                        onClick = onScanDevices,
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        Text("PINDAI ULANG USB", fontWeight = FontWeight.Bold, fontSize = 11.sp)
                    }
                }
            }
        }
    }
}

/**
 * One detected USB device: product name, VID/PID and a "BERIKAN IZIN" button. Shared by this
 * dialog and the connection wizard's DeviceSection.
 */
@Composable
internal fun UsbDeviceCard(dev: UsbDevice, onRequestDevicePermission: (UsbDevice) -> Unit) {
    // UsbDevice.productName can be null when the device reports no product string, so a generic
    // title is used in that case.
    val devTitle = dev.productName ?: "USB Serial Device"
    // %04X pads to four uppercase hex digits, so a vendorId of 1027 shows as "0403" and a
    // productId of 24577 shows as "6001".
    val hexVid = String.format("%04X", dev.vendorId)
    val hexPid = String.format("%04X", dev.productId)

    // The whole row is clickable, and the button also gets its own RequestPermissionAction built
    // from the same callback and device; the button takes the tap when it is pressed and the row
    // takes taps anywhere else.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF141A28), RoundedCornerShape(6.dp))
            .border(1.dp, cardBorder, RoundedCornerShape(6.dp))
            .clickable(onClick = RequestPermissionAction(onRequestDevicePermission, dev))
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the button does not need, so a long
        // product name wraps inside the card and does not push the button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = devTitle,
                color = textPrimary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "VID: 0x$hexVid | PID: 0x$hexPid",
                color = textMuted,
                fontSize = 10.sp,
                fontFamily = FontFamily.Monospace
            )
        }
        // No modifier is set here, so the button keeps its natural width and sits at the row's end
        // because of SpaceBetween.
        ElevatedButton(
            onClick = RequestPermissionAction(onRequestDevicePermission, dev),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.elevatedButtonColors(containerColor = bmwMBlue, contentColor = textPrimary)
        ) {
            Text("BERIKAN IZIN", fontSize = 9.sp, fontWeight = FontWeight.Bold)
        }
    }
}
