/*
 * Logs the request and asks vehicleEngine to re-read the vehicle order from the car, returning
 * nothing.
 */
package com.alvebex.bmw

import com.alvebex.bmw.core.logger.ActionLogger

class ReadVehicleOrderAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        ActionLogger.logAction("MAIN", "Re-read Vehicle Order requested")
        activity.vehicleEngine.readVehicleOrderFromCar()
    }
}
