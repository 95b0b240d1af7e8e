/*
 * Logs the request and sets the engine's ELM327 mode with false, while the WiFi action passes
 * true.
 */
package com.alvebex.bmw

class Elm327BluetoothConnectAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        com.alvebex.bmw.core.logger.ActionLogger.logAction("WIZARD", "Connect & Identify ELM327 Bluetooth")
        activity.vehicleEngine.setElm327Mode(false)
    }
}
