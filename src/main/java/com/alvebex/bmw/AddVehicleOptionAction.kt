/*
 * Rebuilds the whole space-separated FA string with one added code and writes it to the car in a
 * coroutine. vehicleOrderEngine gets the code only after a successful write, and the result
 * message is shown as a Toast either way.
 */
package com.alvebex.bmw

import android.widget.Toast
import androidx.compose.runtime.State
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.data.models.VehicleOrderOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Menambah satu opsi ke daftar FA lalu menulis VO via writeVehicleOrder. */
class AddVehicleOptionAction(
    private val scope: CoroutineScope,
    private val activeOptions: State<List<VehicleOrderOption>>,
    private val activity: MainActivity
) : (String) -> Boolean {
    override fun invoke(optionCode: String): Boolean {
        ActionLogger.logAction("VEHICLE_ORDER", "Add option", optionCode)
        val currentList = activeOptions.value.map { it.code }.toMutableList()
        // A code already in the list returns false and nothing is written.
        if (currentList.contains(optionCode)) return false
        currentList.add(optionCode)
        // Codes are joined with single spaces, so ["A","B"] plus "C" becomes "A B C".
        val newFa = currentList.joinToString(" ")
        scope.launch {
            val (success, msg) = activity.vehicleEngine.writeVehicleOrder(newFa)
            if (success) {
                activity.vehicleOrderEngine.addOption(optionCode)
            }
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        }
        // True only means the write was launched; its outcome arrives later.
        return true
    }
}
