/*
 * Starts USB K+DCAN vehicle initialization when USB permission is already held. Otherwise it only
 * shows a toast, because checkAndRequestPermission returned false and the engine is not started on
 * this call.
 */
package com.alvebex.bmw

import android.widget.Toast
import com.alvebex.bmw.data.models.TransportType

class ConnectUsbAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        com.alvebex.bmw.core.logger.ActionLogger.logAction("WIZARD", "Connect & Identify USB requested")
        val isPermitted = activity.usbSerialManager.checkAndRequestPermission()
        if (isPermitted) {
            activity.vehicleEngine.startVehicleInitialization(TransportType.USB_OTG_KDCAN)
        } else {
            Toast.makeText(activity, "Meminta izin akses perangkat USB...", Toast.LENGTH_SHORT).show()
        }
    }
}
