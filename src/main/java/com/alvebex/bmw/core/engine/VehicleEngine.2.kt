package com.alvebex.bmw.core.engine

import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.core.logger.RemoteDebugStreamer
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver
import com.alvebex.bmw.data.catalog.VehicleOrderCatalog
import com.alvebex.bmw.data.models.ConnectionStatus
import com.alvebex.bmw.data.models.InitProgressState
import com.alvebex.bmw.data.models.InitStep
import com.alvebex.bmw.data.models.TransportType
import com.alvebex.bmw.data.models.VehicleInfo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runs the four-step vehicle initialization: identifies the vehicle, scans the bus topology,
 * reads the vehicle order (FA) and then scans DTCs and Check Control messages.
 */
class VehicleEngine(
    private val transceiver: KLineDCanTransceiver,
    private val adaptationEngine: AdaptationEngine,
    private val codingEngine: CodingEngine
) {
    // State Flows
    private val _connectionStatus = MutableStateFlow(ConnectionStatus.DISCONNECTED)
    private val _transportType = MutableStateFlow(TransportType.NATIVE_WIFI)
    private val _vehicleInfo = MutableStateFlow(VehicleInfo())
    private val _initProgress = MutableStateFlow(InitProgressState())
    private var isTelemetryActive = false
    private val _casFa = MutableStateFlow("")
    private val _frmFa = MutableStateFlow("")

    /**
     * Returns false only when identification fails; once it passes, every later step runs and the
     * method returns true even if the order read or the bus scan finds nothing.
     */
    suspend fun runFiveStepVehicleInitialization(targetTransport: TransportType): Boolean {
        _transportType.value = targetTransport
        _connectionStatus.value = ConnectionStatus.CONNECTING
        _initProgress.value = InitProgressState(
            isInitializing = true,
            currentStep = InitStep.IDENTIFY,
            message = "Menghubungkan ke bus OBD (${targetTransport.name})..."
        )

        appendLog("Memulai 4-Step Vehicle Initialization (${targetTransport.name})...")

        // Step 1: VEHICLE IDENTIFICATION
        ActionLogger.log("LOGIC", "Step 1/4: Mengidentifikasi kendaraan via CAS3 (0x40) & DME (0x12)...")
        _initProgress.value = _initProgress.value.copy(
            currentStep = InitStep.IDENTIFY,
            message = "1/4 [EDIABAS] Handshake CAS3 (0x40) / DME (0x12) & membaca status voltase KL30/KL15..."
        )

        val isIdentOk = readVehicleIdentification()
        // With no identification, earlier vehicle info is cleared and polling stops, so no stale
        // data or polling survives the failed attempt.
        if (!isIdentOk) {
            _connectionStatus.value = ConnectionStatus.DISCONNECTED
            _vehicleInfo.value = VehicleInfo()
            RemoteDebugStreamer.updateTelemetry("--", "--", "--", "--", false, false, "NO ECU RESPONSE")
            _initProgress.value = _initProgress.value.copy(
                isInitializing = false,
                currentStep = InitStep.FAILED,
                error = "Tidak ada respon dari ECU mobil. Pastikan kabel OBD tertancap di mobil dan kontak KL15 menyala."
            )
            appendLog("IDENT ERROR: Bus OBD tidak merespon. Inisialisasi dibatalkan.")
            stopPolling()
            return false
        }

        // Step 2: BUS SCAN (TOPOLOGY MAPPING)
        ActionLogger.log("LOGIC", "Step 2/4: Memindai topologi modul aktif di bus CAN...")
        _initProgress.value = _initProgress.value.copy(
            currentStep = InitStep.TOPOLOGY,
            message = "2/4 [EDIABAS] Memindai bus CAN (CAS, DME, EGS, DSC, KOMBI, FRM, JBBF, IHKA)..."
        )

        // Starts from the modules already seen during identification, so those are not pinged
        // again in the scan below.
        val allActivated = _vehicleInfo.value.onlineModules.toMutableSet()

        val modulesToTest = listOf(
            "CAS" to 0x40.toByte(),
            "DME" to 0x12.toByte(),
            "FRM" to 0x72.toByte(),
            "DSC" to 0x29.toByte(),
            "EGS" to 0x18.toByte(),
            "KOMBI" to 0x60.toByte(),
            "IHKA" to 0x78.toByte(),
            "JBBF" to 0x00.toByte()
        )

        for ((modName, addr) in modulesToTest) {
            if (!allActivated.contains(modName)) {
                // Ping dengan 1A 90 (Read ECU Identification); respon positif 0x5A atau 0x62
                val pingResp = transceiver.executeDiagnosticJob(addr, byteArrayOf(0x1A.toByte(), 0x90.toByte()), 600)
                // Only a non-empty reply starting with 0x5A or 0x62 marks a module online; a null,
                // empty or other reply leaves it offline.
                if (pingResp != null && pingResp.isNotEmpty() && (pingResp[0] == 0x5A.toByte() || pingResp[0] == 0x62.toByte())) {
                    allActivated.add(modName)
                }
            }
            // Progress is published after every entry, including skipped ones, so the count grows
            // live.
            _initProgress.value = _initProgress.value.copy(
                onlineModules = allActivated.toList(),
                message = "Topologi: ${allActivated.size} Modul Online (${allActivated.joinToString(", ")})..."
            )
        }

        _vehicleInfo.value = _vehicleInfo.value.copy(
            moduleCount = allActivated.size,
            onlineModules = allActivated.toList()
        )

        // Step 3: VEHICLE ORDER READ (VO READ)
        ActionLogger.log("LOGIC", "Step 3/4: Membaca Vehicle Order (FA) dari Gateway CAS (0x40) & FRM (0x72)...")
        _initProgress.value = _initProgress.value.copy(
            currentStep = InitStep.VO,
            message = "3/4 [EDIABAS] Job: FA_LESEN (KWP2000 0x21 0x00 ke CAS 0x40 & FRM 0x72)..."
        )

        var readCasFa = ""
        val casFaResp = transceiver.executeDiagnosticJob(0x40.toByte(), byteArrayOf(0x22.toByte(), 0xF1.toByte(), 0xA0.toByte()), 1200)
        // A reply must be longer than five bytes and must not start with 0x7F; otherwise the
        // KWP2000 21 80 request is tried instead.
        if (casFaResp != null && casFaResp.size > 5 && casFaResp[0] != 0x7F.toByte()) {
            // A 0x62 reply carries the SID and two identifier bytes before the data, so text
            // starts at index 3; other replies have two header bytes, so text starts at index 2.
            val start = if (casFaResp[0] == 0x62.toByte()) 3 else 2
            // Keeps only letters, digits, space and the listed symbols, which drops padding and
            // control bytes before trimming.
            readCasFa = String(casFaResp, start, casFaResp.size - start, Charsets.US_ASCII).filter { it.isLetterOrDigit() || it == '$' || it == '_' || it == '#' || it == '*' || it == '%' || it == '&' || it == '-' || it == '+' || it == ' ' }.trim()
        } else {
            val kwpRespCas = transceiver.executeDiagnosticJob(0x40.toByte(), byteArrayOf(0x21.toByte(), 0x80.toByte()), 1000)
            if (kwpRespCas != null && kwpRespCas.size > 5 && kwpRespCas[0] != 0x7F.toByte()) {
                val start = if (kwpRespCas[0] == 0x62.toByte()) 3 else 2
                readCasFa = String(kwpRespCas, start, kwpRespCas.size - start, Charsets.US_ASCII).filter { it.isLetterOrDigit() || it == '$' || it == '_' || it == '#' || it == '*' || it == '%' || it == '&' || it == '-' || it == '+' || it == ' ' }.trim()
            }
        }
        _casFa.value = readCasFa

        var readFrmFa = ""
        val frmFaResp = transceiver.executeDiagnosticJob(0x72.toByte(), byteArrayOf(0x22.toByte(), 0xF1.toByte(), 0xA0.toByte()), 1200)
        if (frmFaResp != null && frmFaResp.size > 5 && frmFaResp[0] != 0x7F.toByte()) {
            val start = if (frmFaResp[0] == 0x62.toByte()) 3 else 2
            readFrmFa = String(frmFaResp, start, frmFaResp.size - start, Charsets.US_ASCII).filter { it.isLetterOrDigit() || it == '$' || it == '_' || it == '#' || it == '*' || it == '%' || it == '&' || it == '-' || it == '+' || it == ' ' }.trim()
        } else {
            val kwpRespFrm = transceiver.executeDiagnosticJob(0x72.toByte(), byteArrayOf(0x21.toByte(), 0x80.toByte()), 1000)
            if (kwpRespFrm != null && kwpRespFrm.size > 5 && kwpRespFrm[0] != 0x7F.toByte()) {
                val start = if (kwpRespFrm[0] == 0x62.toByte()) 3 else 2
                readFrmFa = String(kwpRespFrm, start, kwpRespFrm.size - start, Charsets.US_ASCII).filter { it.isLetterOrDigit() || it == '$' || it == '_' || it == '#' || it == '*' || it == '%' || it == '&' || it == '-' || it == '+' || it == ' ' }.trim()
            }
        }
        _frmFa.value = readFrmFa

        // The CAS order wins whenever it is non-empty; FRM is used only as a fallback, and if both
        // are empty the order is null.
        var readFa: String? = readFrmFa
        if (readCasFa.isNotEmpty()) {
            readFa = readCasFa
        } else if (readFa.isEmpty()) {
            readFa = null
        }

        val paintColor = if (readFa != null) VehicleOrderCatalog.getPaintColor(readFa) else null
        var extractedTypschl: String? = null
        if (readFa != null) {
            // Takes the first four uppercase letters or digits after a '*', for example "*ABCD"
            // gives ABCD.
            val regex = Regex("\\*([A-Z0-9]{4})")
            val match = regex.find(readFa)
            if (match != null) {
                extractedTypschl = match.groupValues[1].uppercase()
            }
        }

        // A value already known from identification wins over the one taken from the order.
        val currentTypschl = _vehicleInfo.value.typschlussel ?: extractedTypschl
        val typInfo = if (currentTypschl != null) VehicleOrderCatalog.typschluesselCatalog[currentTypschl] else null

        val isM_DCT = readFa != null && readFa.contains("\$2MK")
        val isSportAuto = readFa != null && readFa.contains("\$2TB")
        val isAutoVO = readFa != null && readFa.contains("\$205")
        // An existing transmission is kept. Otherwise the order codes are checked in a fixed
        // sequence: $2MK, then $2TB, then $205. An order with none of them is treated as manual,
        // and no order gives null.
        val finalTrans = _vehicleInfo.value.transmission ?: if (isM_DCT) "7-Speed M-DCT (GS7D36SG \$2MK)" else if (isSportAuto) "Sport Automatic Steptronic (\$2TB)" else if (isAutoVO) "ZF 6HP / GM 6L45 (Steptronic \$205)" else if (readFa != null) "6-Speed Manual (GS6)" else null

        _vehicleInfo.value = _vehicleInfo.value.copy(
            typschlussel = currentTypschl,
            modelName = _vehicleInfo.value.modelName ?: typInfo?.let { "BMW ${it.model} ${it.body}" },
            chassis = _vehicleInfo.value.chassis ?: typInfo?.chassis,
            engine = _vehicleInfo.value.engine ?: typInfo?.engine,
            transmission = finalTrans,
            vehicleOrder = readFa,
            moduleCount = allActivated.size,
            onlineModules = allActivated.toList(),
            paintCode = paintColor?.code ?: _vehicleInfo.value.paintCode,
            paintName = paintColor?.name ?: _vehicleInfo.value.paintName,
            paintHex = paintColor?.hex ?: _vehicleInfo.value.paintHex
        )

        // Counts '$' markers, for example "A$2MK$205" splits into 3 parts, so 2 options are
        // reported.
        _initProgress.value = _initProgress.value.copy(
            message = if (readFa != null) "Vehicle Order CAS/FRM: ${readFa.split("$").size - 1} Opsi SA pabrikan terbaca (${paintColor?.name ?: "Paint: ${paintColor?.code ?: "--"}"})." else "Vehicle Order CAS/FRM: Respon kosong / Gateway aman (${allActivated.size} Modul Online)."
        )

        // Step 4: DTC SCAN + CHECK CONTROL
        ActionLogger.log("LOGIC", "Step 4/4: Membaca Fehlerspeicher dan Check-Control CC-ID di seluruh topologi ECU...")
        _initProgress.value = _initProgress.value.copy(
            currentStep = InitStep.DTC,
            message = "4/4 [EDIABAS] Job: FS_LESEN across topology + KOMBI CC-ID..."
        )

        scanCheckControl()
        scanDtc()

        // Sinkronkan adaptasi dan coding dengan modul yang terdeteksi
        adaptationEngine.loadFromVehicle(allActivated)
        codingEngine.loadFromVehicle(allActivated)

        // The status becomes CONNECTED only after all four steps have finished.
        _connectionStatus.value = ConnectionStatus.CONNECTED
        _initProgress.value = _initProgress.value.copy(
            isInitializing = false,
            currentStep = InitStep.COMPLETE,
            message = "Inisialisasi Kendaraan BMW E9x Selesai 100% (${allActivated.size} Modul Online)."
        )

        // Heartbeat bus idle
        startHeaderHeartbeat()

        // Telemetry polling restarts only if it was already active. The heartbeat above always
        // starts.
        if (isTelemetryActive) {
            startTelemetryPolling()
        }

        appendLog("Inisialisasi 4 langkah selesai. Seluruh sistem siap digunakan.")
        return true
    }
}
