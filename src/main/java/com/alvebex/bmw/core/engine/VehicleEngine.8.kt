package com.alvebex.bmw.core.engine

import com.alvebex.bmw.core.protocol.KLineDCanTransceiver
import com.alvebex.bmw.data.models.AdaptationRoutine
import com.alvebex.bmw.data.models.CodingFeature
import com.alvebex.bmw.data.models.ConnectionStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

class VehicleEngine(
    private val adaptationEngine: AdaptationEngine,
    val codingEngine: CodingEngine,
    val transceiver: KLineDCanTransceiver,
    private val _connectionStatus: MutableStateFlow<ConnectionStatus>
) {
    private var isTelemetryActive = false
    private var pollingJob: Job? = null

    // ─── Special Adaptation / Coding Features ─────────────────────────────────

    /** Read current value of a specific coding feature from an ECU over K-Line/D-CAN.
     * The header heartbeat is paused while this block runs.
     */
    suspend fun readCodingFeature(feature: CodingFeature): String? = withHeaderHeartbeatPaused("Read Coding: ${feature.name}") {
        // resolve ECU address dynamically based on module name
        val ecuAddr = getEcuAddress(feature.module)

        // 1. Start diagnostic session (Extended Diagnostics $10 $03)
        val sessionCmd = byteArrayOf(0x10, 0x03)
        // The session reply is not checked, and the read runs even if the session change failed.
        transceiver.executeDiagnosticJob(ecuAddr, sessionCmd, 800)

        // 2. Construct Read Data By Identifier ($22) request
        //    UDS: 0x22 [Block Address High] [Block Address Low]
        //    KWP: 0x23 [Address High] [Address Low] [Length]
        val readUds = byteArrayOf(
            0x22,
            ((feature.blockAddress shr 8) and 0xFF).toByte(),
            (feature.blockAddress and 0xFF).toByte()
        )
        var resp = transceiver.executeDiagnosticJob(ecuAddr, readUds, 1200)

        // Combine block address and sub offset for KWP2000 fallback
        val kwpAddr = feature.blockAddress + feature.byteOffset
        // The KWP read is tried whenever no positive $22 reply arrived, including timeouts and
        // 0x7F negative replies.
        if (resp == null || resp.isEmpty() || resp[0] != 0x62.toByte()) {
            val readKwp = byteArrayOf(
                0x23,
                ((kwpAddr shr 8) and 0xFF).toByte(),
                (kwpAddr and 0xFF).toByte(),
                0x01
            )
            resp = transceiver.executeDiagnosticJob(ecuAddr, readKwp, 1200)
        }

        var matchCode: String? = null
        val rawByte = if (resp != null && resp.isNotEmpty()) {
            // A positive $22 reply echoes the identifier after 0x62, so data starts at index 3. A
            // byteOffset of 2 reads resp[5].
            if (resp[0] == 0x62.toByte() && resp.size > feature.byteOffset + 3) {
                resp[feature.byteOffset + 3].toInt() and 0xFF
            } else if (resp[0] == 0x63.toByte() && resp.size >= 2) {
                resp[1].toInt() and 0xFF
            } else null
        } else null

        if (rawByte != null) {
            val matchingOpt = codingEngine.resolveOptionFromByte(feature, rawByte)
            // A byte with no matching option is stored as hex, so raw 10 becomes "0x0A".
            matchCode = matchingOpt?.value ?: "0x%02X".format(rawByte)
            codingEngine.updateFeature(feature.id, matchCode)
            appendLog("ECU ${feature.module} [${feature.name}] = $matchCode (Raw: 0x%02X)".format(rawByte))
        } else {
            val errMsg = if (resp != null && resp.isNotEmpty()) " (ECU: 0x%02X)".format(resp[0]) else " (Timeout)"
            appendLog("Gagal membaca coding '${feature.name}' dari ${feature.module}${errMsg}.")
        }
        
        matchCode
    }

    /** Bulk read coding of all features in a given module; returns the number of features read */
    suspend fun readModuleCoding(
        moduleName: String,
        onProgress: (Int, Int) -> Unit = { _, _ -> }
    ): Int {
        val moduleFeatures = codingEngine.features.value.filter { it.module == moduleName }
        // An unknown module or one without features returns 0 without logging.
        if (moduleFeatures.isEmpty()) return 0

        appendLog("Memulai pembacaan ${moduleFeatures.size} parameter coding untuk modul $moduleName...")
        var successCount = 0
        moduleFeatures.forEachIndexed { idx, feat ->
            val res = readCodingFeature(feat)
            // A feature counts as read only when a raw byte could be decoded from the reply.
            if (res != null) successCount++
            onProgress(idx + 1, moduleFeatures.size)
        }
        appendLog("Selesai membaca coding modul $moduleName: $successCount / ${moduleFeatures.size} parameter berhasil dibaca.")
        return successCount
    }

    /** Read current status / value of an adaptation routine */
    suspend fun readAdaptationRoutine(routine: AdaptationRoutine): String? = withHeaderHeartbeatPaused("Read Adaptation: ${routine.name}") {
        val ecuAddr = getEcuAddress(routine.module)
        val resp = transceiver.executeDiagnosticJob(ecuAddr, routine.readPayload, 1200)
        // Timeouts, empty replies and 0x7F negative responses all yield null.
        if (resp != null && resp.isNotEmpty() && resp[0] != 0x7F.toByte()) {
            decodeAdaptationStatusResponse(routine, resp)
        } else {
            null
        }
    }

    /** Decode adaptation / routine status values into human-readable strings with physical values (deg/mm) */
    private fun decodeAdaptationStatusResponse(routine: AdaptationRoutine, resp: ByteArray): String {
        // Data starts after the echoed header. 0x71 echoes the control type and a two-byte routine
        // ID, and 0x61 echoes a one-byte local ID.
        val offset = when (resp[0]) {
            0x71.toByte() -> 4 // $31 Routine Control Response
            0x62.toByte() -> 3 // $22 UDS Read Data by Identifier
            0x61.toByte() -> 2 // $21 KWP2000 Read Data by Local Identifier
            else -> 1
        }
        // Checks run in order, so an id matching several keywords is decoded by the first branch
        // that matches.
        return if (routine.id.startsWith("cbs_") && resp.size > offset) {
            val remainingPercent = resp[offset].toInt() and 0xFF
            "$remainingPercent% Remaining (OK)"
        } else if (routine.id.contains("short_circuit") && resp.size > offset) {
            val counter = resp[offset].toInt() and 0xFF
            if (counter == 0) "Lock Counter: 0 (No Lock)" else "Locked (Count: $counter)"
        } else if (routine.id.contains("throttle") && resp.size > offset) {
            // Throttle angles in degrees (0.1 deg per LSB)
            val rawMin = resp[offset].toInt() and 0xFF
            // Raw 45 gives 4.5°.
            val minDeg = rawMin * 0.1
            val maxDeg = if (offset + 1 < resp.size) (resp[offset + 1].toInt() and 0xFF) * 0.1 else null
            // When the max byte is absent, the previously stored max is kept and only the min is
            // replaced.
            adaptationEngine.updateMechanicalEndstops { it.copy(throttleMaxDeg = maxDeg ?: it.throttleMaxDeg, throttleMinDeg = minDeg) }
            if (maxDeg != null) {
                "ADAPTED (${"%.1f°".format(Locale.US, minDeg)} - ${"%.1f°".format(Locale.US, maxDeg)})"
            } else {
                "ADAPTED (${"%.1f°".format(Locale.US, minDeg)})"
            }
        } else if ((routine.id.contains("valvetronic") || routine.id.contains("vvt")) && resp.size > offset) {
            // Valvetronic positions in mm (0.01mm per LSB)
            val rawMin = if (offset + 1 < resp.size) ((resp[offset].toInt() and 0xFF) shl 8) or (resp[offset+1].toInt() and 0xFF) else (resp[offset].toInt() and 0xFF)
            val minMm = rawMin * 0.01
            val maxMm = if (offset + 3 < resp.size) {
                val rawMax = ((resp[offset+2].toInt() and 0xFF) shl 8) or (resp[offset+3].toInt() and 0xFF)
                rawMax * 0.01
            } else null
            // A missing max keeps the earlier stored value.
            adaptationEngine.updateMechanicalEndstops { it.copy(valvetronicMinMm = minMm, valvetronicMaxMm = maxMm ?: it.valvetronicMaxMm) }
            if (maxMm != null) {
                "LEARNED (${"%.2f mm".format(Locale.US, minMm)} - ${"%.2f mm".format(Locale.US, maxMm)})"
            } else {
                "LEARNED (${"%.2f mm".format(Locale.US, minMm)})"
            }
        } else if ((routine.id.contains("lws") || routine.id.contains("steering")) && resp.size > offset) {
            // LWS Center Angle in degrees (0.04375 deg per LSB, signed)
            val rawAngle = if (offset + 1 < resp.size) ((resp[offset].toInt() and 0xFF) shl 8) or (resp[offset+1].toInt() and 0xFF) else resp[offset].toInt()
            // toShort reinterprets the 16-bit value as signed, so 0xFF38 gives -200, which is
            // -8.75°.
            val angleDeg = rawAngle.toShort() * 0.04375
            adaptationEngine.updateMechanicalEndstops { it.copy(steeringCenterDeg = angleDeg) }
            "CALIBRATED (${"%.2f°".format(Locale.US, angleDeg)})"
        } else if (resp.size > offset) {
            val statusByte = resp[offset].toInt() and 0xFF
            when (statusByte) {
                0x00 -> "COMPLETED (0x00)"
                0x01 -> "IN PROGRESS (0x01)"
                0x02 -> "ABORTED (0x02)"
                0x03 -> "NOT ADAPTED (0x03)"
                else -> "STATUS 0x%02X".format(statusByte)
            }
        } else "ADAPTED (OK)"
    }

    /** Reset FRM Short Circuit lock (ECU 0x72) over K-Line/D-CAN */
    suspend fun resetFrmShortCircuit(): ByteArray? = withHeaderHeartbeatPaused("FRM Short Circuit Reset") {
        val payload = diagnosticEngine.buildFrmShortCircuitResetPayload(255)
        appendLog("Mengirim reset short circuit lock ke FRM (0x72)...")

        val resp = transceiver.executeDiagnosticJob(0x72.toByte(), payload, 3000)
        // Any of these three positive response IDs counts as a successful reset.
        if (resp != null && resp.isNotEmpty() && (resp[0] == 0x7B.toByte() || resp[0] == 0x71.toByte() || resp[0] == 0x62.toByte())) {
            appendLog("FRM Short Circuit Lock berhasil di-reset!")
        } else {
            val errMsg = if (resp != null && resp.isNotEmpty()) " (ECU Resp: 0x%02X)".format(resp[0]) else " (No Response / Timeout)"
            appendLog("FRM Short Circuit Reset GAGAL${errMsg}.")
        }
        resp
    }

    fun pauseTelemetryPolling() {
        isTelemetryActive = false
        // The job is cleared so the next resume starts a new one instead of reusing a cancelled
        // job.
        pollingJob?.cancel()
        pollingJob = null
        appendLog("Telemetry polling paused (Navigation focus moved away from Telemetry)")
    }

    fun resumeTelemetryPolling() {
        // This guard keeps a second polling job from starting while one is active or while
        // disconnected.
        if (_connectionStatus.value == ConnectionStatus.CONNECTED && !isTelemetryActive) {
            isTelemetryActive = true
            appendLog("Telemetry polling resumed (Navigation focus on Telemetry)")
            startTelemetryPolling()
        }
    }
}
