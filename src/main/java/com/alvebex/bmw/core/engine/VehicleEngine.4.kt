package com.alvebex.bmw.core.engine

import com.alvebex.bmw.core.logger.RemoteDebugStreamer
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver
import com.alvebex.bmw.data.catalog.VehicleOrderCatalog
import com.alvebex.bmw.data.models.ChassisDynamicsInfo
import com.alvebex.bmw.data.models.ElvAuditInfo
import com.alvebex.bmw.data.models.TamperAuditInfo
import com.alvebex.bmw.data.models.VehicleInfo
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min

class VehicleEngine(private val transceiver: KLineDCanTransceiver) {

    private val _vehicleInfo = MutableStateFlow(VehicleInfo())

    suspend fun readVehicleIdentification(): Boolean {
        // 1. Identification query, falling back through further ECU addresses until one answers
        var resp = transceiver.executeDiagnosticJob(0x40, byteArrayOf(), 1200)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(0x40, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(0x40, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(0x40, byteArrayOf(), 1200)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(0x12, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(0x12, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(0x12, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(0x12, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(0x00, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(0x00, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(0x60, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(0x60, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(0x60, byteArrayOf(), 1000)

        // 2. Battery voltage query, retried on 0x12 and then on 0x40 while the answer is empty
        var voltResp = transceiver.executeDiagnosticJob(0x12, byteArrayOf(), 1200)
        if (voltResp.isNullOrEmpty()) {
            voltResp = transceiver.executeDiagnosticJob(0x12, byteArrayOf(), 1000)
        }
        if (voltResp.isNullOrEmpty()) {
            voltResp = transceiver.executeDiagnosticJob(0x12, byteArrayOf(), 1000)
        }
        if (voltResp.isNullOrEmpty()) {
            voltResp = transceiver.executeDiagnosticJob(0x40, byteArrayOf(), 1000)
        }
        if (voltResp.isNullOrEmpty()) {
            voltResp = transceiver.executeDiagnosticJob(0x40, byteArrayOf(), 1000)
        }

        // 3. Extract the VIN from the identification response
        var readVin: String? = null
        if (resp != null && resp.size >= 8) {
            when (resp[0].toInt() and 0xFF) {
                0x5A, 0x61, 0x62 -> {
                    val ascii = String(resp, Charsets.ISO_8859_1)
                    readVin = Regex("").find(ascii)?.value ?: Regex("").find(ascii)?.value
                    if (readVin != null) {
                        appendLog("ECU IDENT verified: VIN=$readVin")
                    }
                }
            }
        }

        // 4. Read Odometer Kombi
        var respOdo = transceiver.executeDiagnosticJob(0x60, byteArrayOf(), 1000)
        var odoKm: Int? = null
        
        if (respOdo != null && respOdo.size >= 6 && respOdo[0] == 0x62.toByte()) {
            // Data bytes start at index 3; the odometer is a 3-byte big-endian value
            val offset = 3
            val km = ((respOdo[offset].toInt() and 0xFF) shl 16) or
                     ((respOdo[offset + 1].toInt() and 0xFF) shl 8) or
                     (respOdo[offset + 2].toInt() and 0xFF)
            odoKm = km
            appendLog("KOMBI Odometer verified: ${km}" + "")
        }

        // 5. Decode battery voltage (millivolts) from the voltage response
        var batteryVolt: Double? = null
        var isOn = false
        if (voltResp != null && voltResp.size >= 4) {
            val type = voltResp[0].toInt() and 0xFF
            if (type == 0x62 && voltResp.size >= 5) {
                val raw = ((voltResp[3].toInt() and 0xFF) shl 8) or (voltResp[4].toInt() and 0xFF)
                batteryVolt = raw * 0.001
            } else if (type == 0x61 && voltResp.size >= 4) {
                val raw = ((voltResp[2].toInt() and 0xFF) shl 8) or (voltResp[3].toInt() and 0xFF)
                batteryVolt = raw * 0.001
            }
            // Ignition is treated as on once the voltage reaches 11.0V
            isOn = batteryVolt != null && batteryVolt >= 11.0
        }

        // 6. Read I-Level string (request 0x1A 0x92 at 0x40)
        var respILevel = transceiver.executeDiagnosticJob(0x40, byteArrayOf(0x1A, 0x92.toByte()), 800)
        var dynILevelStr: String? = null
        if (respILevel != null && respILevel.size >= 12) {
            dynILevelStr = String(respILevel, 2, min(14, respILevel.size - 2), Charsets.US_ASCII)
                .filter { it.isLetterOrDigit() || it == '-' }
        }

        // 7. Read DME Control Unit Mileage
        var respDmeKm = transceiver.executeDiagnosticJob(0x12, byteArrayOf(), 800)
        var dmeKm: Int? = null
        if (respDmeKm != null && respDmeKm.size >= 6) {
            val offset = 3
            dmeKm = ((respDmeKm[offset].toInt() and 0xFF) shl 16) or
                    ((respDmeKm[offset + 1].toInt() and 0xFF) shl 8) or
                    (respDmeKm[offset + 2].toInt() and 0xFF)
        }

        // 8. Read EGS Mileage
        var respEgsKm = transceiver.executeDiagnosticJob(0x18, byteArrayOf(), 800)
        var egsKm: Int? = null
        if (respEgsKm != null && respEgsKm.size >= 6) {
            val offset = 3
            egsKm = ((respEgsKm[offset].toInt() and 0xFF) shl 16) or
                    ((respEgsKm[offset + 1].toInt() and 0xFF) shl 8) or
                    (respEgsKm[offset + 2].toInt() and 0xFF)
        }

        // 9. Read Electric Stepper / ELV Count
        var respElv = transceiver.executeDiagnosticJob(0x40, byteArrayOf(), 800)
        var elvCount: Int? = null
        if (respElv != null && respElv.size >= 5) {
            val offset = 3
            elvCount = ((respElv[offset].toInt() and 0xFF) shl 8) or (respElv[offset + 1].toInt() and 0xFF)
        }

        // 10. Read DSC Pressure Sensor
        var respDsc = transceiver.executeDiagnosticJob(0x29, byteArrayOf(), 800)
        var dscFrontL: Double? = null
        if (respDsc != null && respDsc.size >= 5) {
            val offset = 3
            val raw = ((respDsc[offset].toInt() and 0xFF) shl 8) or (respDsc[offset + 1].toInt() and 0xFF)
            dscFrontL = raw * 0.01
        }

        // 11. Counter Discrepancy Check between cluster and DME mileage (Anti-Tamper Step)
        val deltaKm = if (odoKm != null && dmeKm != null) {
            abs(odoKm - dmeKm)
        } else null

        val tamperStatus = when {
            deltaKm != null && deltaKm <= 5 -> "SYNCED"
            deltaKm != null && deltaKm > 5 -> "TAMPERED"
            odoKm != null -> "VERIFIED (Cluster Only)"
            else -> "UNVERIFIED"
        }

        // 12. Type key from the vehicle order string, else from the VIN
        var activeTypschlKey: String? = null
        val faStr = _vehicleInfo.value.faString
        if (faStr != null) {
            val match = Regex("").find(faStr)
            if (match != null) {
                activeTypschlKey = match.groupValues[1].uppercase()
            }
        }
        if (activeTypschlKey == null && readVin != null) {
            if (readVin.length >= 17) {
                activeTypschlKey = readVin.substring(3, 7).uppercase()
            } else if (readVin.length >= 4) {
                val prefix = readVin.substring(0, 4).uppercase()
                if (VehicleOrderCatalog.typschluesselCatalog.containsKey(prefix)) {
                    activeTypschlKey = prefix
                }
            }
        }

        val catalogInfo = if (activeTypschlKey != null) VehicleOrderCatalog.typschluesselCatalog[activeTypschlKey] else null

        // Populate details from catalog or fall back to the VIN
        val carModelStr = when {
            catalogInfo != null -> "${catalogInfo.model} ${catalogInfo.body}"
            readVin != null -> "BMW E-Series ($readVin)"
            else -> null
        }

        val catalogEngineStr = catalogInfo?.engine ?: if (voltResp != null) "" else null

        val chassisStr = when {
            catalogInfo != null -> catalogInfo.chassis
            readVin != null -> "BMW E-Series"
            else -> null
        }

        val hasAutoVo = _vehicleInfo.value.faString?.contains("\$205") == true
        val transFeat = when {
            respEgsKm != null -> ""
            hasAutoVo -> "Automatic (Steptronic - Offline/Sleeping)"
            _vehicleInfo.value.faString != null && !hasAutoVo -> "6-Speed Manual (GS6)"
            else -> null
        }

        val productionLoc = if (readVin != null) {
            when {
                readVin.startsWith("") -> "BMW Indonesia (PT BMW Indonesia, Sunter Jakarta CKD Plant)"
                readVin.startsWith("") -> "BMW AG (Munich / Regensburg / Dingolfing / Leipzig Germany)"
                readVin.startsWith("") -> "BMW M GmbH (Munich Germany)"
                readVin.startsWith("") -> ""
                readVin.startsWith("") || readVin.startsWith("") || readVin.startsWith("") -> "BMW Manufacturing Co. (Spartanburg USA)"
                readVin.startsWith("") -> "BMW AG (Austria - Steyr)"
                readVin.startsWith("") -> "BMW Brilliance Automotive (Shenyang China)"
                else -> ""
            }
        } else null

        // Detected physical boxes list
        val physics = mutableListOf<String>()
        if (resp != null || respElv != null || respILevel != null) physics.add("")
        if (voltResp != null || respDmeKm != null) physics.add("")
        if (respOdo != null) physics.add("KOMBI")
        if (respEgsKm != null) physics.add("")
        if (respDsc != null) physics.add("")

        // Compile Telemetria objects
        val mileageAudit = if (odoKm != null || dmeKm != null || egsKm != null) {
            TamperAuditInfo(null, odoKm, dmeKm, egsKm, null, deltaKm, tamperStatus)
        } else null

        val elvAudit = if (elvCount != null) {
            val status = if (isOn) "UNLOCKED (Terminal 15 Active)" else "STANDBY"
            val voltageVal = if (isOn) batteryVolt else null
            ElvAuditInfo(
                liftType = "Electric Stepper (ELV)",
                status = status,
                cyclesCount = elvCount,
                rawValue = elvCount,
                position = null,
                batteryVoltageDuringAction = batteryVolt,
                actionVoltageVdc = voltageVal,
                lifespanRated = 300000,
                healthStatus = if (elvCount < 250000) "HEALTHY" else if (elvCount < 300000) "WARN" else "COUNTER_EXCEEDED"
            )
        } else null

        val dscTelemetry = if (dscFrontL != null) {
            ChassisDynamicsInfo(frontLeftBar = dscFrontL)
        } else null

        _vehicleInfo.value = VehicleInfo(
            readVin,
            type = carModelStr,
            model = chassisStr,
            engine = catalogEngineStr,
            transmission = transFeat,
            temperatureMotor = null,
            odometer = odoKm,
            batteryVoltage = batteryVolt,
            isIgnitionOn = isOn,
            spdDivider = null,
            lastServiceDate = null,
            ecuCount = physics.size,
            scannedEcus = physics,
            productionLocation = productionLoc,
            typschluesselCode = activeTypschlKey,
            i_level_org = dynILevelStr,
            i_level_now = dynILevelStr,
            bn2000_bn2existent = dynILevelStr,
            mileageAudit = mileageAudit,
            elvAudit = elvAudit,
            dscTelemetry = dscTelemetry
        )

        RemoteDebugStreamer.updateTelemetry(
            readVin ?: "--",
            chassisStr ?: "--",
            catalogEngineStr ?: "--",
            batteryVolt?.let { String.format(Locale.US, "", it) } ?: "--",
            isOn,
            batteryVolt != null && batteryVolt >= 10.0,
            if (physics.isNotEmpty()) "" else "NO ECU RESPONSE"
        )

        if (physics.isEmpty()) {
            appendLog("IDENT ERROR: Tidak ada modul ECU fisik yang merespon pada bus OBD.")
            return false
        }
        return true
    }


}
