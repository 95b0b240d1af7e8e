/*
 * Logs the chosen device's name, then asks the USB serial manager to request access permission for
 * that specific device.
 */
package com.alvebex.bmw

import android.hardware.usb.UsbDevice

class UsbPermissionRequestAction(private val activity: MainActivity) : (UsbDevice) -> Unit {
    override fun invoke(dev: UsbDevice) {
        com.alvebex.bmw.core.logger.ActionLogger.logAction("WIZARD", "Request permission for device", dev.deviceName)
        activity.usbSerialManager.requestPermissionForDevice(dev)
    }
}
