package com.alvebex.bmw.core.engine

import com.alvebex.bmw.core.logger.RemoteDebugStreamer
import com.alvebex.bmw.core.online.OnlineSyncManager
import com.alvebex.bmw.data.catalog.VehicleOrderCatalog
import com.alvebex.bmw.data.models.CheckControlItem
import com.alvebex.bmw.data.models.ConnectionStatus
import com.alvebex.bmw.data.models.InitProgressState
import com.alvebex.bmw.data.models.TelemetryData
import com.alvebex.bmw.data.models.TransportType
import com.alvebex.bmw.data.models.VehicleInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VehicleEngine {
    private val _checkControlList = MutableStateFlow<List<CheckControlItem>>(emptyList())
    private val _casFa = MutableStateFlow<String>("")
    private val _frmFa = MutableStateFlow<String>("")
    
    /**
     * Starts vehicle initialization over an ELM327 transport.
     * @param isWifi True to select ELM327 over WiFi, false for Bluetooth.
     */
    fun setElm327Mode(isWifi: Boolean) {
        val targetTransport = if (isWifi) TransportType.ELM327_WIFI 
                              else TransportType.ELM327_BLUETOOTH
        startVehicleInitialization(targetTransport)
    }

    /**
     * Resets the vehicle session to disconnected state and clears all data.
     */
    fun disconnectSession() {
        // Same as disconnectAndResetSession.
        disconnectAndResetSession()
    }

    /**
     * Full disconnect and session reset. Clears all vehicle-specific state,
     * adaptation values, coding states, DTCs, and telemetry.
     */
    fun disconnectAndResetSession() {
        stopPolling()
        
        // Reset all state flows to default
        _connectionStatus.value = ConnectionStatus.DISCONNECTED
        _vehicleInfo.value = VehicleInfo()
        _telemetry.value = TelemetryData()
        _dtcList.value = emptyList()
        _checkControlList.value = emptyList()
        _cableDisconnectedEvent.value = false
        _initProgress.value = InitProgressState()
        
        // Clear adaptation engine state
        adaptationEngine.resetAll()
        
        // Clear coding engine state
        codingEngine.resetAll()
        
        // Push cleared state to remote debug
        RemoteDebugStreamer.updateTelemetry(
            "--", "--", "--",
            "--", false, false,
            "DISCONNECTED"
        )
        
        appendLog("Vehicle connection session terminated & all vehicle caches cleared.")
    }

    fun readAllAdaptations() {
        scope.launch(Dispatchers.IO) {
            appendLog("Membaca ulang seluruh nilai adaptasi dari kendaraan...")
            val allTargets = OnlineSyncManager.codingTargets
            // The set drops duplicate targets before loading.
            adaptationEngine.loadFromVehicle(allTargets.toSet()) // Refresh all targets
            appendLog("Pembacaan ulang nilai adaptasi selesai.")
        }
    }

    fun readAllCoding() {
        scope.launch(Dispatchers.IO) {
            appendLog("Membaca ulang status seluruh parameter coding...")
            val allTargets = OnlineSyncManager.codingTargets
            codingEngine.loadFromVehicle(allTargets.toSet()) // Refresh all targets
            appendLog("Pembacaan ulang status coding selesai.")
        }
    }

    fun reIdentifyVehicle() {
        scope.launch(Dispatchers.IO) {
            appendLog("Membaca ulang identifikasi lengkap kendaraan...")
            readVehicleIdentification()
            // This launches its own coroutine and is not awaited, so the final log line can appear
            // before the FA read finishes.
            readVehicleOrderFromCar()
            appendLog("Pembacaan ulang identifikasi kendaraan selesai.")
        }
    }

    /**
     * Reads the Vehicle Order (FA) from CAS and FRM modules and compares them.
     */
    fun readVehicleOrderFromCar() {
        scope.launch(Dispatchers.IO) {
            appendLog("Membaca ulang Vehicle Order (FA) dari CAS & FRM...")

            // CAS (0x40): request FA via $22 F1A0, falling back to $21 80
            var casFaResp = transceiver.executeDiagnosticJob(
                0x40,
                byteArrayOf(0x22, 0xF1.toByte(), 0xA0.toByte()),
                1200
            )
            // Falls back to the $21 80 request when the first reply is missing, has 5 bytes or
            // fewer, or is a negative response (first byte 0x7F).
            if (casFaResp == null || casFaResp.size <= 5 || casFaResp[0] == 0x7F.toByte()) {
                casFaResp = transceiver.executeDiagnosticJob(
                    0x40,
                    byteArrayOf(0x21, 0x80.toByte()),
                    1000
                )
            }

            // When both requests fail, this holds an empty string and replaces any earlier CAS
            // value.
            val readCasFa = if (casFaResp != null && casFaResp.size > 5 && casFaResp[0] != 0x7F.toByte()) {
                // A positive reply to $22 echoes the two identifier bytes, so text starts at index
                // 3 (62 F1 A0 ...); a reply to $21 echoes one byte, so it starts at 2. Any other
                // first byte is read from index 2.
                val offset = when (casFaResp[0]) {
                    0x62.toByte() -> 3
                    0x61.toByte() -> 2
                    else -> 2
                }
                // Only letters, digits, space and the listed symbols are kept, then the result is
                // trimmed. A reply left empty by this counts as unread.
                String(casFaResp, offset, casFaResp.size - offset, Charsets.US_ASCII)
                    .filter { it.isLetterOrDigit() || it in listOf('$', '_', '#', '*', '%', '&', '-', '+', ' ') }
                    .trim()
            } else { "" }
            _casFa.value = readCasFa

            // FRM (0x72): request FA via $22 F1A0, falling back to $21 80
            var frmFaResp = transceiver.executeDiagnosticJob(
                0x72,
                byteArrayOf(0x22, 0xF1.toByte(), 0xA0.toByte()),
                1200
            )
            if (frmFaResp == null || frmFaResp.size <= 5 || frmFaResp[0] == 0x7F.toByte()) {
                frmFaResp = transceiver.executeDiagnosticJob(
                    0x72,
                    byteArrayOf(0x21, 0x80.toByte()),
                    1000
                )
            }

            // Same checks and offsets as for CAS.
            val readFrmFa = if (frmFaResp != null && frmFaResp.size > 5 && frmFaResp[0] != 0x7F.toByte()) {
                val offset = when (frmFaResp[0]) {
                    0x62.toByte() -> 3
                    0x61.toByte() -> 2
                    else -> 2
                }
                String(frmFaResp, offset, frmFaResp.size - offset, Charsets.US_ASCII)
                    .filter { it.isLetterOrDigit() || it in listOf('$', '_', '#', '*', '%', '&', '-', '+', ' ') }
                    .trim()
            } else { "" }
            _frmFa.value = readFrmFa

            // Use CAS as primary source, fall back to FRM
            val finalFa = if (readCasFa.isNotEmpty()) readCasFa 
                else if (readFrmFa.isNotEmpty()) readFrmFa 
                else null

            // Update vehicle info with VO-based paint when available
            val paint = finalFa?.let { VehicleOrderCatalog.getPaintColor(it) }
            // When no FA was read or the catalog finds no paint, the paint fields keep their
            // previous values. The FA field itself is still overwritten, with null if nothing was
            // read.
            _vehicleInfo.value = _vehicleInfo.value.copy(
                notorProgrammableFa = finalFa,
                paintCode = paint?.code ?: _vehicleInfo.value.paintCode,
                paintName = paint?.name ?: _vehicleInfo.value.paintName,
                paintHex = paint?.hex ?: _vehicleInfo.value.paintHex
            )

            // Gateway comparison status
            val compareStatus = when {
                // Compares the filtered, trimmed strings, so leading and trailing spaces or
                // dropped characters never cause a mismatch.
                readCasFa.isNotEmpty() && readFrmFa.isNotEmpty() && readCasFa == readFrmFa -> "SYNCHRONIZED"
                readCasFa.isNotEmpty() && readFrmFa.isNotEmpty() && readCasFa != readFrmFa -> "MISMATCH (CAS != FRM)"
                readCasFa.isNotEmpty() && readFrmFa.isEmpty() -> "CAS Only"
                readCasFa.isEmpty() && readFrmFa.isNotEmpty() -> "FRM Only"
                else -> "Tidak Terbaca"
            }
            appendLog("Pembacaan ulang Vehicle Order selesai: $compareStatus")
        }
    }
}
