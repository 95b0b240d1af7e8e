/*
 * Logs the request and sets the engine's ELM327 mode with true, while the Bluetooth action passes
 * false.
 */
package com.alvebex.bmw

class Elm327WifiConnectAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        com.alvebex.bmw.core.logger.ActionLogger.logAction("WIZARD", "Connect & Identify ELM327 WiFi")
        activity.vehicleEngine.setElm327Mode(true)
    }
}
