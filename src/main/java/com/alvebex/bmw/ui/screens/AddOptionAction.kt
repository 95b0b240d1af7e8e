package com.alvebex.bmw.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.alvebex.bmw.core.logger.ActionLogger

/**
 * Action for confirming the add of a new option.
 */
class AddOptionAction(
    private val onAddOption: (String) -> Boolean,
    private val context: Context,
    private val newOptionCodeState: MutableState<String>,
    private val errorMessageState: MutableState<String?>,
    private val showAddDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val code = newOptionCodeState.value
        // A blank code returns before logging or calling onAddOption, so the dialog stays open
        // with the error shown.
        if (code.isBlank()) {
            errorMessageState.value = "Kode tidak boleh kosong."
            return
        }
        ActionLogger.logAction("VEHICLE_ORDER", "Add option requested", code)
        // A false result is reported as an existing option. True means the write has started
        // (its outcome is reported when it ends), which closes the dialog.
        val success = onAddOption(code)
        if (success) {
            ActionLogger.logAction("VEHICLE_ORDER", "Option write started", code)
            showAddDialogState.value = false
            Toast.makeText(
                context,
                "Opsi $code sedang ditulis ke CAS & FRM...",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            errorMessageState.value = "Opsi $code sudah ada pada kendaraan."
        }
    }
}
