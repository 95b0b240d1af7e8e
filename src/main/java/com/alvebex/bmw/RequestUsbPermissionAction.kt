package com.alvebex.bmw

import android.widget.Toast
import com.alvebex.bmw.data.models.TransportType

/** Meminta izin akses perangkat USB; jika sudah diizinkan, langsung mulai init kendaraan via OTG. */
class RequestUsbPermissionAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // When this returns false, no initialization starts from this call; only a toast is shown.
        val granted = activity.usbSerialManager.checkAndRequestPermission()
        if (granted) {
            // Only start initialization when permission is confirmed.
            activity.vehicleEngine.startVehicleInitialization(TransportType.USB_OTG_KDCAN)
        } else {
            Toast.makeText(activity, "Meminta izin akses perangkat USB...", Toast.LENGTH_SHORT).show()
        }
    }
}
