package com.alvebex.bmw

import android.widget.Toast
import com.alvebex.bmw.core.logger.ActionLogger

/** Reset sesi koneksi: putuskan koneksi & reset sesi kendaraan, lalu tutup USB serial. */
class ResetSessionAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        ActionLogger.logAction("DASHBOARD", "User confirmed vehicle session reset")
        // The vehicle session is reset before USB serial is closed; the toast reports neither
        // call's result.
        activity.vehicleEngine.disconnectAndResetSession()
        activity.usbSerialManager.close()
        Toast.makeText(activity, "Sesi koneksi diakhiri & data di-reset total.", Toast.LENGTH_SHORT).show()
    }
}
