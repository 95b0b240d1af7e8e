/*
 * Draws the setup card for the USB cable: a heading with the device count, an optional status
 * line, one card per detected device, a row of protocol chips, and the connect and rescan buttons.
 * It holds no state of its own. The selected protocol comes in as a String and each chip click is
 * only reported through onSelectProtocol, so the highlight moves only once the caller passes the
 * new value back in. Device permission, connecting and rescanning are likewise left entirely to
 * the caller's callbacks.
 */
package com.alvebex.bmw.ui.screens

import android.hardware.usb.UsbDevice
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Usb
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvebex.bmw.ui.theme.bmwMBlue
import com.alvebex.bmw.ui.theme.bmwNeonCyan
import com.alvebex.bmw.ui.theme.cardBorder
import com.alvebex.bmw.ui.theme.cardDark
import com.alvebex.bmw.ui.theme.ghostWarningAmber
import com.alvebex.bmw.ui.theme.textMuted
import com.alvebex.bmw.ui.theme.textPrimary
import com.alvebex.bmw.ui.theme.textSecondary

/**
 * The wizard's K+DCAN card: the detected USB devices with a permission button each, the bus
 * protocol choice (AUTO tries D-CAN first, then K-Line), connect and rescan.
 */
@Composable
internal fun DeviceSection(
    availableDevices: List<UsbDevice>,
    statusMessage: String,
    onScanDevices: () -> Unit,
    onConnectUsb: () -> Unit,
    onRequestDevicePermission: (UsbDevice) -> Unit = UsbDeviceNoOp,
    selectedProtocol: String,
    onSelectProtocol: (String) -> Unit,
) {
    // onRequestDevicePermission has a default value but comes before parameters that have none, so
    // a caller that leaves it out must pass selectedProtocol and onSelectProtocol by name.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(cardDark, RoundedCornerShape(12.dp))
            .border(1.dp, cardBorder, RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            "KABEL K+DCAN USB (${availableDevices.size})",
            color = bmwNeonCyan,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
        )
        // Blank messages, including ones made only of spaces, are skipped so no empty line takes
        // up a spacing slot.
        if (statusMessage.isNotBlank()) {
            Text(statusMessage, color = textMuted, fontSize = 11.sp, lineHeight = 15.sp)
        }
        // The warning and the device cards exclude each other: the warning appears only for an
        // empty list, and forEach then draws nothing.
        if (availableDevices.isEmpty()) {
            Text("Belum ada perangkat USB terdeteksi.", color = ghostWarningAmber, fontSize = 11.sp)
        }
        // Every device is composed at once inside a plain Column, in list order, and each card
        // receives the same shared permission callback.
        availableDevices.forEach { dev ->
            UsbDeviceCard(dev, onRequestDevicePermission)
        }

        // Protocol chips in the style of the console's tag filter.
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("PROTOKOL", color = textSecondary, fontSize = 10.sp, fontWeight = FontWeight.Bold)
            // The choices are fixed strings and selection is an exact match, so a selectedProtocol
            // outside AUTO, DCAN and KLINE, or in a different letter case, leaves no chip
            // highlighted.
            listOf("AUTO", "DCAN", "KLINE").forEach { mode ->
                val isSelected = mode == selectedProtocol
                // A click reports the chip's mode even when it is already selected, so
                // onSelectProtocol may receive the current value again.
                Surface(
                    onClick = { onSelectProtocol(mode) },
                    shape = RoundedCornerShape(20.dp),
                    color = if (isSelected) bmwMBlue else cardDark,
                    border = BorderStroke(1.dp, if (isSelected) bmwMBlue else cardBorder),
                ) {
                    Text(
                        text = mode,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
                        fontSize = 10.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        color = if (isSelected) textPrimary else textMuted,
                    )
                }
            }
        }

        // The callback takes no arguments, so the device and protocol to use are up to the caller;
        // the button stays clickable even when no device was found.
        ElevatedButton(
            onClick = onConnectUsb,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.elevatedButtonColors(containerColor = bmwMBlue, contentColor = textPrimary),
        ) {
            Icon(Icons.Default.Usb, contentDescription = null, modifier = Modifier.size(14.dp))
            Spacer(Modifier.width(6.dp))
            Text("CONNECT & IDENTIFY USB", fontWeight = FontWeight.Bold, fontSize = 11.sp)
        }
        // Only asks the caller to scan again; the card redraws once a new availableDevices list is
        // passed in.
        OutlinedButton(
            onClick = onScanDevices,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
        ) {
            Text("PINDAI ULANG USB", fontWeight = FontWeight.Bold, fontSize = 11.sp)
        }
    }
}
