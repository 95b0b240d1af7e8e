/*
 * Callable object that closes the details dialog by setting its shared flag to false.
 */
package com.alvebex.bmw.ui.components

import androidx.compose.runtime.MutableState

private class DashboardHeaderDetailsDismissAction(
    private val showDetailsDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDetailsDialog.value = false
    }
}
