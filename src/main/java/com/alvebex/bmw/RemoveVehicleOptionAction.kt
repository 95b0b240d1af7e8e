/*
 * Rebuilds the whole space-separated FA string without one code and writes it to the car in a
 * coroutine. vehicleOrderEngine drops the code only after a successful write, and the result
 * message is shown as a Toast either way.
 */
package com.alvebex.bmw

import android.widget.Toast
import androidx.compose.runtime.State
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.data.models.VehicleOrderOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Menghapus satu opsi dari daftar FA lalu menulis VO via writeVehicleOrder. */
class RemoveVehicleOptionAction(
    private val scope: CoroutineScope,
    private val activeOptions: State<List<VehicleOrderOption>>,
    private val activity: MainActivity
) : (String) -> Boolean {
    override fun invoke(optionCode: String): Boolean {
        ActionLogger.logAction("VEHICLE_ORDER", "Remove option", optionCode)
        val currentList = activeOptions.value.map { it.code }.toMutableList()
        // An unknown code returns false and nothing is written.
        if (!currentList.contains(optionCode)) return false
        // Only the first matching entry is removed, so ["A","B","C"] minus "B" becomes "A C".
        currentList.remove(optionCode)
        val newFa = currentList.joinToString(" ")
        scope.launch {
            val (success, msg) = activity.vehicleEngine.writeVehicleOrder(newFa)
            if (success) {
                activity.vehicleOrderEngine.removeOption(optionCode)
            }
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        }
        // True only means the write was launched; its outcome arrives later.
        return true
    }
}
