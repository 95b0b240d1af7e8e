/*
 * Renders a scrollable setup screen for a diagnostic cable: a header, a three-step hardware guide,
 * a device section and a block of ELM327 alternatives, stacked as items of one LazyColumn. The
 * screen keeps no state of its own. The device list, status text and selected protocol arrive as
 * parameters, and every user action leaves through callbacks. While the device list is empty, a
 * launched effect keeps calling the scan callback, so the caller must supply a fresh
 * availableDevices for the polling to end. DeviceSection and ConnectionWizardItemContent receive
 * these callbacks unchanged.
 */
package com.alvebex.bmw.ui.screens

import android.hardware.usb.UsbDevice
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cable
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Usb
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvebex.bmw.ui.theme.bgDark
import com.alvebex.bmw.ui.theme.bmwMBlue
import com.alvebex.bmw.ui.theme.bmwNeonCyan
import com.alvebex.bmw.ui.theme.cardBorder
import com.alvebex.bmw.ui.theme.cardDark
import com.alvebex.bmw.ui.theme.textPrimary
import com.alvebex.bmw.ui.theme.textSecondary
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Entry composable of the wizard. selectedProtocol defaults to "AUTO", and the protocol and both
 * ELM327 callbacks default to no-ops, so a caller can wire only the USB path.
 */
@Composable
fun ConnectionWizardScreen(
    availableDevices: List<UsbDevice>,
    statusMessage: String,
    selectedProtocol: String = "AUTO",
    onSelectProtocol: (String) -> Unit = {},
    onConnectUsb: () -> Unit,
    onScanDevices: () -> Unit,
    onRequestDevicePermission: (UsbDevice) -> Unit,
    onConnectElm327Bt: () -> Unit = {},
    onConnectElm327Wifi: () -> Unit = {},
) {
    // Re-scan every 2.5s while no device is listed.
    LaunchedEffect(availableDevices.isEmpty()) {
        // The effect is keyed on isEmpty(), not on the list itself, so it restarts only when
        // emptiness flips. When devices appear, the key becomes false and the running loop is
        // cancelled, usually inside delay, which makes isActive false. The restarted effect then
        // fails the while check at once. Example: an empty list scans at 0 s, 2.5 s and 5 s; a
        // device listed at 6 s cancels the loop before the 7.5 s scan.
        while (isActive && availableDevices.isEmpty()) {
            onScanDevices()
            delay(2500)
        }
    }
    // Each section is its own item, and spacedBy puts 16 dp between the four items. fillMaxSize
    // with the outer 20 dp padding keeps the content inset on every side.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(bgDark)
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // ── Header ─────────────────────────────────────────────────────────
        item {
            Column {
                Text(
                    "CAR & CABLE SETUP",
                    color = textPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 4.sp,
                )
                Text(
                    "Connect the AirBender Pro DENSO cable to your ADS1/ADS2 BMW to decode vehicle signals.",
                    color = textSecondary,
                    fontSize = 13.sp,
                )
            }
        }

        // ── Hardware Guide ─────────────────────────────────────────────────
        item {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = cardDark),
                shape = RoundedCornerShape(8.dp),
                border = androidx.compose.foundation.BorderStroke(1.dp, cardBorder),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(
                        "HARDWARE SETUP",
                        color = bmwNeonCyan,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.5.sp,
                    )

                    // The step number is passed as text and shown in the badge. The order on
                    // screen follows the order of these calls, so reordering steps means
                    // renumbering them by hand.
                    HardwareStepItem(
                        step = "1",
                        icon = Icons.Default.Cable,
                        title = "DENSO Cable Connection",
                        description = "Connect AirBender Pro DENSO cable to airbender-aai4 at Octal Harness",
                    )

                    HorizontalDivider(color = cardBorder, thickness = 0.5.dp)

                    HardwareStepItem(
                        step = "2",
                        icon = Icons.Default.Settings,
                        title = "airbender-aai4 Configuration",
                        description = "Ensure serial port is configured for OBDII communication (38400 baud)",
                    )

                    HorizontalDivider(color = cardBorder, thickness = 0.5.dp)

                    HardwareStepItem(
                        step = "3",
                        icon = Icons.Default.Usb,
                        title = "USB/Serial Adapter to Phone",
                        description = "Connect USB cable from serial adapter to your phone and approve permission",
                    )
                }
            }
        }

        // ── Device Section ──────────────────────────────────────────────────
        item {
            // The scan callback goes here as well, so a scan started from this section can run
            // alongside the automatic polling loop above.
            DeviceSection(
                availableDevices = availableDevices,
                statusMessage = statusMessage,
                onScanDevices = onScanDevices,
                onConnectUsb = onConnectUsb,
                onRequestDevicePermission = onRequestDevicePermission,
                selectedProtocol = selectedProtocol,
                onSelectProtocol = onSelectProtocol,
            )
        }

        // ── ELM327 Alternatives ────────────────────────────────────────────
        item {
            // Arguments are passed by position, so Bluetooth must come first and Wi-Fi second to
            // match the parameter order of ConnectionWizardItemContent.
            ConnectionWizardItemContent(onConnectElm327Bt, onConnectElm327Wifi)
        }
    }
}

/**
 * Lays out one guide step as a row: a circular numbered badge on the left, then a column holding
 * an icon with a bold title above a smaller description.
 */
@Composable
private fun HardwareStepItem(
    step: String,
    icon: ImageVector,
    title: String,
    description: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The background and the border both use CircleShape, so the 24 dp badge draws as a
        // filled, outlined circle with the step text centred inside it.
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(Color(0xFF1A2333), CircleShape)
                .border(1.dp, bmwMBlue, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                step,
                color = bmwNeonCyan,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // weight(1f) gives this column all the width left after the badge and the 12 dp gap. Long
        // descriptions therefore wrap within the row instead of pushing past the card edge.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription makes accessibility services skip the icon, since the
                // title next to it already carries the meaning.
                Icon(
                    icon,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = bmwMBlue,
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    title,
                    color = textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The 2 dp top padding separates the description from the title row, because this
            // inner Column has no spacing arrangement of its own.
            Text(
                description,
                color = textSecondary,
                fontSize = 11.sp,
                modifier = Modifier.padding(top = 2.dp),
            )
        }
    }
}
