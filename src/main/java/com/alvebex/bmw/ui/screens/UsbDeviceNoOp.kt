/*
 * Shared device callback that accepts any UsbDevice and does nothing with it.
 */
package com.alvebex.bmw.ui.screens

import android.hardware.usb.UsbDevice

internal object UsbDeviceNoOp : (UsbDevice) -> Unit {
    override fun invoke(device: UsbDevice) {}
}
