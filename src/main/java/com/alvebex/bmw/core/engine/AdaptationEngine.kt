/*
 * Keeps the list of adaptation routines and the mechanical endstop values as observable state, and
 * builds the byte payload each routine sends. The routines are seeded from
 * AdaptationCatalog.masterRoutines. Callers either reset them all to selected or reload them
 * against a set of detected module names, with online patches from OnlineSyncManager overriding
 * catalog fields. Each reload or reset recomputes from masterRoutines rather than from the current
 * list. Status strings are written back per routine id with updateRoutineStatus, and payloads come
 * from a patch hex string when one exists, otherwise from a fixed table.
 */
package com.alvebex.bmw.core.engine

import android.content.Context
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.core.online.OnlineSyncManager
import com.alvebex.bmw.data.catalog.AdaptationCatalog
import com.alvebex.bmw.data.models.AdaptationRoutine
import com.alvebex.bmw.data.models.MechanicalEndstops
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds its own state per instance, so every collector must observe the same AdaptationEngine for
 * updates to be seen.
 */
class AdaptationEngine {

    /**
     * Return shape of executeRoutine; as a data class with a ByteArray, equality compares
     * rawResponse by reference, not by content.
     */
    data class ExecutionResult(
        val success: Boolean,
        val message: String,
        val rawResponse: ByteArray? = null
    )

    /**
     * Base list that every reset and reload maps from; only initializeCatalog reassigns it.
     */
    private var masterRoutines: List<AdaptationRoutine> = AdaptationCatalog.masterRoutines

    /**
     * Starts out equal to masterRoutines, so collectors see the catalog before any reset or
     * reload.
     */
    private val _routines = MutableStateFlow(masterRoutines)
    val routines: StateFlow<List<AdaptationRoutine>> = _routines.asStateFlow()

    /**
     * Starts as a default MechanicalEndstops, and resetAll and loadFromVehicle set it back to one.
     */
    private val _mechanicalEndstops = MutableStateFlow(MechanicalEndstops())
    val mechanicalEndstops: StateFlow<MechanicalEndstops> = _mechanicalEndstops.asStateFlow()

    /**
     * Re-reads the catalog and republishes it unchanged, dropping any detection flags or statuses
     * already applied to the list.
     */
    fun initializeCatalog(context: Context? = null) {
        masterRoutines = AdaptationCatalog.masterRoutines
        _routines.value = masterRoutines
        ActionLogger.log("ADAPT", "Initialized ${masterRoutines.size} authentic adaptation routines natively.")
    }

    /**
     * Ignores module detection entirely, unlike loadFromVehicle, so routines for absent ECUs also
     * come back selectable.
     */
    fun resetAll() {
        _routines.value = masterRoutines.map { it.copy(currentValue = null, isModuleDetected = true) }  // Default semua routine TERPILIH
        _mechanicalEndstops.value = MechanicalEndstops()
    }

    /**
     * Builds the list from masterRoutines, so statuses from earlier runs are discarded. A routine
     * matches when its ecu string is in detectedModules, or through the listed pairs. The DKG and
     * VTG pairs work one way only: a routine with ecu "EGS" is not matched by a detected "DKG".
     */
    fun loadFromVehicle(detectedModules: Set<String>) {
        // Load dynamic adaptation patches from OnlineSyncManager
        val activePatches = OnlineSyncManager.getAllAdaptationPatches()

        // Each patch field replaces the catalog value only when it is non-null. A patched
        // ecuAddress of 7 becomes "0x07", which then must appear literally in detectedModules to
        // count as detected.
        _routines.value = masterRoutines.map { rawRoutine ->
            val routine = activePatches[rawRoutine.id]?.let { patch ->
                rawRoutine.copy(
                    name = patch.name ?: rawRoutine.name,
                    description = patch.description ?: rawRoutine.description,
                    ecu = patch.ecuAddress?.let { "0x%02X".format(it) } ?: rawRoutine.ecu,
                    job = patch.jobName ?: rawRoutine.job
                )
            } ?: rawRoutine

            // Alternative module names are treated as equivalent
            val isDetected = detectedModules.contains(routine.ecu) ||
                    (routine.ecu == "DME" && (detectedModules.contains("DME") || detectedModules.contains("DDE"))) ||
                    (routine.ecu == "DDE" && (detectedModules.contains("DDE") || detectedModules.contains("DME"))) ||
                    (routine.ecu == "DKG" && (detectedModules.contains("EGS") || detectedModules.contains("DKG"))) ||
                    (routine.ecu == "VTG" && (detectedModules.contains("VTG") || detectedModules.contains("VGSG")))
            // Unmatched routines are flagged and given a visible status text in currentValue.
            if (!isDetected) {
                routine.copy(
                    currentValue = "Module Not Detected",
                    isModuleDetected = false  // JANGAN pilih jika ECU tidak terdeteksi
                )
            } else {
                // Clears any status so a detected routine starts with no value shown.
                routine.copy(currentValue = null, isModuleDetected = true)  // Pilih routine yang ECU-nya tersedia
            }
        }
        // Endstops are cleared on every reload, whatever modules are found.
        _mechanicalEndstops.value = MechanicalEndstops() // Reset endstops
    }

