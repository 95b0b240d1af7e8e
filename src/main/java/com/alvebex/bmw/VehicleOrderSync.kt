package com.alvebex.bmw

import androidx.compose.runtime.State
import com.alvebex.bmw.data.models.VehicleInfo

/**
 * Syncs vehicle order data to the vehicle order engine.
 */
fun MainActivity.syncVehicleOrder(
    casFaState: State<String>,
    frmFaState: State<String>,
    vehicleInfoState: State<VehicleInfo>
) {
    // Priority 1: CAS FA + FRM FA
    if (casFaState.value.isNotBlank() || frmFaState.value.isNotBlank()) {
        // Either FA being non-blank is enough; both values are passed even if one is blank.
        vehicleOrderEngine.updateFa(
            cas = casFaState.value,
            frm = frmFaState.value
        )
    }
    // Priority 2: VehicleInfo.faString fallback
    else if (!vehicleInfoState.value.faString.isNullOrBlank()) {
        vehicleOrderEngine.loadVehicleOrder(vehicleInfoState.value.faString!!)
    }
    else {
        // With no FA source, the order is cleared so an earlier vehicle's order is not kept.
        vehicleOrderEngine.clear()
    }
}
