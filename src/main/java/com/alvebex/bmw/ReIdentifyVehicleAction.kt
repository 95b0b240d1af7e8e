/*
 * Logs a dashboard request and asks vehicleEngine to re-read the vehicle's identification, without
 * waiting for a result.
 */
package com.alvebex.bmw

import com.alvebex.bmw.core.logger.ActionLogger

class ReIdentifyVehicleAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        ActionLogger.logAction("DASHBOARD", "Re-read vehicle identification requested")
        activity.vehicleEngine.reIdentifyVehicle()
    }
}
