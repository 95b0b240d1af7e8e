package com.alvebex.bmw.core.engine

import android.content.Context
import com.alvebex.bmw.core.online.OnlineSyncManager
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver
import com.alvebex.bmw.data.models.CheckControlItem
import com.alvebex.bmw.data.models.DtcItem
import com.alvebex.bmw.data.models.VehicleInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VehicleEngine(private val context: Context) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    // Transport Layer
    val transceiver: KLineDCanTransceiver = KLineDCanTransceiver(context)
    val diagnosticEngine = DiagnosticEngine()

    // State of Vehicle
    private val _vehicleInfo = MutableStateFlow(VehicleInfo())

    // Stored DTCs / Ghosts Diagnostics
    private val _dtcList = MutableStateFlow<List<DtcItem>>(emptyList())

    // Stored Check-Control Warning messages
    private val _checkControlList = MutableStateFlow<List<CheckControlItem>>(emptyList())

    /**
     * Same acceptance rule as the DTC reads: non-null, non-empty, first byte not 0x7F.
     */
    private fun isValidIdent(r: ByteArray?): Boolean {
        return r != null && r.isNotEmpty() && r[0] != 0x7F.toByte()
    }

    fun scanCheckControl() {
        // Runs on IO and returns at once; results arrive through _checkControlList.
        scope.launch(Dispatchers.IO) {
            // Step 1: Read Check Control messages (22 30 01)
            var ccBytes = transceiver.executeDiagnosticJob(0x60, byteArrayOf(0x22.toByte(), 0x30.toByte(), 0x01.toByte()), 800)
            // The fallback runs only on null, so a 0x7F reply is decoded as it stands.
            if (ccBytes == null) {
                // Fall back to 21 01 when 22 30 01 returns nothing
                ccBytes = transceiver.executeDiagnosticJob(0x60, byteArrayOf(0x21.toByte(), 0x01.toByte()), 800)
            }

            // If both requests return null, the previous Check-Control list stays published.
            if (ccBytes != null) {
                val decoded = diagnosticEngine.decodeCheckControlPayload(
                    ccBytes,
                    _vehicleInfo.value.onlineModules,
                    _vehicleInfo.value.faString
                )
                _checkControlList.value = decoded
                val ghostCount = decoded.count { it.isGhost }
                val genuineCount = decoded.count { !it.isGhost }
                appendLog("KOMBI Check-Control: $genuineCount Genuine, $ghostCount Ghost (Unequipped Watchdogs)")
            }
        }
    }

    // Diagnostic Trouble Codes
    suspend fun performDtcScan(): List<DtcItem> {
        appendLog("Scanning Fehlerspeicher across all topology modules...")
        val foundDtcs = mutableListOf<DtcItem>()

        // Loop through the DTC target modules
        val modules = OnlineSyncManager.dtcTargets
        // Snapshot of vehicle state taken before the scan starts
        val odometerKm = _vehicleInfo.value.odometerKm
        // These decoders receive this snapshot, so modules marked online later in this scan are
        // not in it; only the Fehlerspeicher decode reads the live list.
        val onlineMods = _vehicleInfo.value.onlineModules
        val faStr = _vehicleInfo.value.faString
        for ((name, addr) in modules) {
            // Read DTCs first (18 00 FF 00)
            var resp = transceiver.executeDiagnosticJob(addr, byteArrayOf(0x18.toByte(), 0x00.toByte(), 0xFF.toByte(), 0x00.toByte()), 800)
            // A first byte of 0x7F is treated as a negative response, as is a null or empty reply;
            // any of these triggers the 19 02 FF request.
            if (resp == null || resp.isEmpty() || resp[0] == 0x7F.toByte()) {
                // Fallback to Standard 1902
                resp = transceiver.executeDiagnosticJob(addr, byteArrayOf(0x19.toByte(), 0x02.toByte(), 0xFF.toByte()), 800)
            }

            // The info, shadow and internal reads run only for modules whose DTC request got a
            // usable reply; otherwise the module adds nothing.
            if (resp != null && resp.isNotEmpty() && resp[0] != 0x7F.toByte()) {
                // Ensure the module is marked as online
                if (name !in _vehicleInfo.value.onlineModules) {
                    val updatedList = _vehicleInfo.value.onlineModules + name
                    // moduleCount is kept equal to the size of onlineModules.
                    _vehicleInfo.value = _vehicleInfo.value.copy(moduleCount = updatedList.size, onlineModules = updatedList)
                }

                val decoded = diagnosticEngine.decodeDtcPayload(
                    name,
                    resp,
                    "Fehlerspeicher",
                    odometerKm,
                    _vehicleInfo.value.onlineModules,
                    faStr
                )
                foundDtcs.addAll(decoded)

                // Read Infospeicher (18 01 FF 00)
                val infoResp = transceiver.executeDiagnosticJob(addr, byteArrayOf(0x18.toByte(), 0x01.toByte(), 0xFF.toByte(), 0x00.toByte()), 700)
                // Only null is skipped here; empty or 0x7F replies still go to the decoder.
                if (infoResp != null) {
                    val infoDecoded = diagnosticEngine.decodeInfospeicherPayload(
                        name,
                        infoResp,
                        odometerKm,
                        onlineMods,
                        faStr
                    )
                    foundDtcs.addAll(infoDecoded)
                }

                // Read Shadow Memory (18 02 FF 00)
                val shadowResp = transceiver.executeDiagnosticJob(addr, byteArrayOf(0x18.toByte(), 0x02.toByte(), 0xFF.toByte(), 0x00.toByte()), 700)
                if (shadowResp != null) {
                    val shadowDecoded = diagnosticEngine.decodeShadowMemoryPayload(
                        name,
                        shadowResp,
                        odometerKm,
                        onlineMods,
                        faStr
                    )
                    foundDtcs.addAll(shadowDecoded)
                }

                // Read internal scanner data (21 00)
                val bResp = transceiver.executeDiagnosticJob(addr, byteArrayOf(0x21.toByte(), 0x00.toByte()), 700)
                if (bResp != null) {
                    val bDecoded = diagnosticEngine.decodeInternalScannerPayload(
                        name,
                        bResp,
                        odometerKm,
                        onlineMods,
                        faStr
                    )
                    foundDtcs.addAll(bDecoded)
                }
            }
        }

        // The list is published once, after every module; a scan with no findings clears the old
        // list.
        _dtcList.value = foundDtcs
        appendLog("DTC Scan Complete: ${foundDtcs.size} fault code(s) recorded across active modules.")
        return foundDtcs
    }

}
