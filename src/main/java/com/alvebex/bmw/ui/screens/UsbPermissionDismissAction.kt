/*
 * Shared no-argument action whose invocation has no effect at all.
 */
package com.alvebex.bmw.ui.screens

internal object UsbPermissionDismissAction : () -> Unit {
    override fun invoke() {}
}
