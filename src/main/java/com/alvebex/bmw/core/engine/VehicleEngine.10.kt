package com.alvebex.bmw.core.engine

import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver
import com.alvebex.bmw.data.models.TelemetryData
import com.alvebex.bmw.data.models.VehicleInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Owns the polling and heartbeat jobs; stopPolling cancels both and clears the telemetry flag.
 */
class VehicleEngine(
    private val scope: CoroutineScope,
    val transceiver: KLineDCanTransceiver
) {

    private val _vehicleInfo = MutableStateFlow(VehicleInfo())

    private val _telemetry = MutableStateFlow(TelemetryData())

    private val _logMessages = MutableStateFlow<List<String>>(emptyList())

    private var isTelemetryActive = false

    private var pollingJob: Job? = null
    private var heartbeatJob: Job? = null

    private fun startTelemetryPolling() {
        // Cancelling any previous loop first means repeated starts never leave two loops sharing
        // the transceiver.
        pollingJob?.cancel()
        pollingJob = scope.launch(Dispatchers.IO) {
            var cycleStep = 0
            while (isActive) {
                // Start from the current snapshot, carrying over the supply voltage if available
                var updated = _telemetry.value
                // Applied before decoding, so any voltage the DME decoder writes into the snapshot
                // replaces this one.
                val kl30Voltage = _vehicleInfo.value.kl30Voltage
                if (kl30Voltage != null) {
                    updated = updated.copy(dmeVoltageV = kl30Voltage)
                }

                // ---------------------------------------------------------
                // 1. DME data (requested every cycle)
                // ---------------------------------------------------------
                // Query DME (0x12) with ReadDataByIdentifier 0x1000
                val dmeVoltageResp = transceiver.executeDiagnosticJob(0x12, byteArrayOf(0x22.toByte(), 0x10.toByte(), 0x00.toByte()), 250)
                    // Fallback 1: local identifier 0x01
                    ?: transceiver.executeDiagnosticJob(0x12, byteArrayOf(0x21.toByte(), 0x01.toByte()), 200)
                    // Fallback 2: request 0x01 0x0C
                    ?: transceiver.executeDiagnosticJob(0x12, byteArrayOf(0x01.toByte(), 0x0C.toByte()), 200)
                
                // When every request fails, the snapshot keeps its previous DME values instead of
                // being cleared.
                if (dmeVoltageResp != null) {
                    updated = telemetryEngine.decodeDmeTelemetry(updated, dmeVoltageResp)
                }

                // ---------------------------------------------------------
                // 2. Other control modules, polled round-robin (one per cycle, none on step 0)
                // ---------------------------------------------------------
                when (cycleStep % 5) {
                    // Over five cycles the DME is read five times and each other module once; a
                    // module that fails to answer keeps its last decoded values.
                    1 -> {
                        // TOENS oil data from the DME (0x12)
                        val oilResp = transceiver.executeDiagnosticJob(0x12, byteArrayOf(0x22.toByte(), 0x10.toByte(), 0x05.toByte()), 250)
                            ?: transceiver.executeDiagnosticJob(0x12, byteArrayOf(0x21.toByte(), 0x05.toByte()), 200)
                        oilResp?.let { updated = telemetryEngine.decodeToensOilPayload(updated, it) }
                    }
                    2 -> {
                        // DSC (0x29)
                        val dscResp = transceiver.executeDiagnosticJob(0x29, byteArrayOf(0x22.toByte(), 0x10.toByte(), 0x06.toByte()), 250)
                            ?: transceiver.executeDiagnosticJob(0x29, byteArrayOf(0x21.toByte(), 0x06.toByte()), 200)
                        dscResp?.let { updated = telemetryEngine.decodeDscTelemetry(updated, it) }
                    }
                    3 -> {
                        // EGS (0x18)
                        val egsResp = transceiver.executeDiagnosticJob(0x18, byteArrayOf(0x22.toByte(), 0x20.toByte(), 0x01.toByte()), 250)
                            ?: transceiver.executeDiagnosticJob(0x18, byteArrayOf(0x21.toByte(), 0x01.toByte()), 200)
                        egsResp?.let { updated = telemetryEngine.decodeEgsTelemetry(updated, it) }
                    }
                    4 -> {
                        // KOMBI (0x60)
                        val kombiResp = transceiver.executeDiagnosticJob(0x60, byteArrayOf(0x22.toByte(), 0x30.toByte(), 0x02.toByte()), 250)
                            ?: transceiver.executeDiagnosticJob(0x60, byteArrayOf(0x21.toByte(), 0x02.toByte()), 200)
                        kombiResp?.let { updated = telemetryEngine.decodeKombiTelemetry(updated, it) }
                    }
                }

                // Publish the updated snapshot
                _telemetry.value = updated

                // Each pass waits 200 on top of the request times, so one full round of all
                // modules takes at least 1000.
                cycleStep++
                delay(200)
            }
        }
    }

    fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
        heartbeatJob?.cancel()
        heartbeatJob = null
        isTelemetryActive = false
    }

    private fun appendLog(msg: String) {
        ActionLogger.log("VEHICLE", msg)
        val currentLogs = _logMessages.value.toMutableList()
        // Keeps only the last five digits of the epoch millis, e.g. 1700000123456 becomes 23456,
        // so the stamp wraps every 100 seconds.
        val timestamp = System.currentTimeMillis() % 100000
        currentLogs.add("[$timestamp] $msg")
        // Keep only last 100 items
        if (currentLogs.size > 100) {
            // One entry is added per call, so dropping the oldest keeps the list at 100 at most.
            currentLogs.removeAt(0)
        }
        // A new list is assigned, not mutated in place, so collectors see the change.
        _logMessages.value = currentLogs
    }

}
