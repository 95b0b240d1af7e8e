package com.alvebex.bmw.core.engine

import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.core.online.OnlineSyncManager
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver
import com.alvebex.bmw.data.models.TelemetryData
import com.alvebex.bmw.data.models.VehicleInfo
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VehicleEngine(
    private val scope: CoroutineScope,
    private val transceiver: KLineDCanTransceiver
) {
    internal val _vehicleInfo = MutableStateFlow(VehicleInfo())
    private val _telemetry = MutableStateFlow(TelemetryData())

    // Set while an exclusive bus operation holds off the periodic header heartbeat
    val isHeaderHeartbeatPaused = AtomicBoolean(false)

    fun scanDtc() {
        // Returns at once. The scan runs on the IO dispatcher within scope.
        scope.launch(kotlinx.coroutines.Dispatchers.IO) {
            performDtcScan()
        }
    }

    fun clearAllDtc() {
        // Returns at once. The clear and the rescan run on the IO dispatcher within scope.
        scope.launch(kotlinx.coroutines.Dispatchers.IO) {
            performClearAllDtc()
        }
    }

    suspend fun performClearAllDtc() {
        appendLog("Executing multi-memory fault reset across all ECUs...")
        
        // 1. Safety checks: ignition off, running engine or low voltage can make ECUs reject the clear or leave ghost DTCs
        val currentV = _vehicleInfo.value.kl30Voltage
        val isIgnition = _vehicleInfo.value.isIgnitionOn
        val rpm = _telemetry.value.rpm
        
        // These checks only log warnings. The clear goes ahead regardless.
        if (!isIgnition) {
            appendLog("WARNING: Ignition (Terminal 15) is OFF. Standby ECUs may reject clear request.")
        }
        if (rpm > 300) {
            appendLog("WARNING: Engine is running ($rpm RPM). DME/DSC will reject clearing (NRC 0x22). Turn engine OFF.")
        }
        // A null voltage gets its own warning. Exactly 11.5 V passes without a warning.
        if (currentV != null && currentV < 11.5) {
            appendLog("WARNING: Low battery voltage (${String.format(java.util.Locale.US, "%.1f", currentV)}V < 11.5V). Risk of micro-undervoltage ghost DTCs during EEPROM write.")
        } else if (currentV == null) {
            appendLog("WARNING: Battery voltage unknown. Ensure vehicle battery is stabilized before clearing DTCs.")
        }

        withHeaderHeartbeatPaused("Clear All DTCs") {
            // Modules are cleared one at a time, in dtcTargets order, on the single shared bus.
            for ((modName, addr) in OnlineSyncManager.dtcTargets) {
                ActionLogger.log("DTC", "Clearing fault memory on module $modName (0x%02X)...".format(addr))
                // 2. Try the UDS clear first
                var clearSuccess = false
                transceiver.executeDiagnosticJob(addr, diagnosticEngine.buildFehlerspeicherUdsClearPayload(), timeoutMs = 800)?.let {
                    // Only a non-empty reply starting with 0x54, the UDS positive reply to a
                    // clear, counts. A null or empty reply falls through to the proprietary clear.
                    if (it.isNotEmpty() && it[0] == 0x54.toByte()) {
                        clearSuccess = true
                    }
                }
                
                // 3. Fall back to the proprietary fault memory clear
                if (!clearSuccess) {
                    transceiver.executeDiagnosticJob(addr, diagnosticEngine.buildFehlerspeicherClearPayload(), timeoutMs = 800)?.let {
                        // Here a first byte of either 0x54 or 0x7F counts as success, so the
                        // information and shadow memory clears still run.
                        if (it.isNotEmpty() && (it[0] == 0x54.toByte() || it[0] == 0x7F.toByte())) {
                            clearSuccess = true
                        }
                    }
                }
                
                // Information and shadow memory are cleared only on modules whose fault memory
                // clear succeeded. Their replies are not checked.
                if (clearSuccess) {
                    // 4. Clear the information memory
                    transceiver.executeDiagnosticJob(addr, diagnosticEngine.buildInfospeicherClearPayload(), timeoutMs = 600)
                    
                    // 5. Clear the shadow memory
                    transceiver.executeDiagnosticJob(addr, diagnosticEngine.buildShadowMemoryClearPayload(), timeoutMs = 600)
                    
                    // The pause is skipped after a module whose clear failed.
                    delay(20) // Short pause before the next module
                }
            }
            
            appendLog("Awaiting ECU EEPROM write commit (1500ms safe settling debounce)...")
            // 6. Let the ECUs commit their EEPROM writes, then rescan to verify
            kotlinx.coroutines.delay(1500)
            // The rescan runs inside the paused block, so the heartbeat stays off until
            // verification finishes.
            performDtcScan()
        }
    }

    // ---- BUS MUTEX: Exclusive Bus Operation Lock ----

    /** Pause frame header periodik sebelum operasi bus eksklusif. */
    fun pauseHeaderHeartbeat() {
        isHeaderHeartbeatPaused.set(true)
        ActionLogger.log("BUS", "Header heartbeat PAUSED: bus reserved for write operation")
    }

    /** Resume frame header setelah operasi bus eksklusif selesai. Panggil DALAM finally{}. */
    fun resumeHeaderHeartbeat() {
        isHeaderHeartbeatPaused.set(false)
        ActionLogger.log("BUS", "Header heartbeat RESUMED: normal monitoring active")
    }

    /**
     * Eksekusi suspend block sebagai operasi bus eksklusif.
     * Header heartbeat otomatis dipause sebelum [block] dijalankan,
     * dan secara PASTI di-resume setelahnya via finally{} — bahkan jika [block] throw.
     */
    suspend fun <T> withHeaderHeartbeatPaused(opName: String, block: suspend () -> T): T {
        pauseHeaderHeartbeat()
        appendLog("BUS EXCLUSIVE: Frame header di-pause selama '$opName'...")
        // finally resumes the heartbeat whether block returns, throws or is cancelled, and block's
        // result is returned unchanged.
        return try {
            block()
        } finally {
            // finally menjamin resume bahkan jika CancellationException terjadi
            resumeHeaderHeartbeat()
            appendLog("BUS RESTORED: Frame header di-resume setelah '$opName'.")
        }
    }

    // Maps a module name (case-insensitive) to its ECU bus address; unknown names fall back to the DME address
    fun getEcuAddress(moduleName: String): Byte {
        // Locale.ROOT keeps the case mapping the same on every device locale, for example "dme"
        // always becomes "DME".
        return when (moduleName.uppercase(Locale.ROOT)) {
            "DME", "DDE", "ENGINE" -> 0x12
            "TRANSMISSION", "DKG", "EGS" -> 0x18
            "TEL_MULF", "TCU", "TEL", "MULF" -> 0x36
            "ABS", "DSC", "SZL", "BRAKE" -> 0x29
            "AFS", "EPS" -> 0x16
            "AHM" -> 0x48
            "AMP" -> 0x68
            "ARS" -> 0x1B
            "CAS", "CAS3" -> 0x40
            "CBS", "KOMBI", "CLUSTER" -> 0x60
            "CCC", "CIC" -> 0x63
            "CID" -> 0x73
            "EDC" -> 0x37
            "EHC" -> 0x5B
            "EKP" -> 0x17
            "FRM", "NFRM" -> 0x72
            "FZD" -> 0x76
            "JBE", "JBBF" -> 0x00
            "PDC" -> 0x64
            "RLS" -> 0x70
            "VTG", "VGSG" -> 0x19
            "ZBE" -> 0x67
            "ACSM", "AIRBAG" -> 0x01
            "IHKA", "CLIMATE" -> 0x78
            "MASK", "CAPPL" -> 0x62
            "SEAT", "SMFA" -> 0x6E
            "SMBF" -> 0x6F
            else -> 0x12
        }.toByte()
    }

}
