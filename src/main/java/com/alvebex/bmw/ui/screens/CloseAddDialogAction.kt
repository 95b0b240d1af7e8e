package com.alvebex.bmw.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Action for dismissing the add-option dialog.
 */
class CloseAddDialogAction(
    private val showAddDialogState: MutableState<Boolean>
) : () -> Unit {
    /**
     * Only hides the dialog. The typed code and any error message keep their values.
     */
    override fun invoke() {
        showAddDialogState.value = false
    }
}
