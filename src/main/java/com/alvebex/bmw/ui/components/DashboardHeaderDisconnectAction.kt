/*
 * Callable object that hides the disconnect confirmation first and then runs the supplied
 * disconnect callback.
 */
package com.alvebex.bmw.ui.components

import androidx.compose.runtime.MutableState

private class DashboardHeaderDisconnectAction(
    private val onDisconnect: () -> Unit,
    private val showDisconnectConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDisconnectConfirmation.value = false
        onDisconnect()
    }
}
