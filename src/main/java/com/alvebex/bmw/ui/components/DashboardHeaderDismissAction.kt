/*
 * Callable object that cancels the disconnect confirmation by clearing its flag without
 * disconnecting.
 */
package com.alvebex.bmw.ui.components

import androidx.compose.runtime.MutableState

private class DashboardHeaderDismissAction(
    private val showDisconnectConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDisconnectConfirmation.value = false
    }
}
