/*
 * Clears the pending option to delete, which closes the delete dialog without removing anything.
 */
package com.alvebex.bmw.ui.screens

import androidx.compose.runtime.MutableState
import com.alvebex.bmw.data.models.VehicleOrderOption

/**
 * Action for canceling the delete dialog.
 */
class CancelDeleteAction(
    private val optionToDeleteState: MutableState<VehicleOrderOption?>
) : () -> Unit {
    override fun invoke() {
        optionToDeleteState.value = null
    }
}
