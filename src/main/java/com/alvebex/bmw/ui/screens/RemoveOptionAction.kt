package com.alvebex.bmw.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.data.models.VehicleOrderOption

/**
 * Action for confirming the removal of an option.
 */
class RemoveOptionAction(
    private val opt: VehicleOrderOption,
    private val onRemoveOption: (String) -> Boolean,
    private val context: Context,
    private val optionToDeleteState: MutableState<VehicleOrderOption?>
) : () -> Unit {
    override fun invoke() {
        // Logged before removal is attempted.
        ActionLogger.logAction("VEHICLE_ORDER", "Option deleted", opt.code)
        // The returned Boolean is not checked, so the state reset and toast follow either way.
        onRemoveOption(opt.code)
        optionToDeleteState.value = null
        Toast.makeText(
            context,
            "Opsi ${opt.code} dihapus dari CAS & FRM.",
            Toast.LENGTH_SHORT
        ).show()
    }
}
