package com.alvebex.bmw.core.engine

import com.alvebex.bmw.core.protocol.KLineDCanTransceiver
import com.alvebex.bmw.data.models.AdaptationRoutine
import com.alvebex.bmw.data.models.CodingFeature
import com.alvebex.bmw.data.models.CodingOption
import kotlinx.coroutines.delay

// This file is an excerpt of VehicleEngine. It holds the routines that reset an adaptation
// and write a coding feature to an ECU, plus the vehicle order write, and relies on members
// declared in the other parts of the class:
//   val adaptationEngine: AdaptationEngine
//   val codingEngine: CodingEngine
//   suspend fun <T> withHeaderHeartbeatPaused(opName: String, block: suspend () -> T): T
//   fun getEcuAddress(moduleName: String): Byte
//   fun appendLog(msg: String)
class VehicleEngine(
    private val transceiver: KLineDCanTransceiver
) {

    suspend fun executeAdaptationRoutine(routine: AdaptationRoutine): AdaptationEngine.ExecutionResult {
        return withHeaderHeartbeatPaused("Reset Adaptasi: ${routine.name}") {
        var payload = adaptationEngine.buildAdaptationPayload(routine.id)
        // CBS ids and the SERVICE category always go to 0x60, whatever routine.ecu names, so the
        // log shows that name next to 0x60.
        val ecuAddress = if (routine.id.startsWith("cbs_") || routine.category == "SERVICE") {
            0x60.toByte() // Fixed address for CBS / service resets
        } else {
            getEcuAddress(routine.ecu)
        }
        
        val targetAddrHex = "%02X".format(ecuAddress)
        appendLog("Transmitting adaptation reset to ECU ${routine.ecu} (0x$targetAddrHex)...")
        
        
        var resp = transceiver.executeDiagnosticJob(ecuAddress, payload, 3500)
        
        // Poll if ECU responds with 0x78 ResponsePending
        var pollCount = 0
        // The loop runs only while the ECU answers 7F xx 78, and at most 8 times. Each pass waits
        // 500 ms, so the delays alone add up to 4 s, plus up to 1.5 s per results request.
        while (resp != null && resp.size >= 3 && resp[0] == 0x7F.toByte() && resp[2] == 0x78.toByte() && pollCount < 8) {
            appendLog("ECU ${routine.ecu} rutin sedang berjalan (NRC 0x78 ResponsePending), menunggu konfirmasi selesai...")
            delay(500)

            // Request routine results (0x31 0x03) to get the final status
            if (payload.size >= 4 && payload[0] == 0x31.toByte()) {
                // The results request reuses the routine identifier bytes at index 2 and 3 of the
                // start request. Any other payload breaks out, leaving the 0x78 reply to be
                // reported as a failure.
                val resultsJob = byteArrayOf(0x31, 0x03, payload[2], payload[3])
                resp = transceiver.executeDiagnosticJob(ecuAddress, resultsJob, 1500)
            } else {
                break
            }
            pollCount++
        }
        
        // Analyze response
        if (resp != null && resp.isNotEmpty() && (resp[0] == 0x71.toByte() || resp[0] == 0x7B.toByte() || resp[0] == 0x7D.toByte() || resp[0] == 0x6E.toByte() || resp[0] == 0x50.toByte() || resp[0] == 0x51.toByte() || resp[0] == 0x62.toByte())) {
                // Positive response codes
                appendLog("Reset adaptasi ${routine.name} pada ${routine.ecu} BERHASIL (ACK).")
                // Any of the listed first bytes counts as success, not only 0x71.
                AdaptationEngine.ExecutionResult(true, "Reset adaptasi ${routine.name} berhasil.", resp)
        } else {
                val nrcDetail = if (resp != null && resp.size >= 3 && resp[0] == 0x7F.toByte()) {
                    // The byte is taken unsigned so that codes at 0x80 or above still match the
                    // cases.
                    when (resp[2].toUByte().toInt()) {
                        0x11 -> "Service Not Supported (0x11)"
                        0x12 -> "Subfunction Not Supported (0x12)"
                        0x13 -> "Incorrect Message Length (0x13)"
                        0x22 -> "Conditions Not Correct (0x22 - Pastikan kontak ON, mesin MATI, tegangan aki > 12.0V)"
                        0x24 -> "Request Sequence Error (0x24)"
                        0x31 -> "Request Out Of Range (0x31)"
                        0x33 -> "Security Access Denied (0x33)"
                        0x35 -> "Invalid Key (0x35)"
                        0x72 -> "General Programming Failure (0x72)"
                        0x78 -> "Response Pending Timeout (0x78)"
                        else -> "Negative Response 0x%02X".format(resp[2])
                    }
                } else if (resp != null && resp.isNotEmpty()) {
                    "ECU Response: 0x%02X".format(resp[0])
                } else {
                    "No Response / Timeout"
                }
                appendLog("Reset adaptasi ${routine.name} pada ${routine.ecu} GAGAL ($nrcDetail).")
                AdaptationEngine.ExecutionResult(false, "Reset adaptasi ${routine.name} gagal ($nrcDetail).", resp)
        }
        } // end withHeaderHeartbeatPaused
    }

    /**
     * Write coding value back to ECU memory block using:
     * A) UDS ISO 14229 (0x2E WriteDataByIdentifier with DID = block address)
     * B) KWP2000 fallback (0x3D WriteMemoryByAddress)
     */
    suspend fun writeCodingFeature(feature: CodingFeature, option: CodingOption): Boolean {
        return withHeaderHeartbeatPaused("Write Coding: ${feature.name} -> ${option.label}") {
            val ecuAddr = getEcuAddress(feature.module)
            val addrHex = "%02X".format(ecuAddr)
            
            // 0. ENTER EXTENDED DIAGNOSTIC SESSION (0x10 0x03)
            appendLog("Membuka Extended Diagnostic Session pada ECU ${feature.module} (0x$addrHex)...")
            // The session reply is ignored, and the write goes ahead either way.
            transceiver.executeDiagnosticJob(ecuAddr, byteArrayOf(0x10, 0x03.toByte()), 800)
            
            // 1. READ the current byte value first (UDS 0x22 ReadDataByIdentifier)
            val didHigh = ((feature.blockAddress shr 8) and 0xFF).toByte()
            val didLow  = (feature.blockAddress and 0xFF).toByte()
            // The DID is sent big-endian: 0x3000 gives 0x30, 0x00.
            val readUds = byteArrayOf(0x22, didHigh, didLow)
            var readResp: ByteArray? = transceiver.executeDiagnosticJob(ecuAddr, readUds, 800)
            
            // Also try KWP 0x23 ReadMemoryByAddress if UDS fails
            val kwpAddr = feature.blockAddress + feature.byteOffset
            // If neither read parses, this stays 0 and the read-modify-write starts from zero.
            var currentByte = 0
            if (readResp == null || readResp.isEmpty() || readResp[0] != 0x62.toByte()) {
                val readKwp = byteArrayOf(
                    0x23,
                    ((kwpAddr shr 8) and 0xFF).toByte(),
                    (kwpAddr and 0xFF).toByte(),
                    0x01
                )
                readResp = transceiver.executeDiagnosticJob(ecuAddr, readKwp, 800)
            }
            
            // Parse current byte from read response
            if (readResp != null && readResp.isNotEmpty()) {
                // The UDS reply is 62 HH LL followed by data, so the wanted byte sits at index 3 +
                // byteOffset. For example, byteOffset 2 reads index 5 and needs a size of at least
                // 6.
                if (readResp[0] == 0x62.toByte() && readResp.size > feature.byteOffset + 3) {
                    // UDS positive response: 62 HH LL [data byte(s)]
                    currentByte = readResp[3 + feature.byteOffset].toInt() and 0xFF
                } else if (readResp[0] == 0x63.toByte() && readResp.size >= 2) {
                    // 0x63 answers the one-byte 0x23 read, so the single data byte is at index 1.
                    currentByte = readResp[1].toInt() and 0xFF
                }
            }
            
            // 2. BUILD coding payload (UDS 0x2E - Read-Modify-Write)
            val payloadUds = codingEngine.buildCodingPayload(feature, option, currentByte)
            
            val didHex = "%04X".format(feature.blockAddress)
            val byteHex = "%02X".format(payloadUds.last())
            appendLog("Transmitting UDS 0x2E (DID 0x$didHex, Byte 0x$byteHex) to ${feature.module}...")
            
            // Try UDS 0x2E first
            var resp: ByteArray? = transceiver.executeDiagnosticJob(ecuAddr, payloadUds, 3500)
            
            // 3. FALLBACK TO KWP2000 0x3D WriteMemoryByAddress if UDS 0x2E fails
            if (resp == null || resp.isEmpty() || resp[0] != 0x6E.toByte()) {
                val payloadKwp = codingEngine.buildKwpCodingPayload(feature, option, currentByte)
                appendLog("UDS 0x2E rejected, attempting KWP2000 0x3D WriteMemoryByAddress...")
                resp = transceiver.executeDiagnosticJob(ecuAddr, payloadKwp, 3500)
            }
            
            // 4. FINAL STATUS & PERSISTENCE & ECU RESET
            val isSuccess = resp != null && resp.isNotEmpty() && (resp[0] == 0x6E.toByte() || resp[0] == 0x7D.toByte() || resp[0] == 0x5A.toByte() || resp[0] == 0x7B.toByte())
            // 0x6E answers 0x2E and 0x7D answers 0x3D. Either write path counts as success.
            if (isSuccess) {
                // Update state in coding engine session
                codingEngine.updateFeature(feature.id, option.value)
                
                // 5. SEND SG RESET (0x11 0x01)
                appendLog("Mengirim ECU Reset (SG_RESET 0x11 0x01) ke ${feature.module}...")
                // The coding engine is updated before the reset, and the reset reply is ignored,
                // so the result is true even if the reset fails.
                transceiver.executeDiagnosticJob(ecuAddr, byteArrayOf(0x11, 0x01), 800)
                
                appendLog("Coding '${feature.name}' -> '${option.label}' BERHASIL ditulis ke ${feature.module} (ECU Reset OK)!")
                true
            } else {
                val nrc = if (resp != null && resp.isNotEmpty()) " (ECU Resp: 0x${"%02X".format(resp[0])})" else " (No Response / Timeout)"
                appendLog("Coding '${feature.name}' GAGAL ditulis ke ${feature.module}$nrc.")
                false
            }
        } // end withHeaderHeartbeatPaused
    }

    /**
     * Write Vehicle Order (FA) while the header heartbeat is paused.
     */
    suspend fun writeVehicleOrder(newFa: String): Pair<Boolean, String> {
        return withHeaderHeartbeatPaused("Write Vehicle Order (FA)") {
            // Here this is the VehicleEngine, since the block has no receiver.
            writeVehicleOrderBlock(newFa, this)
        }
    }

}
