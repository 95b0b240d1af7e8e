/*
 * Invoking it hands the stored device to the permission callback given at construction.
 */
package com.alvebex.bmw.ui.screens

import android.hardware.usb.UsbDevice

internal class RetryPermissionAction(private val onRequestDevicePermission: (UsbDevice) -> Unit, private val dev: UsbDevice) : () -> Unit {
    override fun invoke() = onRequestDevicePermission(dev)
}
