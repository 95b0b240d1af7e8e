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
        // True means the write has started (its outcome is reported when it ends); false means
        // the option is not on the vehicle. The dialog closes either way.
        val started = onRemoveOption(opt.code)
        optionToDeleteState.value = null
        Toast.makeText(
            context,
            if (started) "Opsi ${opt.code} sedang dihapus dari CAS & FRM..." else "Opsi ${opt.code} tidak ada pada kendaraan.",
            Toast.LENGTH_SHORT
        ).show()
    }
}
