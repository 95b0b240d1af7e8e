/*
 * Wraps a device and a permission callback as a no-argument action that passes that device.
 */
package com.alvebex.bmw.ui.screens

import android.hardware.usb.UsbDevice

internal class RequestPermissionAction(private val onRequestDevicePermission: (UsbDevice) -> Unit, private val dev: UsbDevice) : () -> Unit {
    override fun invoke() = onRequestDevicePermission(dev)
}
