/*
 * Renders the dashboard header from the current vehicle, connection, transport and USB device-name
 * states. Each State is read through .value, so the header recomposes whenever any of them
 * changes.
 */
package com.alvebex.bmw

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.alvebex.bmw.data.models.ConnectionStatus
import com.alvebex.bmw.data.models.TransportType
import com.alvebex.bmw.data.models.VehicleInfo
import com.alvebex.bmw.ui.components.DashboardHeader

@Composable
fun DashboardHeaderSection(
    vehicleInfo: State<VehicleInfo>,
    connectionStatus: State<ConnectionStatus>,
    transportType: State<TransportType>,
    usbDeviceName: State<String>,
    activity: MainActivity
) {
    DashboardHeader(
        vehicleInfo = vehicleInfo.value,
        connectionStatus = connectionStatus.value,
        transportType = transportType.value,
        deviceName = usbDeviceName.value
    ) {
        // The trailing lambda runs when the user confirms a session reset. The engine disconnects
        // and resets its session before the USB serial port is closed, and then a toast reports
        // that the reset is done.
        com.alvebex.bmw.core.logger.ActionLogger.logAction("HEADER", "User confirmed vehicle session reset")
        activity.vehicleEngine.disconnectAndResetSession()
        activity.usbSerialManager.close()
        Toast.makeText(
            activity,
            "Sesi koneksi diakhiri & data di-reset total.",
            Toast.LENGTH_SHORT
        ).show()
    }
}
