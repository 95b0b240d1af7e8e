/*
 * Asks the USB serial manager to rescan attached devices, which onResume also does.
 */
package com.alvebex.bmw

class ScanUsbDevicesAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.usbSerialManager.scanDevices()
    }
}