    /**
     * A patch hex string overrides the table below. For "0x31 0x01", removing "0x" and spaces
     * leaves "3101", which parses to two bytes: 0x31 and 0x01.
     */
    fun buildAdaptationPayload(routineId: String): ByteArray {
        val patch = OnlineSyncManager.getAdaptationPatch(routineId)
        patch?.stepPayloadHex?.let { hex ->
            val cleanHex = hex.replace("0x", "").replace(" ", "")
            // Two hex characters make one byte, so the array is half the cleaned length.
            val bytes = ByteArray(cleanHex.length / 2)
            // Walks even indices and reads each character pair.
            for (i in cleanHex.indices step 2) {
                val firstChar = Character.digit(cleanHex[i], 16)
                val secondChar = Character.digit(cleanHex[i + 1], 16)
                // High digit shifted left by four plus the low digit: '3' and '1' give 3*16+1 =
                // 49.
                bytes[i / 2] = ((firstChar shl 4) + secondChar).toByte()
            }
            // Returns from buildAdaptationPayload itself, not just from the let block, so the
            // table is skipped.
            return bytes
        }

        // Several ids map to identical bytes, such as dme_idle and dme_idle_speed, so renaming an
        // id only needs its own branch. Most entries are four bytes; the two frm_short_circuit
        // entries are three. Any id not listed gets the final default array rather than an error.
        return when (routineId) {
            "egs_shift_adapt" -> byteArrayOf(0x31, 0x01, 0x20, 0x04)
            "egs_clutch_times" -> byteArrayOf(0x31, 0x01, 0x20, 0x01)
            "egs_clutch_pressures" -> byteArrayOf(0x31, 0x01, 0x20, 0x02)
            "egs_oil_wear" -> byteArrayOf(0x31, 0x01, 0x20, 0x03)
            "egs_oil_degradation" -> byteArrayOf(0x31, 0x01, 0x20, 0x03)
            "egs_clutch_sf" -> byteArrayOf(0x31, 0x01, 0x20, 0x01)
            "egs_clutch_pf" -> byteArrayOf(0x31, 0x01, 0x20, 0x02)
            "dkg_clutch_adapt" -> byteArrayOf(0x31, 0x01, 0x20, 0x05)

            "dme_throttle" -> byteArrayOf(0x31, 0x01, 0x10, 0x01)
            "dme_fuel_trims" -> byteArrayOf(0x31, 0x01, 0x10, 0x03)
            "dme_lambda_trims" -> byteArrayOf(0x31, 0x01, 0x10, 0x03)
            "dme_maf" -> byteArrayOf(0x31, 0x01, 0x10, 0x06)
            "dme_airmass_maf" -> byteArrayOf(0x31, 0x01, 0x10, 0x06)
            "dme_vanos_angles" -> byteArrayOf(0x31, 0x01, 0x10, 0x04)
            "dme_vanos" -> byteArrayOf(0x31, 0x01, 0x10, 0x04)
            "dme_vvt_stops" -> byteArrayOf(0x31, 0x01, 0x10, 0x02)
            "dme_valvetronic" -> byteArrayOf(0x31, 0x01, 0x10, 0x02)
            "dme_battery_profile" -> byteArrayOf(0x31, 0x01, 0x10, 0x12)
            "dme_battery_reg" -> byteArrayOf(0x31, 0x01, 0x10, 0x11)
            "dme_injector" -> byteArrayOf(0x31, 0x01, 0x10, 0x09)
            "dme_knock" -> byteArrayOf(0x31, 0x01, 0x10, 0x05)
            "dme_knock_sensors" -> byteArrayOf(0x31, 0x01, 0x10, 0x05)
            "dme_flywheel" -> byteArrayOf(0x31, 0x01, 0x10, 0x08)
            "dme_idle" -> byteArrayOf(0x31, 0x01, 0x10, 0x07)
            "dme_idle_speed" -> byteArrayOf(0x31, 0x01, 0x10, 0x07)
            "dme_neutral_sensor" -> byteArrayOf(0x31, 0x01, 0x10, 0x0A)
            "dme_tank_vent_test" -> byteArrayOf(0x31, 0x01, 0x10, 0x0B)
            "dme_secondary_air_test" -> byteArrayOf(0x31, 0x01, 0x10, 0x0C)

            "dde_rail_pressure" -> byteArrayOf(0x31, 0x01, 0x12, 0x04)
            "dde_injector_reset" -> byteArrayOf(0x31, 0x01, 0x12, 0x02)
            "dde_agr_adapt" -> byteArrayOf(0x31, 0x01, 0x12, 0x06)
            "dde_swirl_flaps" -> byteArrayOf(0x31, 0x01, 0x12, 0x05)
            "dde_diff_press_sensor" -> byteArrayOf(0x31, 0x01, 0x12, 0x07)
            "dde_dpf_regen" -> byteArrayOf(0x31, 0x01, 0x12, 0x01)
            "dde_glow_plugs" -> byteArrayOf(0x31, 0x01, 0x12, 0x03)

            "dsc_lws" -> byteArrayOf(0x31, 0x01, 0x30, 0x01)
            "dsc_steering_angle" -> byteArrayOf(0x31, 0x01, 0x30, 0x01)
            "dsc_yaw_rate" -> byteArrayOf(0x31, 0x01, 0x30, 0x03)
            "dsc_lateral_g" -> byteArrayOf(0x31, 0x01, 0x30, 0x03)
            "dsc_rpa_init" -> byteArrayOf(0x31, 0x01, 0x30, 0x04)
            "dsc_tire_pressure_rpa" -> byteArrayOf(0x31, 0x01, 0x30, 0x04)
            "dsc_brake_pad_relearn" -> byteArrayOf(0x31, 0x01, 0x30, 0x06)
            "dsc_brake_press" -> byteArrayOf(0x31, 0x01, 0x30, 0x02)
            "dsc_brake_pressure" -> byteArrayOf(0x31, 0x01, 0x30, 0x02)
            "dsc_abs_bleed" -> byteArrayOf(0x31, 0x01, 0x30, 0x05)
            "dsc_hydraulic_bleed" -> byteArrayOf(0x31, 0x01, 0x30, 0x05)

            "cbs_engine_oil" -> byteArrayOf(0x31, 0x01, 0x00, 0x01)
            "cbs_oil_reset" -> byteArrayOf(0x31, 0x01, 0x00, 0x01)
            "cbs_vehicle_check" -> byteArrayOf(0x31, 0x01, 0x00, 0x05)
            "cbs_rear_brakes" -> byteArrayOf(0x31, 0x01, 0x00, 0x03)
            "cbs_front_brakes" -> byteArrayOf(0x31, 0x01, 0x00, 0x02)
            "cbs_brake_fluid" -> byteArrayOf(0x31, 0x01, 0x00, 0x07)
            "cbs_microfilter" -> byteArrayOf(0x31, 0x01, 0x00, 0x08)
            "cbs_spark_plugs" -> byteArrayOf(0x31, 0x01, 0x00, 0x04)

            "cas_elv_reset" -> byteArrayOf(0x31, 0x01, 0x40, 0x01)
            "cas_ews_sync" -> byteArrayOf(0x31, 0x01, 0x40, 0x02)
            "cas_ews_dme_synchro" -> byteArrayOf(0x31, 0x01, 0x40, 0x02)
            "cas_transport_mode" -> byteArrayOf(0x31, 0x01, 0x40, 0x03)
            "cas_elv_lock_counter" -> byteArrayOf(0x31, 0x01, 0x40, 0x01)

            "szl_switch_relearn" -> byteArrayOf(0x31, 0x01, 0x30, 0x07)

            "kombi_service_interval" -> byteArrayOf(0x31, 0x01, 0x60, 0x01)
            "kombi_gauge_sweep" -> byteArrayOf(0x31, 0x01, 0x60, 0x01)

            "ihka_flap_motors" -> byteArrayOf(0x31, 0x01, 0x78, 0x01)
            "ihka_flaps" -> byteArrayOf(0x31, 0x01, 0x78, 0x01)
            "ihka_ac_compressor_runin" -> byteArrayOf(0x31, 0x01, 0x78, 0x02)
            "ihka_compressor_runin" -> byteArrayOf(0x31, 0x01, 0x78, 0x02)

            "frm_alc_steppers" -> byteArrayOf(0x31, 0x01, 0x72, 0x04)
            "frm_headlight_aiming" -> byteArrayOf(0x31, 0x01, 0x72, 0x04)
            "frm_window_initialization" -> byteArrayOf(0x31, 0x01, 0x72, 0x02)
            "frm_windows_norm" -> byteArrayOf(0x31, 0x01, 0x72, 0x02)
            "frm_short_circuit" -> byteArrayOf(0x3B, 0x01, 0xFF.toByte())
            "frm_short_circuit_all" -> byteArrayOf(0x3B, 0x01, 0xFF.toByte())
            "frm_seatbelt_extender" -> byteArrayOf(0x31, 0x01, 0x72, 0x05)

            "ekp_pump_relearn" -> byteArrayOf(0x31, 0x01, 0x17, 0x01)

            "vtg_oil_wear" -> byteArrayOf(0x31, 0x01, 0x50, 0x01)

            "rls_initialization" -> byteArrayOf(0x31, 0x01, 0x70, 0x01)

            "eps_endstops_relearn" -> byteArrayOf(0x31, 0x01, 0x16, 0x01)

            "afs_angle_calibration" -> byteArrayOf(0x31, 0x01, 0x35, 0x01)

            "pdc_sensor_relearn" -> byteArrayOf(0x31, 0x01, 0x64, 0x01)

            "ehc_height_calibration" -> byteArrayOf(0x31, 0x01, 0x38, 0x01)
            "smfa_seat_calibration" -> byteArrayOf(0x31, 0x01, 0x6E, 0x01)
            "ahm_swivel_init" -> byteArrayOf(0x31, 0x01, 0x48, 0x01)
            "jbbf_transport_del" -> byteArrayOf(0x31, 0x01, 0x70, 0x01)
            "fzd_sunroof_init" -> byteArrayOf(0x31, 0x01, 0x72, 0x03)
            "ars_startup_bleed" -> byteArrayOf(0x31, 0x01, 0x1B, 0x01)

            else -> byteArrayOf(0x31, 0x01, 0x00, 0x00)
        }
    }

    /**
     * Always throws, so callers must run routines through VehicleEngine.executeAdaptationRoutine
     * as the message states.
     */
    suspend fun executeRoutine(routine: AdaptationRoutine): ExecutionResult {
        throw UnsupportedOperationException("Adaptasi fisik harus dieksekusi melalui VehicleEngine.executeAdaptationRoutine() via bus OBD.")
    }

    /**
     * Snapshot of the current value; later updates are seen only through mechanicalEndstops.
     */
    fun getMechanicalEndstops(): MechanicalEndstops = _mechanicalEndstops.value

    /**
     * Applies the caller's function to the current endstops and publishes whatever it returns.
     */
    fun updateMechanicalEndstops(update: (MechanicalEndstops) -> MechanicalEndstops) {
        _mechanicalEndstops.value = update(_mechanicalEndstops.value)
    }

    /**
     * Touches only routines whose id matches. With no match, the new list holds the same instances
     * and compares equal, so StateFlow does not re-emit it.
     */
    fun updateRoutineStatus(id: String, status: String) {
        _routines.value = _routines.value.map {
            if (it.id == id) it.copy(currentValue = status) else it
        }
    }
}
