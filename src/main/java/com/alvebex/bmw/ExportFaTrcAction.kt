/*
 * Returns FA.TRC content produced by vehicleOrderEngine for the VIN read from vehicleInfo at call
 * time.
 */
package com.alvebex.bmw

import androidx.compose.runtime.State
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.data.models.VehicleInfo

/** Menghasilkan isi file FA.TRC dan mengembalikannya sebagai string. */
class ExportFaTrcAction(
    private val activity: MainActivity,
    private val vehicleInfo: State<VehicleInfo>
) : () -> String {
    override fun invoke(): String {
        // A null VIN is logged as "E90" but is still passed to exportFaTrc as null.
        ActionLogger.logAction("VEHICLE_ORDER", "Export FA.TRC", vehicleInfo.value.vin ?: "E90")
        return activity.vehicleOrderEngine.exportFaTrc(vehicleInfo.value.vin)
    }
}
