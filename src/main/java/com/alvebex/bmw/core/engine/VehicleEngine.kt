/*
 * Runs a diagnostic session with a car's control units over a KLineDCanTransceiver and publishes
 * each part of it as a StateFlow for the UI to collect. Initialization runs as one coroutine in
 * four stages: identification, a ping scan of eight modules, a vehicle order read from CAS and
 * FRM, and a check-control plus DTC scan. After that it starts a heartbeat loop and, if the flag
 * is set, a telemetry loop. Reads and writes that need the bus to themselves run inside
 * withHeaderHeartbeatPaused, which sets an AtomicBoolean that both loops test before each bus
 * access. disconnect cancels the jobs, while disconnectAndResetSession also clears every published
 * value and the coding and adaptation engines.
 */
package com.alvebex.bmw.core.engine

import android.content.Context
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.core.logger.RemoteDebugStreamer
import com.alvebex.bmw.core.online.OnlineSyncManager
import com.alvebex.bmw.core.protocol.IsoTpRouter
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver.Companion.ADDR_CAS
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver.Companion.ADDR_DME
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver.Companion.ADDR_DSC
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver.Companion.ADDR_EGS
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver.Companion.ADDR_FRM
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver.Companion.ADDR_IHKA
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver.Companion.ADDR_JBBF
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver.Companion.ADDR_KOMBI
import com.alvebex.bmw.core.protocol.UsbSerialManager
import com.alvebex.bmw.data.catalog.VehicleOrderCatalog
import com.alvebex.bmw.data.models.AdaptationRoutine
import com.alvebex.bmw.data.models.ChassisDynamicsInfo
import com.alvebex.bmw.data.models.CheckControlItem
import com.alvebex.bmw.data.models.CodingFeature
import com.alvebex.bmw.data.models.CodingOption
import com.alvebex.bmw.data.models.ConnectionStatus
import com.alvebex.bmw.data.models.DtcItem
import com.alvebex.bmw.data.models.ElvAuditInfo
import com.alvebex.bmw.data.models.InitProgressState
import com.alvebex.bmw.data.models.InitStep
import com.alvebex.bmw.data.models.TamperAuditInfo
import com.alvebex.bmw.data.models.TelemetryData
import com.alvebex.bmw.data.models.TransportType
import com.alvebex.bmw.data.models.VehicleInfo
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * usbSerialManager and context may both be null. Without a manager there is no cable watch, and
 * without a context the coding and adaptation catalogs are not loaded. A customTransceiver, when
 * given, replaces the one that would be built over the manager.
 */
class VehicleEngine(
    private val usbSerialManager: UsbSerialManager? = null,
    private val scope: CoroutineScope,
    private val context: Context? = null,
    customTransceiver: KLineDCanTransceiver? = null,
) {
    /**
     * Loop started by startHeaderHeartbeat. Each start cancels the previous job, and stopPolling
     * cancels it and sets it to null.
     */
    private var heartbeatJob: Job? = null
    /**
     * Whether telemetry polling should run. Only resumeTelemetryPolling sets it;
     * pauseTelemetryPolling and stopPolling clear it. Because disconnect calls stopPolling, a
     * later initialization starts polling only if resumeTelemetryPolling ran again in between.
     */
    private var isTelemetryActive = false
    /**
     * Loop started by startTelemetryPolling; cancelled and set to null by pauseTelemetryPolling
     * and stopPolling.
     */
    private var pollingJob: Job? = null
    /**
     * The current initialization coroutine. startVehicleInitialization cancels it before replacing
     * it, connect(transport) joins it, and onTransportChanged checks isActive on it to avoid
     * starting a second run.
     */
    private var initJob: Job? = null

    /**
     * Decodes DTC, info memory, shadow memory and check-control payloads, and builds the fault
     * memory clear requests used by performClearAllDtc.
     */
    private val diagnosticEngine = DiagnosticEngine()

    /**
     * Folds raw DME, oil, DSC, EGS and KOMBI responses into a TelemetryData snapshot for the
     * polling loop.
     */
    private val telemetryEngine = LiveTelemetryEngine()
    /**
     * Public so callers can read routines and state; initialization and readAllAdaptations load it
     * from the modules passed to loadFromVehicle.
     */
    val adaptationEngine = AdaptationEngine()
    /**
     * Public so callers can list features. writeCodingFeature and readCodingFeature record the
     * values they confirm into it.
     */
    val codingEngine = CodingEngine()
    private val isoTpRouter = IsoTpRouter()
    /**
     * Every bus request in this class goes through this single instance, including requests made
     * by the heartbeat and telemetry loops and by callers who obtain it through getTransceiver.
     */
    private val transceiver = customTransceiver ?: KLineDCanTransceiver(usbSerialManager)

    // 车辆状态
    private val _connectionStatus = MutableStateFlow(ConnectionStatus.DISCONNECTED)
    /**
     * During initialization the status moves from DISCONNECTED to CONNECTING to CONNECTED, and
     * falls back to DISCONNECTED if identification fails. CONNECTED_DEMO is set only by
     * connectDemo.
     */
    val connectionStatus: StateFlow<ConnectionStatus> = _connectionStatus.asStateFlow()

    /**
     * The transport requested most recently. The no-argument connect reuses it, and USB_OTG_KDCAN
     * applies until another transport is set.
     */
    private val _transportType = MutableStateFlow(TransportType.USB_OTG_KDCAN)
    val transportType: StateFlow<TransportType> = _transportType.asStateFlow()

    /**
     * readVehicleIdentification replaces this whole object. The vehicle order step, the DTC scan,
     * the heartbeat and readVehicleOrderFromCar each patch parts of it through copy, starting from
     * the value that is current at that moment.
     */
    private val _vehicleInfo = MutableStateFlow(VehicleInfo())
    val vehicleInfo: StateFlow<VehicleInfo> = _vehicleInfo.asStateFlow()

    /**
     * Written only by the telemetry polling loop, once per cycle; disconnectAndResetSession resets
     * it.
     */
    private val _telemetry = MutableStateFlow(TelemetryData())
    val telemetry: StateFlow<TelemetryData> = _telemetry.asStateFlow()

    /**
     * Replaced with the complete result at the end of each DTC scan. Lists are never merged, so a
     * rescan drops codes that are no longer reported.
     */
    private val _dtcList = MutableStateFlow<List<DtcItem>>(emptyList())
    val dtcList: StateFlow<List<DtcItem>> = _dtcList.asStateFlow()

    /**
     * Replaced only when KOMBI returns bytes. If both check-control requests return null, the
     * previous list stays.
     */
    private val _checkControlList = MutableStateFlow<List<CheckControlItem>>(emptyList())
    val checkControlList: StateFlow<List<CheckControlItem>> = _checkControlList.asStateFlow()

    /**
     * A rolling log of at most 100 timestamped lines, maintained by appendLog.
     */
    private val _logMessages = MutableStateFlow<List<String>>(emptyList())
    val logMessages: StateFlow<List<String>> = _logMessages.asStateFlow()

    /**
     * The step, detected modules and snippet of the running initialization. disconnect,
     * dismissInitProgress and the reset method return it to the default state.
     */
    private val _initProgress = MutableStateFlow(InitProgressState())
    val initProgress: StateFlow<InitProgressState> = _initProgress.asStateFlow()

    /**
     * Set to true when the cable drops during a CONNECTED session. It stays true until
     * dismissCableDisconnectedEvent or disconnectAndResetSession clears it, so the UI sees the
     * event even if it collects late.
     */
    private val _cableDisconnectedEvent = MutableStateFlow(false)
    val cableDisconnectedEvent: StateFlow<Boolean> = _cableDisconnectedEvent.asStateFlow()

    /**
     * Cleaned vehicle order text last read from or written to CAS; an empty string means nothing
     * was read.
     */
    private val _casFa = MutableStateFlow("")
    val casFa: StateFlow<String> = _casFa.asStateFlow()

    /**
     * Same as casFa, for FRM. Comparing the two gives the SYNCHRONIZED or MISMATCH status logged
     * by readVehicleOrderFromCar.
     */
    private val _frmFa = MutableStateFlow("")
    val frmFa: StateFlow<String> = _frmFa.asStateFlow()

    /**
     * Loading the catalogs here, before any session starts, means both engines have their
     * definitions ready when initialization later calls loadFromVehicle.
     */
    init {
        context?.let { ctx ->
            codingEngine.initializeCatalog(ctx)
            adaptationEngine.initializeCatalog(ctx)
        }
        // Watch the USB link for the lifetime of the scope
        scope.launch {
            // The collector lives as long as scope. It reacts only while the status is CONNECTED,
            // so a drop while CONNECTING, in demo mode or already disconnected raises no event.
            usbSerialManager?.isConnected?.collect { connected ->
                if (!connected && _connectionStatus.value == ConnectionStatus.CONNECTED) {
                    // disconnect runs before the flag is set, so a collector reacting to the event
                    // already sees DISCONNECTED and stopped jobs.
                    disconnect()
                    _cableDisconnectedEvent.value = true
                }
            }
        }
    }

    /**
     * Both loops test this flag before each bus access and sleep 300 ms while it is set.
     * withHeaderHeartbeatPaused sets and clears it around exclusive operations.
     */
    private val isHeaderHeartbeatPaused = AtomicBoolean(false)

    fun getDiagnosticEngine(): DiagnosticEngine = diagnosticEngine

    fun getTelemetryEngine(): LiveTelemetryEngine = telemetryEngine

    fun getIsoTpRouter(): IsoTpRouter = isoTpRouter

    /**
     * Returns the same instance the heartbeat and polling loops use, so jobs a caller sends
     * through it share the bus with those loops.
     */
    fun getTransceiver(): KLineDCanTransceiver = transceiver

    /**
     * Only acknowledges the event; it does not reconnect.
     */
    fun dismissCableDisconnectedEvent() {
        _cableDisconnectedEvent.value = false
    }

    /**
     * Returns the progress to its default state, which the UI can use to hide the init display
     * after a success or failure.
     */
    fun dismissInitProgress() {
        _initProgress.value = InitProgressState()
    }

    /**
     * Fire-and-forget entry point: it returns at once, and the outcome shows up in
     * connectionStatus and initProgress.
     */
    fun startVehicleInitialization(targetTransport: TransportType) {
        // Cancelling first ensures that at most one initialization coroutine writes the flows at
        // any time.
        initJob?.cancel()
        initJob = scope.launch(Dispatchers.IO) {
            runFiveStepVehicleInitialization(targetTransport)
        }
    }

    /** Starts initialization on the last transport used. */
    fun connect() = startVehicleInitialization(_transportType.value)

    /** Runs the initialization on [transport] and returns once it has ended. */
    suspend fun connect(transport: TransportType) {
        startVehicleInitialization(transport)
        // Suspends until the run ends, whether it succeeded, failed or was cancelled; the Boolean
        // result of the run is not passed on.
        initJob?.join()
    }

    /**
     * Ends the session on the bus: a running initialization, polling and the heartbeat stop. The
     * data read so far stays; disconnectAndResetSession clears it.
     */
    fun disconnect() {
        // A later startVehicleInitialization replaces this cancelled job; cancelling when no job
        // exists does nothing.
        initJob?.cancel()
        // Stops the heartbeat as well as telemetry, and clears isTelemetryActive.
        stopPolling()
        _connectionStatus.value = ConnectionStatus.DISCONNECTED
        _initProgress.value = InitProgressState()
        appendLog("Koneksi kendaraan diputus.")
    }

    /** Demo session without bus traffic; false ends it. */
    fun connectDemo(enable: Boolean) {
        // Only the status and the log change. No loops start, and vehicleInfo is left as it was.
        if (enable) {
            _connectionStatus.value = ConnectionStatus.CONNECTED_DEMO
            appendLog("Demo mode aktif (tanpa komunikasi bus).")
        } else {
            disconnect()
        }
    }

    /**
     * Sets only vehicleInfo.faString; casFa and frmFa keep their values. readVehicleIdentification
     * reads this field when it looks for a type key, before it replaces vehicleInfo.
     */
    fun updateVehicleFA(fa: String) {
        _vehicleInfo.value = _vehicleInfo.value.copy(faString = fa)
    }

    /**
     * A link that comes up on [transport] starts the initialization there, unless a session is
     * already up or starting.
     */
    fun onTransportChanged(transport: TransportType) {
        // The transport is stored even when no initialization starts, so the next no-argument
        // connect uses it.
        _transportType.value = transport
        // A status of CONNECTING, CONNECTED or CONNECTED_DEMO, or a still-active initJob, blocks
        // the automatic start.
        if (_connectionStatus.value == ConnectionStatus.DISCONNECTED && initJob?.isActive != true) {
            startVehicleInitialization(transport)
        }
    }

    /**
     * Returns false only when identification finds no responding module. Every later stage
     * tolerates missing answers, so once identification succeeds the run always ends CONNECTED and
     * returns true.
     */
    suspend fun runFiveStepVehicleInitialization(targetTransport: TransportType): Boolean {
        _transportType.value = targetTransport
        // Setting CONNECTING here also keeps onTransportChanged from starting a second run while
        // this one is active.
        _connectionStatus.value = ConnectionStatus.CONNECTING
        _initProgress.value = InitProgressState(
            isInitializing = true,
            currentStep = InitStep.IDENTIFY,
            logSnippet = "Menghubungkan ke bus OBD (${targetTransport.name})..."
        )

        appendLog("Memulai 4-Step Vehicle Initialization (${targetTransport.name})...")

        // Step 1: VEHICLE IDENTIFICATION
        ActionLogger.log("LOGIC", "Step 1/4: Mengidentifikasi kendaraan via CAS3 (0x40) & DME (0x12)...")
        _initProgress.value = _initProgress.value.copy(
            currentStep = InitStep.IDENTIFY,
            logSnippet = "1/4 [EDIABAS] Handshake CAS3 (0x40) / DME (0x12) & membaca status voltase KL30/KL15..."
        )

        // readVehicleIdentification replaces vehicleInfo as a whole. The stages below build on its
        // results: onlineModules, typschlussel, transmission, model, chassis and engine.
        val isIdentOk = readVehicleIdentification()
        // On failure, vehicleInfo is reset, the remote stream shows the failure, and stopPolling
        // halts any loops left over from an earlier session before the method returns false.
        if (!isIdentOk) {
            _connectionStatus.value = ConnectionStatus.DISCONNECTED
            _vehicleInfo.value = VehicleInfo()
            RemoteDebugStreamer.updateTelemetry("--", "--", "--", "--", false, false, "NO ECU RESPONSE")
            _initProgress.value = _initProgress.value.copy(
                isInitializing = false,
                currentStep = InitStep.FAILED,
                errorMessage = "Tidak ada respon dari ECU mobil. Pastikan kabel OBD tertancap di mobil dan kontak KL15 menyala."
            )
            appendLog("IDENT ERROR: Bus OBD tidak merespon. Inisialisasi dibatalkan.")
            stopPolling()
            return false
        }

        // Step 2: BUS SCAN (TOPOLOGY MAPPING)
        ActionLogger.log("LOGIC", "Step 2/4: Memindai topologi modul aktif di bus CAN...")
        _initProgress.value = _initProgress.value.copy(
            currentStep = InitStep.TOPOLOGY,
            logSnippet = "2/4 [EDIABAS] Memindai bus CAN (CAS, DME, EGS, DSC, KOMBI, FRM, JBBF, IHKA)..."
        )

        // The set starts with the modules identification already recorded, and those names are not
        // pinged again. Using a set means a module reported twice is counted once.
        val allActivated = _vehicleInfo.value.onlineModules.toMutableSet()

        // Names are paired with the transceiver's address constants. The names are the ones that
        // the later coding and adaptation loads receive.
        val modulesToTest = listOf(
            "CAS" to ADDR_CAS,
            "DME" to ADDR_DME,
            "FRM" to ADDR_FRM,
            "DSC" to ADDR_DSC,
            "EGS" to ADDR_EGS,
            "KOMBI" to ADDR_KOMBI,
            "IHKA" to ADDR_IHKA,
            "JBBF" to ADDR_JBBF
        )

        // Each module gets one 1A 90 request with a 600 ms timeout, so a scan in which all eight
        // modules are silent costs about 4.8 s.
        for ((modName, addr) in modulesToTest) {
            if (!allActivated.contains(modName)) {
                // Ping dengan 1A 90 (Read ECU Identification); respon positif 0x5A atau 0x62
                val pingResp = transceiver.executeDiagnosticJob(addr, byteArrayOf(0x1A.toByte(), 0x90.toByte()), 600)
                // A null or empty response, a negative response (0x7F), or any other first byte
                // leaves the module out of the set.
                if (pingResp != null && pingResp.isNotEmpty() && (pingResp[0] == 0x5A.toByte() || pingResp[0] == 0x62.toByte())) {
                    allActivated.add(modName)
                }
            }
            // Progress is published after every module, skipped ones included, so the UI list
            // grows step by step.
            _initProgress.value = _initProgress.value.copy(
                detectedModules = allActivated.toList(),
                logSnippet = "Topologi: ${allActivated.size} Modul Online (${allActivated.joinToString(", ")})..."
            )
        }

        // The topology is stored before the vehicle order stage, so that stage's copy and the
        // later DTC decoding see the same list.
        _vehicleInfo.value = _vehicleInfo.value.copy(
            onlineModulesCount = allActivated.size,
            onlineModules = allActivated.toList()
        )

        // Step 3: VEHICLE ORDER READ (VO READ)
        ActionLogger.log("LOGIC", "Step 3/4: Membaca Vehicle Order (FA) dari Gateway CAS (0x40) & FRM (0x72)...")
        _initProgress.value = _initProgress.value.copy(
            currentStep = InitStep.VO,
            logSnippet = "3/4 [EDIABAS] Job: FA_LESEN (KWP2000 0x21 0x00 ke CAS 0x40 & FRM 0x72)..."
        )

        // An empty string is kept when neither request gives usable text; the selection below
        // treats empty as not read.
        var readCasFa = ""
        // Tries UDS ReadDataByIdentifier F1 A0 first, with a 1200 ms timeout.
        val casFaResp = transceiver.executeDiagnosticJob(ADDR_CAS, byteArrayOf(0x22.toByte(), 0xF1.toByte(), 0xA0.toByte()), 1200)
        // Only answers longer than five bytes count, which excludes short and negative replies.
        // Otherwise the request is repeated with KWP 21 80.
        if (casFaResp != null && casFaResp.size > 5 && casFaResp[0] != 0x7F.toByte()) {
            // The text starts after the service byte and the two DID bytes for 0x62, and after two
            // bytes for any other first byte. For example, a 0x62 reply of 20 bytes yields 17
            // characters before filtering.
            val start = if (casFaResp[0] == 0x62.toByte()) 3 else 2
            // Only letters, digits, space and the listed punctuation are kept, so length or
            // padding bytes around the text are dropped, and the result is trimmed.
            readCasFa = String(casFaResp, start, casFaResp.size - start, Charsets.US_ASCII).filter { it.isLetterOrDigit() || it == '$' || it == '_' || it == '#' || it == '*' || it == '%' || it == '&' || it == '-' || it == '+' || it == ' ' }.trim()
        } else {
            // KWP fallback with a 1000 ms timeout, parsed with the same offset and filter rules.
            val kwpRespCas = transceiver.executeDiagnosticJob(ADDR_CAS, byteArrayOf(0x21.toByte(), 0x80.toByte()), 1000)
            if (kwpRespCas != null && kwpRespCas.size > 5 && kwpRespCas[0] != 0x7F.toByte()) {
                val start = if (kwpRespCas[0] == 0x62.toByte()) 3 else 2
                readCasFa = String(kwpRespCas, start, kwpRespCas.size - start, Charsets.US_ASCII).filter { it.isLetterOrDigit() || it == '$' || it == '_' || it == '#' || it == '*' || it == '%' || it == '&' || it == '-' || it == '+' || it == ' ' }.trim()
            }
        }
        // Published even when empty, so the UI always shows what this run read from CAS.
        _casFa.value = readCasFa

        var readFrmFa = ""
        // Same read and fallback sequence as CAS, addressed to FRM.
        val frmFaResp = transceiver.executeDiagnosticJob(ADDR_FRM, byteArrayOf(0x22.toByte(), 0xF1.toByte(), 0xA0.toByte()), 1200)
        if (frmFaResp != null && frmFaResp.size > 5 && frmFaResp[0] != 0x7F.toByte()) {
            val start = if (frmFaResp[0] == 0x62.toByte()) 3 else 2
            readFrmFa = String(frmFaResp, start, frmFaResp.size - start, Charsets.US_ASCII).filter { it.isLetterOrDigit() || it == '$' || it == '_' || it == '#' || it == '*' || it == '%' || it == '&' || it == '-' || it == '+' || it == ' ' }.trim()
        } else {
            // KWP fallback for FRM, run only when the UDS answer is null, five bytes or shorter,
            // or negative.
            val kwpRespFrm = transceiver.executeDiagnosticJob(ADDR_FRM, byteArrayOf(0x21.toByte(), 0x80.toByte()), 1000)
            if (kwpRespFrm != null && kwpRespFrm.size > 5 && kwpRespFrm[0] != 0x7F.toByte()) {
                val start = if (kwpRespFrm[0] == 0x62.toByte()) 3 else 2
                readFrmFa = String(kwpRespFrm, start, kwpRespFrm.size - start, Charsets.US_ASCII).filter { it.isLetterOrDigit() || it == '$' || it == '_' || it == '#' || it == '*' || it == '%' || it == '&' || it == '-' || it == '+' || it == ' ' }.trim()
            }
        }
        _frmFa.value = readFrmFa

        // CAS wins whenever it has text. Otherwise FRM is used, and null means neither module gave
        // text. Example: CAS "" and FRM "A$205" give "A$205"; CAS "X" and FRM "Y" give "X".
        var readFa: String? = readFrmFa
        if (readCasFa.isNotEmpty()) {
            readFa = readCasFa
        } else if (readFrmFa.isEmpty()) {
            readFa = null
        }

        // The paint lookup runs only on a chosen FA; a null result keeps the previous paint fields
        // in the copy below.
        val paintColor = if (readFa != null) VehicleOrderCatalog.getPaintColor(readFa) else null
        var extractedTypschl: String? = null
        if (readFa != null) {
            // Takes the first asterisk followed by four uppercase letters or digits. For example,
            // "...*AB12$205" gives type key "AB12".
            val regex = Regex("\\*([A-Z0-9]{4})")
            val match = regex.find(readFa)
            if (match != null) {
                extractedTypschl = match.groupValues[1].uppercase()
            }
        }

        // A type key found during identification wins over the one extracted from the FA.
        val currentTypschl = _vehicleInfo.value.typschlussel ?: extractedTypschl
        val typInfo = if (currentTypschl != null) VehicleOrderCatalog.typschluesselCatalog[currentTypschl] else null

        // These three codes are tested in this order, so an FA containing both $2MK and $205 is
        // reported as M-DCT.
        val isM_DCT = readFa != null && readFa.contains("\$2MK")
        val isSportAuto = readFa != null && readFa.contains("\$2TB")
        val isAutoVO = readFa != null && readFa.contains("\$205")
        // A transmission already set by identification is kept. Otherwise any FA without the three
        // codes is reported as a manual, and no FA gives null.
        val finalTrans = _vehicleInfo.value.transmission ?: if (isM_DCT) "7-Speed M-DCT (GS7D36SG \$2MK)" else if (isSportAuto) "Sport Automatic Steptronic (\$2TB)" else if (isAutoVO) "ZF 6HP / GM 6L45 (Steptronic \$205)" else if (readFa != null) "6-Speed Manual (GS6)" else null

        // Fields identification may already have filled (model, chassis, engine) are kept through
        // ?:, while faString is overwritten, with null when nothing was read.
        _vehicleInfo.value = _vehicleInfo.value.copy(
            typschlussel = currentTypschl,
            modelName = _vehicleInfo.value.modelName ?: typInfo?.let { "BMW ${it.model} ${it.body}" },
            chassis = _vehicleInfo.value.chassis ?: typInfo?.chassis,
            engine = _vehicleInfo.value.engine ?: typInfo?.engine,
            transmission = finalTrans,
            faString = readFa,
            onlineModulesCount = allActivated.size,
            onlineModules = allActivated.toList(),
            paintCode = paintColor?.code ?: _vehicleInfo.value.paintCode,
            paintName = paintColor?.name ?: _vehicleInfo.value.paintName,
            paintHex = paintColor?.hex ?: _vehicleInfo.value.paintHex
        )

        // split("$").size - 1 counts the dollar signs. For example, "A$205$2MK" splits into three
        // pieces, giving 2 options.
        _initProgress.value = _initProgress.value.copy(
            logSnippet = if (readFa != null) "Vehicle Order CAS/FRM: ${readFa.split("$").size - 1} Opsi SA pabrikan terbaca (${paintColor?.name ?: "Paint: ${paintColor?.code ?: "--"}"})." else "Vehicle Order CAS/FRM: Respon kosong / Gateway aman (${allActivated.size} Modul Online)."
        )

        // Step 4: DTC SCAN + CHECK CONTROL
        ActionLogger.log("LOGIC", "Step 4/4: Membaca Fehlerspeicher dan Check-Control CC-ID di seluruh topologi ECU...")
        // Both scans below read onlineModules and faString from the vehicleInfo just written, so
        // they must run after the topology and vehicle order stages.
        _initProgress.value = _initProgress.value.copy(
            currentStep = InitStep.DTC,
            logSnippet = "4/4 [EDIABAS] Job: FS_LESEN across topology + KOMBI CC-ID..."
        )

        // Check control runs before DTCs. The DTC scan can add modules to onlineModules that the
        // check-control decoding did not see.
        performCheckControlScan()
        performDtcScan()

        // Sinkronkan adaptasi dan coding dengan modul yang terdeteksi
        adaptationEngine.loadFromVehicle(allActivated)
        // Coding and adaptation are loaded only for the modules detected in this session.
        codingEngine.loadFromVehicle(allActivated)

        // CONNECTED is set before the heartbeat starts; from this point the cable watch in init
        // can react to a dropped link.
        _connectionStatus.value = ConnectionStatus.CONNECTED
        _initProgress.value = _initProgress.value.copy(
            isInitializing = false,
            currentStep = InitStep.COMPLETE,
            logSnippet = "Inisialisasi Kendaraan BMW E9x Selesai 100% (${allActivated.size} Modul Online)."
        )

        // Heartbeat bus idle
        startHeaderHeartbeat()

        // Telemetry restarts here only if resumeTelemetryPolling set the flag and nothing has
        // cleared it since.
        if (isTelemetryActive) {
            startTelemetryPolling()
        }

        appendLog("Inisialisasi 4 langkah selesai. Seluruh sistem siap digunakan.")
        return true
    }

    /**
     * Starts vehicle initialization over an ELM327 transport.
     * @param isWifi True to select ELM327 over WiFi, false for Bluetooth.
     */
    fun setElm327Mode(isWifi: Boolean) {
        // Both ELM327 variants go through the same initialization, which cancels any run in
        // progress.
        val targetTransport = if (isWifi) TransportType.ELM327_WIFI 
                              else TransportType.ELM327_BLUETOOTH
        startVehicleInitialization(targetTransport)
    }

    /**
     * Resets the vehicle session to disconnected state and clears all data.
     */
    fun disconnectSession() {
        // Same as disconnectAndResetSession; kept as a second public name.
        disconnectAndResetSession()
    }

    /**
     * Full disconnect and session reset. Clears all vehicle-specific state,
     * adaptation values, coding states, DTCs, and telemetry.
     */
    fun disconnectAndResetSession() {
        // Cancels before clearing, so a running initialization cannot write values back after the
        // reset.
        initJob?.cancel()
        stopPolling()
        
        // Reset all state flows to default
        _connectionStatus.value = ConnectionStatus.DISCONNECTED
        // Unlike disconnect, this drops the identification, the DTC and check-control lists,
        // telemetry and any pending cable event.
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
        
        // The log list itself is not cleared, so the reset message is appended to the existing
        // history.
        appendLog("Vehicle connection session terminated & all vehicle caches cleared.")
    }

    /**
     * Runs on IO without pausing the heartbeat, so its bus traffic interleaves with the heartbeat
     * and polling loops.
     */
    fun readAllAdaptations() {
        scope.launch(Dispatchers.IO) {
            appendLog("Membaca ulang seluruh nilai adaptasi dari kendaraan...")
            // Uses the shared coding target list instead of the modules detected in this session;
            // toSet removes duplicate entries.
            val allTargets = OnlineSyncManager.codingTargets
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

    /**
     * Runs identification and then the vehicle order read, in that order, so the FA and paint read
     * second are written on top of the vehicleInfo that identification rebuilt.
     */
    fun reIdentifyVehicle() {
        scope.launch(Dispatchers.IO) {
            appendLog("Membaca ulang identifikasi lengkap kendaraan...")
            readVehicleIdentification()
            // readVehicleOrderFromCar launches its own coroutine and returns at once, so the
            // completion line below can be logged before the FA read has finished.
            readVehicleOrderFromCar()
            appendLog("Pembacaan ulang identifikasi kendaraan selesai.")
        }
    }

    /**
     * Reads the Vehicle Order (FA) from CAS and FRM modules and compares them.
     */
    fun readVehicleOrderFromCar() {
        // Repeats the FA read of initialization outside it, then also reports whether CAS and FRM
        // agree. The type key, transmission and model are not recomputed.
        scope.launch(Dispatchers.IO) {
            appendLog("Membaca ulang Vehicle Order (FA) dari CAS & FRM...")

            // CAS (0x40): request FA via $22 F1A0, falling back to $21 80
            var casFaResp = transceiver.executeDiagnosticJob(
                ADDR_CAS,
                byteArrayOf(0x22, 0xF1.toByte(), 0xA0.toByte()),
                1200
            )
            // The fallback runs when the UDS answer is null, five bytes or shorter, or starts with
            // 0x7F.
            if (casFaResp == null || casFaResp.size <= 5 || casFaResp[0] == 0x7F.toByte()) {
                casFaResp = transceiver.executeDiagnosticJob(
                    ADDR_CAS,
                    byteArrayOf(0x21, 0x80.toByte()),
                    1000
                )
            }

            // The fallback answer is checked again with the same rule; anything that fails gives
            // an empty string.
            val readCasFa = if (casFaResp != null && casFaResp.size > 5 && casFaResp[0] != 0x7F.toByte()) {
                // 0x62 skips the service byte and two DID bytes; 0x61 and every other first byte
                // skip two bytes.
                val offset = when (casFaResp[0]) {
                    0x62.toByte() -> 3
                    0x61.toByte() -> 2
                    else -> 2
                }
                String(casFaResp, offset, casFaResp.size - offset, Charsets.US_ASCII)
                    .filter { it.isLetterOrDigit() || it in listOf('$', '_', '#', '*', '%', '&', '-', '+', ' ') }
                    .trim()
            } else { "" }
            // Published even when empty, so a stale value from an earlier read is replaced.
            _casFa.value = readCasFa

            // FRM (0x72): request FA via $22 F1A0, falling back to $21 80
            var frmFaResp = transceiver.executeDiagnosticJob(
                ADDR_FRM,
                byteArrayOf(0x22, 0xF1.toByte(), 0xA0.toByte()),
                1200
            )
            if (frmFaResp == null || frmFaResp.size <= 5 || frmFaResp[0] == 0x7F.toByte()) {
                frmFaResp = transceiver.executeDiagnosticJob(
                    ADDR_FRM,
                    byteArrayOf(0x21, 0x80.toByte()),
                    1000
                )
            }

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
            // faString is overwritten, with null when neither gateway answered; paint fields keep
            // their old values when the catalog has no match.
            _vehicleInfo.value = _vehicleInfo.value.copy(
                faString = finalFa,
                paintCode = paint?.code ?: _vehicleInfo.value.paintCode,
                paintName = paint?.name ?: _vehicleInfo.value.paintName,
                paintHex = paint?.hex ?: _vehicleInfo.value.paintHex
            )

            // Gateway comparison status
            val compareStatus = when {
                // Both sides must be non-empty to compare. For example, "A$205" and "A$205 " never
                // differ here, because both strings were trimmed before.
                readCasFa.isNotEmpty() && readFrmFa.isNotEmpty() && readCasFa == readFrmFa -> "SYNCHRONIZED"
                readCasFa.isNotEmpty() && readFrmFa.isNotEmpty() && readCasFa != readFrmFa -> "MISMATCH (CAS != FRM)"
                readCasFa.isNotEmpty() && readFrmFa.isEmpty() -> "CAS Only"
                readCasFa.isEmpty() && readFrmFa.isNotEmpty() -> "FRM Only"
                else -> "Tidak Terbaca"
            }
            appendLog("Pembacaan ulang Vehicle Order selesai: $compareStatus")
        }
    }

    /**
     * Builds a complete new VehicleInfo from a chain of single requests and returns true when any
     * group of requests received a non-null answer. Because the object is replaced whole, fields
     * not passed to the constructor (faString, paint and others) take VehicleInfo's defaults,
     * which is why initialization reads the FA afterwards.
     */
    suspend fun readVehicleIdentification(): Boolean {
        // 1. Identification query, falling back through further ECU addresses until one answers
        var resp = transceiver.executeDiagnosticJob(ADDR_CAS, byteArrayOf(), 1200)
        // Each retry runs only if the previous answer failed isValidIdent. The chain tries CAS
        // four times, DME four times, JBBF twice and KOMBI three times, and the first valid answer
        // stops it.
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(ADDR_CAS, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(ADDR_CAS, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(ADDR_CAS, byteArrayOf(), 1200)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(ADDR_DME, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(ADDR_DME, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(ADDR_DME, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(ADDR_DME, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(ADDR_JBBF, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(ADDR_JBBF, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(ADDR_KOMBI, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(ADDR_KOMBI, byteArrayOf(), 1000)
        if (!isValidIdent(resp)) resp = transceiver.executeDiagnosticJob(ADDR_KOMBI, byteArrayOf(), 1000)

        // 2. Battery voltage query, retried on 0x12 and then on 0x40 while the answer is empty
        var voltResp = transceiver.executeDiagnosticJob(ADDR_DME, byteArrayOf(), 1200)
        // These retries check only for null or empty, so a negative 0x7F answer stops them and is
        // then handled by the decoder below.
        if (voltResp == null || voltResp.isEmpty()) {
            voltResp = transceiver.executeDiagnosticJob(ADDR_DME, byteArrayOf(), 1000)
        }
        if (voltResp == null || voltResp.isEmpty()) {
            voltResp = transceiver.executeDiagnosticJob(ADDR_DME, byteArrayOf(), 1000)
        }
        if (voltResp == null || voltResp.isEmpty()) {
            voltResp = transceiver.executeDiagnosticJob(ADDR_CAS, byteArrayOf(), 1000)
        }
        if (voltResp == null || voltResp.isEmpty()) {
            voltResp = transceiver.executeDiagnosticJob(ADDR_CAS, byteArrayOf(), 1000)
        }

        // 3. Extract the VIN from the identification response
        var readVin: String? = null
        // VIN extraction needs at least eight bytes and a first byte of 0x5A, 0x61 or 0x62. Any
        // other answer leaves readVin null.
        if (resp != null && resp.size >= 8) {
            when (resp[0].toInt() and 0xFF) {
                0x5A, 0x61, 0x62 -> {
                    // ISO-8859-1 maps each byte to exactly one character, so the regex sees the
                    // raw response byte for byte.
                    val ascii = String(resp, Charsets.ISO_8859_1)
                    readVin = Regex("").find(ascii)?.value ?: Regex("").find(ascii)?.value
                    if (readVin != null) {
                        appendLog("ECU IDENT verified: VIN=$readVin")
                    }
                }
            }
        }

        // 4. Read Odometer Kombi
        var respOdo = transceiver.executeDiagnosticJob(ADDR_KOMBI, byteArrayOf(), 1000)
        var odoKm: Int? = null
        
        // The odometer is read only from a positive 0x62 answer of at least six bytes.
        if (respOdo != null && respOdo.size >= 6 && respOdo[0] == 0x62.toByte()) {
            // Data bytes start at index 3; the odometer is a 3-byte big-endian value
            val offset = 3
            // Example: bytes 01 86 A0 give 0x0186A0, which is 100000 km.
            val km = ((respOdo[offset].toInt() and 0xFF) shl 16) or
                     ((respOdo[offset + 1].toInt() and 0xFF) shl 8) or
                     (respOdo[offset + 2].toInt() and 0xFF)
            odoKm = km
            appendLog("KOMBI Odometer verified: ${km}" + "")
        }

        // 5. Decode battery voltage (millivolts) from the voltage response
        var batteryVolt: Double? = null
        var isOn = false
        // Answers shorter than four bytes leave the voltage null and the ignition off.
        if (voltResp != null && voltResp.size >= 4) {
            val type = voltResp[0].toInt() and 0xFF
            // A 0x62 answer carries the millivolt value in bytes 3 and 4. Example: 30 D4 is 12500,
            // which gives 12.5 V.
            if (type == 0x62 && voltResp.size >= 5) {
                val raw = ((voltResp[3].toInt() and 0xFF) shl 8) or (voltResp[4].toInt() and 0xFF)
                batteryVolt = raw * 0.001
            } else if (type == 0x61 && voltResp.size >= 4) {
                // A 0x61 answer has no DID echo, so the value sits one byte earlier, in bytes 2
                // and 3.
                val raw = ((voltResp[2].toInt() and 0xFF) shl 8) or (voltResp[3].toInt() and 0xFF)
                batteryVolt = raw * 0.001
            }
            // Ignition is treated as on once the voltage reaches 11.0V
            isOn = batteryVolt != null && batteryVolt >= 11.0
        }

        // 6. Read I-Level string (request 0x1A 0x92 at 0x40)
        var respILevel = transceiver.executeDiagnosticJob(ADDR_CAS, byteArrayOf(0x1A, 0x92.toByte()), 800)
        var dynILevelStr: String? = null
        // Needs at least 12 bytes. Up to 14 characters are taken from index 2: a 20-byte answer
        // gives 14 characters, and a 12-byte answer gives 10, before only letters, digits and '-'
        // are kept.
        if (respILevel != null && respILevel.size >= 12) {
            // The same value fills the factory, current and backup I-level fields below.
            dynILevelStr = String(respILevel, 2, min(14, respILevel.size - 2), Charsets.US_ASCII)
                .filter { it.isLetterOrDigit() || it == '-' }
        }

        // 7. Read DME Control Unit Mileage
        var respDmeKm = transceiver.executeDiagnosticJob(ADDR_DME, byteArrayOf(), 800)
        var dmeKm: Int? = null
        // Unlike the cluster read, any answer of six or more bytes is parsed, whatever its first
        // byte, using the same three bytes from index 3.
        if (respDmeKm != null && respDmeKm.size >= 6) {
            val offset = 3
            dmeKm = ((respDmeKm[offset].toInt() and 0xFF) shl 16) or
                    ((respDmeKm[offset + 1].toInt() and 0xFF) shl 8) or
                    (respDmeKm[offset + 2].toInt() and 0xFF)
        }

        // 8. Read EGS Mileage
        var respEgsKm = transceiver.executeDiagnosticJob(ADDR_EGS, byteArrayOf(), 800)
        var egsKm: Int? = null
        // Same three-byte decoding as the DME mileage, with no check on the first byte.
        if (respEgsKm != null && respEgsKm.size >= 6) {
            val offset = 3
            egsKm = ((respEgsKm[offset].toInt() and 0xFF) shl 16) or
                    ((respEgsKm[offset + 1].toInt() and 0xFF) shl 8) or
                    (respEgsKm[offset + 2].toInt() and 0xFF)
        }

        // 9. Read Electric Stepper / ELV Count
        var respElv = transceiver.executeDiagnosticJob(ADDR_CAS, byteArrayOf(), 800)
        var elvCount: Int? = null
        // The counter is a 16-bit big-endian value at bytes 3 and 4. Example: 03 E8 gives 1000.
        if (respElv != null && respElv.size >= 5) {
            val offset = 3
            elvCount = ((respElv[offset].toInt() and 0xFF) shl 8) or (respElv[offset + 1].toInt() and 0xFF)
        }

        // 10. Read DSC Pressure Sensor
        var respDsc = transceiver.executeDiagnosticJob(ADDR_DSC, byteArrayOf(), 800)
        var dscFrontL: Double? = null
        // Example: raw bytes 01 F4 give 500, which times 0.01 is 5.0 bar.
        if (respDsc != null && respDsc.size >= 5) {
            val offset = 3
            val raw = ((respDsc[offset].toInt() and 0xFF) shl 8) or (respDsc[offset + 1].toInt() and 0xFF)
            dscFrontL = raw * 0.01
        }

        // 11. Counter Discrepancy Check between cluster and DME mileage (Anti-Tamper Step)
        val deltaKm = if (odoKm != null && dmeKm != null) {
            // The difference is taken only when both the cluster and the DME mileage exist;
            // otherwise it is null.
            abs(odoKm - dmeKm)
        } else null

        // Example: cluster 100000 and DME 100004 give a delta of 4, which is SYNCED. With DME
        // 100010 the delta is 10, which is TAMPERED. Cluster only, with no DME value, gives
        // VERIFIED (Cluster Only).
        val tamperStatus = when {
            deltaKm != null && deltaKm <= 5 -> "SYNCED"
            deltaKm != null && deltaKm > 5 -> "TAMPERED"
            odoKm != null -> "VERIFIED (Cluster Only)"
            else -> "UNVERIFIED"
        }

        // 12. Type key from the vehicle order string, else from the VIN
        var activeTypschlKey: String? = null
        // Reads the FA stored before this call, because vehicleInfo is only replaced at the end of
        // the method.
        val faStr = _vehicleInfo.value.faString
        if (faStr != null) {
            val match = Regex("").find(faStr)
            if (match != null) {
                activeTypschlKey = match.groupValues.getOrNull(1)?.uppercase()
            }
        }
        // The VIN is used only when the FA gave no key.
        if (activeTypschlKey == null && readVin != null) {
            if (readVin.length >= 17) {
                // For a full 17-character VIN the key is characters 3 to 6. For example, a VIN
                // with PQRS in those positions gives key PQRS.
                activeTypschlKey = readVin.substring(3, 7).uppercase()
            } else if (readVin.length >= 4) {
                // For a shorter VIN, the first four characters are used only if the catalog
                // actually contains them.
                val prefix = readVin.substring(0, 4).uppercase()
                if (VehicleOrderCatalog.typschluesselCatalog.containsKey(prefix)) {
                    activeTypschlKey = prefix
                }
            }
        }

        // With no key, or a key that is not in the catalog, model, chassis and engine fall back to
        // the VIN-based values or null.
        val catalogInfo = if (activeTypschlKey != null) VehicleOrderCatalog.typschluesselCatalog[activeTypschlKey] else null

        // Populate details from catalog or fall back to the VIN
        val carModelStr = when {
            // The catalog wins; otherwise the VIN is embedded in a generic label, and without a
            // VIN the model stays null.
            catalogInfo != null -> "${catalogInfo.model} ${catalogInfo.body}"
            readVin != null -> "BMW E-Series ($readVin)"
            else -> null
        }

        // When neither the catalog nor a voltage response exists, the engine field stays null.
        val catalogEngineStr = catalogInfo?.engine ?: if (voltResp != null) "" else null

        // Same precedence as the model string: catalog first, then a generic label when a VIN was
        // read.
        val chassisStr = when {
            catalogInfo != null -> catalogInfo.chassis
            readVin != null -> "BMW E-Series"
            else -> null
        }

        // Uses the FA stored before this call, the same one read for the type key.
        val hasAutoVo = _vehicleInfo.value.faString?.contains("\$205") == true
        // Any EGS mileage response takes precedence over the FA codes, and without an FA and
        // without an EGS answer the transmission stays null.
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
        // Each of the five groups adds one entry when any of its requests got a non-null answer,
        // negative answers included. The list therefore has at most five entries, and an empty
        // list is what makes the method return false.
        if (resp != null || respElv != null || respILevel != null) physics.add("")
        if (voltResp != null || respDmeKm != null) physics.add("")
        if (respOdo != null) physics.add("KOMBI")
        if (respEgsKm != null) physics.add("")
        if (respDsc != null) physics.add("")

        // Compile Telemetria objects
        val mileageAudit = if (odoKm != null || dmeKm != null || egsKm != null) {
            // Built when at least one of the three mileages was read.
            TamperAuditInfo(null, odoKm, dmeKm, egsKm, null, deltaKm, tamperStatus)
        } else null

        // The ELV audit exists only when the counter was read; the same value fills both the ELV
        // and CAS counter fields.
        val elvAudit = if (elvCount != null) {
            // The state is derived only from the 11.0 V ignition test above.
            val status = if (isOn) "UNLOCKED (Terminal 15 Active)" else "STANDBY"
            // The KL15 voltage is reported only with the ignition on, while KL30 always gets the
            // measured value, which may be null.
            val voltageVal = if (isOn) batteryVolt else null
            ElvAuditInfo(
                lockMechanism = "Electric Stepper (ELV)",
                actualState = status,
                elvCounter = elvCount,
                casCounter = elvCount,
                hardwareId = null,
                voltageKl30 = batteryVolt,
                voltageKl15 = voltageVal,
                threshold = 300000,
                status = if (elvCount < 250000) "HEALTHY" else if (elvCount < 300000) "WARN" else "COUNTER_EXCEEDED"
            )
        } else null

        // Brake pressure is the only chassis field filled here.
        val dscTelemetry = if (dscFrontL != null) {
            ChassisDynamicsInfo(brakePressureBar = dscFrontL)
        } else null

        // The VIN is passed by position, and all other fields by name. onlineModules becomes the
        // physics list, which initialization then extends with the ping scan.
        _vehicleInfo.value = VehicleInfo(
            readVin,
            modelName = carModelStr,
            chassis = chassisStr,
            engine = catalogEngineStr,
            transmission = transFeat,
            odometerKm = odoKm,
            kl30Voltage = batteryVolt,
            isIgnitionOn = isOn,
            onlineModulesCount = physics.size,
            onlineModules = physics,
            plantOrigin = productionLoc,
            typschlussel = activeTypschlKey,
            iLevelFactory = dynILevelStr,
            iLevelCurrent = dynILevelStr,
            iLevelBackup = dynILevelStr,
            tamperAudit = mileageAudit,
            elvAudit = elvAudit,
            chassisAudit = dscTelemetry
        )

        // Voltage of at least 10.0 V counts as KL30 present for the remote stream, while the
        // ignition test uses 11.0 V.
        RemoteDebugStreamer.updateTelemetry(
            readVin ?: "--",
            chassisStr ?: "--",
            catalogEngineStr ?: "--",
            batteryVolt?.let { String.format(Locale.US, "", it) } ?: "--",
            isOn,
            batteryVolt != null && batteryVolt >= 10.0,
            if (physics.isNotEmpty()) "" else "NO ECU RESPONSE"
        )

        // Only an empty physics list fails; an answer from any single group is enough to continue.
        if (physics.isEmpty()) {
            appendLog("IDENT ERROR: Tidak ada modul ECU fisik yang merespon pada bus OBD.")
            return false
        }
        return true
    }

    /**
     * Accepts any non-empty answer that is not a negative response, whatever its service byte.
     */
    private fun isValidIdent(r: ByteArray?): Boolean {
        return r != null && r.isNotEmpty() && r[0] != 0x7F.toByte()
    }

    /**
     * Runs outside initialization, on IO, without pausing the heartbeat.
     */
    fun scanCheckControl() {
        scope.launch(Dispatchers.IO) { performCheckControlScan() }
    }

    /**
     * Runs on IO even when called from another dispatcher, and suspends until the list is
     * published.
     */
    private suspend fun performCheckControlScan() {
        withContext(Dispatchers.IO) {
            // Step 1: Read Check Control messages (22 30 01)
            var ccBytes = transceiver.executeDiagnosticJob(ADDR_KOMBI, byteArrayOf(0x22.toByte(), 0x30.toByte(), 0x01.toByte()), 800)
            // The fallback runs only on null, so an empty or negative answer to 22 30 01 is passed
            // to the decoder as it is.
            if (ccBytes == null) {
                // Fall back to 21 01 when 22 30 01 returns nothing
                ccBytes = transceiver.executeDiagnosticJob(ADDR_KOMBI, byteArrayOf(0x21.toByte(), 0x01.toByte()), 800)
            }

            // The decoder receives the current module list and FA, and its result marks each item
            // as ghost or genuine.
            if (ccBytes != null) {
                val decoded = diagnosticEngine.decodeCheckControlPayload(
                    ccBytes,
                    _vehicleInfo.value.onlineModules,
                    _vehicleInfo.value.faString
                )
                // Replaces the previous list outright; an empty decode clears it.
                _checkControlList.value = decoded
                val ghostCount = decoded.count { it.isGhost }
                val genuineCount = decoded.count { !it.isGhost }
                appendLog("KOMBI Check-Control: $genuineCount Genuine, $ghostCount Ghost (Unequipped Watchdogs)")
            }
        }
    }

    // Diagnostic Trouble Codes
    suspend fun performDtcScan(): List<DtcItem> {
        // Scans every module in OnlineSyncManager.dtcTargets in order. Modules that answer the
        // first read get three more reads (info memory, shadow memory, 21 00), and all decoded
        // items are collected and published once at the end. A silent module costs two timeouts,
        // up to 1.6 s.
        appendLog("Scanning Fehlerspeicher across all topology modules...")
        val foundDtcs = mutableListOf<DtcItem>()

        // Loop through the DTC target modules
        val modules = OnlineSyncManager.dtcTargets
        // Snapshot of vehicle state taken before the scan starts
        val odometerKm = _vehicleInfo.value.odometerKm
        // The module list and FA are captured once, so the info, shadow and 21 00 decoders all see
        // the list as it was before the scan.
        val onlineMods = _vehicleInfo.value.onlineModules
        val faStr = _vehicleInfo.value.faString
        // Walks OnlineSyncManager.dtcTargets, not only the modules detected during topology, so a
        // module that missed the ping can still be found here.
        for ((name, addr) in modules) {
            // Read DTCs first (18 00 FF 00)
            var resp = transceiver.executeDiagnosticJob(addr, byteArrayOf(0x18.toByte(), 0x00.toByte(), 0xFF.toByte(), 0x00.toByte()), 800)
            // The fallback runs when the KWP read gives null, an empty answer or a negative
            // response.
            if (resp == null || resp.isEmpty() || resp[0] == 0x7F.toByte()) {
                // Fallback to Standard 1902
                resp = transceiver.executeDiagnosticJob(addr, byteArrayOf(0x19.toByte(), 0x02.toByte(), 0xFF.toByte()), 800)
            }

            // Only a positive DTC answer leads to the three further reads; otherwise the module is
            // skipped entirely.
            if (resp != null && resp.isNotEmpty() && resp[0] != 0x7F.toByte()) {
                // Ensure the module is marked as online
                if (name !in _vehicleInfo.value.onlineModules) {
                    // Adds the name once, so repeated scans do not duplicate it. Only
                    // decodeDtcPayload below sees the updated list; the other decoders use the
                    // snapshot.
                    val updatedList = _vehicleInfo.value.onlineModules + name
                    _vehicleInfo.value = _vehicleInfo.value.copy(onlineModulesCount = updatedList.size, onlineModules = updatedList)
                }

                // The label passed here marks these entries as fault memory; the other decoders
                // label their own memories.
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
                // Any non-null answer is decoded, negative ones included; interpreting them is
                // left to the decoder.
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

        // Published once after the whole loop, so observers never see a partial list.
        _dtcList.value = foundDtcs
        appendLog("DTC Scan Complete: ${foundDtcs.size} fault code(s) recorded across active modules.")
        return foundDtcs
    }

    /**
     * Fire-and-forget wrapper; the returned list is available only through dtcList.
     */
    fun scanDtc() {
        scope.launch(Dispatchers.IO) {
            performDtcScan()
        }
    }

    fun clearAllDtc() {
        scope.launch(Dispatchers.IO) {
            performClearAllDtc()
        }
    }

    /**
     * Clears every DTC target and then rescans. The voltage, ignition and RPM checks only log
     * warnings; the clear proceeds whatever they find.
     */
    suspend fun performClearAllDtc() {
        appendLog("Executing multi-memory fault reset across all ECUs...")
        
        // 1. Safety checks: ignition off, running engine or low voltage can make ECUs reject the clear or leave ghost DTCs
        val currentV = _vehicleInfo.value.kl30Voltage
        // Uses the latest heartbeat and telemetry values, which may be stale if those loops are
        // not running.
        val isIgnition = _vehicleInfo.value.isIgnitionOn
        val rpm = _telemetry.value.rpm
        
        // The check runs before any bus traffic, using the ignition flag the heartbeat last
        // stored.
        if (!isIgnition) {
            appendLog("WARNING: Ignition (Terminal 15) is OFF. Standby ECUs may reject clear request.")
        }
        // Above 300 RPM the engine counts as running; for example, 750 RPM logs the warning.
        if (rpm > 300) {
            appendLog("WARNING: Engine is running ($rpm RPM). DME/DSC will reject clearing (NRC 0x22). Turn engine OFF.")
        }
        // Example: 11.4 V logs the low-voltage warning; 11.5 V passes.
        if (currentV != null && currentV < 11.5) {
            appendLog("WARNING: Low battery voltage (${String.format(java.util.Locale.US, "%.1f", currentV)}V < 11.5V). Risk of micro-undervoltage ghost DTCs during EEPROM write.")
        } else if (currentV == null) {
            appendLog("WARNING: Battery voltage unknown. Ensure vehicle battery is stabilized before clearing DTCs.")
        }

        // The heartbeat and telemetry loops stay paused for the whole loop, the 1500 ms wait and
        // the verification scan.
        withHeaderHeartbeatPaused("Clear All DTCs") {
            for ((modName, addr) in OnlineSyncManager.dtcTargets) {
                ActionLogger.log("DTC", "Clearing fault memory on module $modName (0x%02X)...".format(addr))
                // 2. Try the UDS clear first
                var clearSuccess = false
                // A first byte of 0x54, the positive reply to UDS ClearDiagnosticInformation,
                // marks success.
                transceiver.executeDiagnosticJob(addr, diagnosticEngine.buildFehlerspeicherUdsClearPayload(), timeoutMs = 800)?.let {
                    if (it.isNotEmpty() && it[0] == 0x54.toByte()) {
                        clearSuccess = true
                    }
                }
                
                // 3. Fall back to the proprietary fault memory clear
                if (!clearSuccess) {
                    // This fallback counts a first byte of 0x54 or 0x7F as a success.
                    transceiver.executeDiagnosticJob(addr, diagnosticEngine.buildFehlerspeicherClearPayload(), timeoutMs = 800)?.let {
                        if (it.isNotEmpty() && (it[0] == 0x54.toByte() || it[0] == 0x7F.toByte())) {
                            clearSuccess = true
                        }
                    }
                }
                
                // Info and shadow memory are cleared only on modules whose fault memory clear
                // counted as successful. Their answers are not checked.
                if (clearSuccess) {
                    // 4. Clear the information memory
                    transceiver.executeDiagnosticJob(addr, diagnosticEngine.buildInfospeicherClearPayload(), timeoutMs = 600)
                    
                    // 5. Clear the shadow memory
                    transceiver.executeDiagnosticJob(addr, diagnosticEngine.buildShadowMemoryClearPayload(), timeoutMs = 600)
                    
                    // Modules that failed the clear move on without this pause.
                    delay(20) // Short pause before the next module
                }
            }
            
            // The settling delay runs once, after all modules, not after each one.
            appendLog("Awaiting ECU EEPROM write commit (1500ms safe settling debounce)...")
            // 6. Let the ECUs commit their EEPROM writes, then rescan to verify
            delay(1500)
            // The rescan publishes the new dtcList, so the UI shows what survived the clear.
            performDtcScan()
        }
    }

    // ---- BUS MUTEX: Exclusive Bus Operation Lock ----

    /** Pause frame header periodik sebelum operasi bus eksklusif. */
    fun pauseHeaderHeartbeat() {
        // Sets only the flag; loops already inside a request finish it and then see the flag
        // before their next bus access.
        isHeaderHeartbeatPaused.set(true)
        ActionLogger.log("BUS", "Header heartbeat PAUSED: bus reserved for write operation")
    }

    /** Resume frame header setelah operasi bus eksklusif selesai. Panggil DALAM finally{}. */
    fun resumeHeaderHeartbeat() {
        // Must follow every pause, or both loops keep sleeping in 300 ms steps indefinitely.
        isHeaderHeartbeatPaused.set(false)
        ActionLogger.log("BUS", "Header heartbeat RESUMED: normal monitoring active")
    }

    /**
     * Eksekusi suspend block sebagai operasi bus eksklusif.
     * Header heartbeat otomatis dipause sebelum [block] dijalankan,
     * dan secara PASTI di-resume setelahnya via finally{} — bahkan jika [block] throw.
     */
    suspend fun <T> withHeaderHeartbeatPaused(opName: String, block: suspend () -> T): T {
        // Pausing comes before the log line, so the flag is set before anything else happens.
        pauseHeaderHeartbeat()
        appendLog("BUS EXCLUSIVE: Frame header di-pause selama '$opName'...")
        // Returns the block's value unchanged; an exception from the block propagates after the
        // finally has run.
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
        // Lookup is case-insensitive through uppercase(Locale.ROOT), so "dme" and "DME" match
        // without depending on the device locale. Any unlisted name returns 0x12, the same address
        // as DME.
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

    /**
     * Sends the routine's payload under a heartbeat pause, follows ResponsePending replies, and
     * maps the final answer to a result with a message.
     */
    suspend fun executeAdaptationRoutine(routine: AdaptationRoutine): AdaptationEngine.ExecutionResult {
        return withHeaderHeartbeatPaused("Reset Adaptasi: ${routine.name}") {
        var payload = adaptationEngine.buildAdaptationPayload(routine.id)
        // CBS and service routines always go to ADDR_KOMBI, whatever their ecu field says.
        val ecuAddress = if (routine.id.startsWith("cbs_") || routine.category == "SERVICE") {
            ADDR_KOMBI // Fixed address for CBS / service resets
        } else {
            getEcuAddress(routine.ecu)
        }
        
        val targetAddrHex = "%02X".format(ecuAddress)
        appendLog("Transmitting adaptation reset to ECU ${routine.ecu} (0x$targetAddrHex)...")
        
        
        // The 3500 ms timeout allows for routines that run before answering.
        var resp = transceiver.executeDiagnosticJob(ecuAddress, payload, 3500)
        
        // Poll if ECU responds with 0x78 ResponsePending
        var pollCount = 0
        // Polling repeats only while the answer is 7F xx 78, at most 8 times. Each round waits 500
        // ms and then requests results with a 1500 ms timeout, so it adds up to about 16 s.
        while (resp != null && resp.size >= 3 && resp[0] == 0x7F.toByte() && resp[2] == 0x78.toByte() && pollCount < 8) {
            appendLog("ECU ${routine.ecu} rutin sedang berjalan (NRC 0x78 ResponsePending), menunggu konfirmasi selesai...")
            delay(500)

            // Request routine results (0x31 0x03) to get the final status
            if (payload.size >= 4 && payload[0] == 0x31.toByte()) {
                // Bytes 2 and 3 of a 31 xx HH LL request are the routine identifier; they are
                // reused with sub-function 03 to request results.
                val resultsJob = byteArrayOf(0x31, 0x03, payload[2], payload[3])
                resp = transceiver.executeDiagnosticJob(ecuAddress, resultsJob, 1500)
            } else {
                // Payloads that are not routine-control requests cannot be polled. resp stays the
                // pending answer and ends up reported as a Response Pending Timeout.
                break
            }
            pollCount++
        }
        
        // Analyze response
        if (resp != null && resp.isNotEmpty() && (resp[0] == 0x71.toByte() || resp[0] == 0x7B.toByte() || resp[0] == 0x7D.toByte() || resp[0] == 0x6E.toByte() || resp[0] == 0x50.toByte() || resp[0] == 0x51.toByte() || resp[0] == 0x62.toByte())) {
                // Positive response codes
                appendLog("Reset adaptasi ${routine.name} pada ${routine.ecu} BERHASIL (ACK).")
                // Any of seven positive first bytes counts as success. This expression is the
                // value returned from the pause block.
                AdaptationEngine.ExecutionResult(true, "Reset adaptasi ${routine.name} berhasil.", resp)
        } else {
                // A negative reply needs at least three bytes; the NRC is byte 2.
                val nrcDetail = if (resp != null && resp.size >= 3 && resp[0] == 0x7F.toByte()) {
                    // toUByte makes NRCs at 0x80 and above compare as positive numbers.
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
        // Reads the current byte, builds a read-modify-write payload from it, writes with UDS and
        // then KWP, and resets the ECU after success, all under a heartbeat pause.
        return withHeaderHeartbeatPaused("Write Coding: ${feature.name} -> ${option.label}") {
            val ecuAddr = getEcuAddress(feature.module)
            val addrHex = "%02X".format(ecuAddr)
            
            // 0. ENTER EXTENDED DIAGNOSTIC SESSION (0x10 0x03)
            appendLog("Membuka Extended Diagnostic Session pada ECU ${feature.module} (0x$addrHex)...")
            // The answer to the session request is not checked; the sequence continues either way.
            transceiver.executeDiagnosticJob(ecuAddr, byteArrayOf(0x10, 0x03.toByte()), 800)
            
            // 1. READ the current byte value first (UDS 0x22 ReadDataByIdentifier)
            val didHigh = ((feature.blockAddress shr 8) and 0xFF).toByte()
            // The block address becomes a two-byte DID. Example: 0x3000 gives 22 30 00.
            val didLow  = (feature.blockAddress and 0xFF).toByte()
            val readUds = byteArrayOf(0x22, didHigh, didLow)
            var readResp: ByteArray? = transceiver.executeDiagnosticJob(ecuAddr, readUds, 800)
            
            // Also try KWP 0x23 ReadMemoryByAddress if UDS fails
            val kwpAddr = feature.blockAddress + feature.byteOffset
            // If neither read parses, the write is not attempted.
            var currentByte: Int? = null
            // The KWP read uses the low 16 bits of block address plus offset, and a length of 1.
            // Example: block 0x3000 with offset 5 gives 23 30 05 01.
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
                // In a UDS reply the data starts at index 3. An offset of 2 reads index 5, so at
                // least six bytes are needed.
                if (readResp[0] == 0x62.toByte() && readResp.size > feature.byteOffset + 3) {
                    // UDS positive response: 62 HH LL [data byte(s)]
                    currentByte = readResp[3 + feature.byteOffset].toInt() and 0xFF
                } else if (readResp[0] == 0x63.toByte() && readResp.size >= 2) {
                    // A KWP 0x63 reply carries the single requested byte at index 1.
                    currentByte = readResp[1].toInt() and 0xFF
                }
            }
            
            // Without the current byte the other bits of the target byte are unknown, so no
            // payload is built.
            if (currentByte == null) {
                appendLog("Gagal membaca byte coding saat ini dari ${feature.module}, penulisan dibatalkan.")
                // Returns false from the pause block; the finally in withHeaderHeartbeatPaused
                // still resumes the heartbeat.
                return@withHeaderHeartbeatPaused false
            }

            // 2. BUILD coding payload (UDS 0x2E - Read-Modify-Write)
            val payloadUds = codingEngine.buildCodingPayload(feature, option, currentByte)
            
            val didHex = "%04X".format(feature.blockAddress)
            // Logs the last payload byte, which shows the value after modification.
            val byteHex = "%02X".format(payloadUds.last())
            appendLog("Transmitting UDS 0x2E (DID 0x$didHex, Byte 0x$byteHex) to ${feature.module}...")
            
            // Try UDS 0x2E first
            var resp: ByteArray? = transceiver.executeDiagnosticJob(ecuAddr, payloadUds, 3500)
            
            // 3. FALLBACK TO KWP2000 0x3D WriteMemoryByAddress if UDS 0x2E fails
            if (resp == null || resp.isEmpty() || resp[0] != 0x6E.toByte()) {
                // The KWP write is built from the same current byte and is tried whenever the UDS
                // answer is not 0x6E.
                val payloadKwp = codingEngine.buildKwpCodingPayload(feature, option, currentByte)
                appendLog("UDS 0x2E rejected, attempting KWP2000 0x3D WriteMemoryByAddress...")
                resp = transceiver.executeDiagnosticJob(ecuAddr, payloadKwp, 3500)
            }
            
            // 4. FINAL STATUS & PERSISTENCE & ECU RESET
            val isSuccess = resp != null && resp.isNotEmpty() && (resp[0] == 0x6E.toByte() || resp[0] == 0x7D.toByte() || resp[0] == 0x5A.toByte() || resp[0] == 0x7B.toByte())
            // Four positive first bytes count as success: 0x6E, 0x7D, 0x5A and 0x7B.
            if (isSuccess) {
                // Update state in coding engine session
                codingEngine.updateFeature(feature.id, option.value)
                
                // 5. SEND SG RESET (0x11 0x01)
                appendLog("Mengirim ECU Reset (SG_RESET 0x11 0x01) ke ${feature.module}...")
                // The coding engine is updated before the reset, and the reset answer is not
                // checked.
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
        // The FA text is written to both gateways under a heartbeat pause.
        return withHeaderHeartbeatPaused("Write Vehicle Order (FA)") {
            writeVehicleOrderBlock(newFa, this)
        }
    }

    /**
     * Writes the FA text to both gateways, CAS (0x40) and FRM (0x72): UDS 2E F1 A0, falling back to
     * KWP2000 3B 80, the write twins of the 22 F1 A0 / 21 80 reads. Returns (both written, message).
     */
    private suspend fun writeVehicleOrderBlock(newFa: String, engine: VehicleEngine): Pair<Boolean, String> {
        // faBytes is the same ASCII text appended to both request forms. Example: "A$205" adds
        // five bytes after 2E F1 A0.
        val faBytes = newFa.toByteArray(Charsets.US_ASCII)
        val failed = mutableListOf<String>()
        // Both gateways are always tried; a failure on CAS does not stop the FRM write.
        for ((name, addr) in listOf("CAS" to ADDR_CAS, "FRM" to ADDR_FRM)) {
            appendLog("Menulis Vehicle Order (${faBytes.size} byte) ke $name (0x%02X)...".format(addr))
            // The 3000 ms timeout covers both the UDS attempt and the KWP attempt.
            var resp = engine.transceiver.executeDiagnosticJob(addr, byteArrayOf(0x2E, 0xF1.toByte(), 0xA0.toByte()) + faBytes, 3000)
            if (resp == null || resp.isEmpty() || resp[0] != 0x6E.toByte()) {
                resp = engine.transceiver.executeDiagnosticJob(addr, byteArrayOf(0x3B, 0x80.toByte()) + faBytes, 3000)
            }
            // 0x6E or 0x7B count as written, and either service's answer is accepted.
            if (resp != null && resp.isNotEmpty() && (resp[0] == 0x6E.toByte() || resp[0] == 0x7B.toByte())) {
                // Only the per-gateway flow of a written module changes; vehicleInfo.faString is
                // left as it was.
                if (addr == ADDR_CAS) _casFa.value = newFa else _frmFa.value = newFa
            } else {
                failed.add(name)
            }
        }
        // Example: CAS written and FRM failing returns (false, a message naming FRM).
        val msg = if (failed.isEmpty()) "Vehicle Order berhasil ditulis ke CAS & FRM."
                  else "Vehicle Order gagal ditulis ke ${failed.joinToString(" & ")}."
        appendLog(msg)
        return failed.isEmpty() to msg
    }

    // ─── Special Adaptation / Coding Features ─────────────────────────────────

    /** Read current value of a specific coding feature from an ECU over K-Line/D-CAN.
     * The header heartbeat is paused while this block runs.
     */
    suspend fun readCodingFeature(feature: CodingFeature): String? = withHeaderHeartbeatPaused("Read Coding: ${feature.name}") {
        // resolve ECU address dynamically based on module name
        val ecuAddr = getEcuAddress(feature.module)

        // 1. Start diagnostic session (Extended Diagnostics $10 $03)
        val sessionCmd = byteArrayOf(0x10, 0x03)
        // readCodingFeature opens a session, reads with UDS and falls back to KWP, decodes the
        // byte with the same offsets as writeCodingFeature, and records the matching option value.
        // The session answer is ignored.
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
        // The fallback runs when the UDS answer is null, empty or not 0x62.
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
        // A reply that does not fit either layout gives null, which the caller sees as a failed
        // read.
        val rawByte = if (resp != null && resp.isNotEmpty()) {
            if (resp[0] == 0x62.toByte() && resp.size > feature.byteOffset + 3) {
                resp[feature.byteOffset + 3].toInt() and 0xFF
            } else if (resp[0] == 0x63.toByte() && resp.size >= 2) {
                resp[1].toInt() and 0xFF
            } else null
        } else null

        if (rawByte != null) {
            // The byte is matched against the feature's options in the coding engine.
            val matchingOpt = codingEngine.resolveOptionFromByte(feature, rawByte)
            // An unmatched byte is kept as hex text. For example, 0x1F becomes "0x1F" and is
            // stored in the coding engine as it is.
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
        // Features are matched by exact, case-sensitive module name, unlike getEcuAddress. No
        // match returns 0 without logging.
        val moduleFeatures = codingEngine.features.value.filter { it.module == moduleName }
        if (moduleFeatures.isEmpty()) return 0

        appendLog("Memulai pembacaan ${moduleFeatures.size} parameter coding untuk modul $moduleName...")
        var successCount = 0
        // Each feature pauses and resumes the heartbeat on its own. onProgress gets 1-based
        // counts, for example (3, 10) after the third of ten.
        moduleFeatures.forEachIndexed { idx, feat ->
            val res = readCodingFeature(feat)
            if (res != null) successCount++
            onProgress(idx + 1, moduleFeatures.size)
        }
        appendLog("Selesai membaca coding modul $moduleName: $successCount / ${moduleFeatures.size} parameter berhasil dibaca.")
        return successCount
    }

    /** Read current status / value of an adaptation routine */
    suspend fun readAdaptationRoutine(routine: AdaptationRoutine): String? = withHeaderHeartbeatPaused("Read Adaptation: ${routine.name}") {
        // Sends the routine's own read payload and decodes any answer that is not 0x7F; a negative
        // answer or a timeout gives null.
        val ecuAddr = getEcuAddress(routine.ecu)
        val resp = transceiver.executeDiagnosticJob(ecuAddr, routine.readPayload, 1200)
        if (resp != null && resp.isNotEmpty() && resp[0] != 0x7F.toByte()) {
            decodeAdaptationStatusResponse(routine, resp)
        } else {
            null
        }
    }

    /** Decode adaptation / routine status values into human-readable strings with physical values (deg/mm) */
    private fun decodeAdaptationStatusResponse(routine: AdaptationRoutine, resp: ByteArray): String {
        // The data offset follows the service byte of the reply. Any other service byte is treated
        // as having data right after byte 0.
        val offset = when (resp[0]) {
            0x71.toByte() -> 4 // $31 Routine Control Response
            0x62.toByte() -> 3 // $22 UDS Read Data by Identifier
            0x61.toByte() -> 2 // $21 KWP2000 Read Data by Local Identifier
            else -> 1
        }
        // Routine ids are tested in this order, so an id containing both "throttle" and "vvt" is
        // decoded as throttle.
        return if (routine.id.startsWith("cbs_") && resp.size > offset) {
            val remainingPercent = resp[offset].toInt() and 0xFF
            "$remainingPercent% Remaining (OK)"
        } else if (routine.id.contains("short_circuit") && resp.size > offset) {
            // A counter of zero means no lock; any other value is shown as a lock count.
            val counter = resp[offset].toInt() and 0xFF
            if (counter == 0) "Lock Counter: 0 (No Lock)" else "Locked (Count: $counter)"
        } else if (routine.id.contains("throttle") && resp.size > offset) {
            // Throttle angles in degrees (0.1 deg per LSB)
            val rawMin = resp[offset].toInt() and 0xFF
            // Example: bytes 0F C8 give 1.5° at idle and 20.0° at wide open.
            val minDeg = rawMin * 0.1
            val maxDeg = if (offset + 1 < resp.size) (resp[offset + 1].toInt() and 0xFF) * 0.1 else null
            // The idle stop is always replaced, while wide open keeps its previous value when the
            // reply had no second byte.
            adaptationEngine.updateMechanicalEndstops { it.copy(throttleWotDeg = maxDeg ?: it.throttleWotDeg, throttleIdleStopDeg = minDeg) }
            if (maxDeg != null) {
                "ADAPTED (${"%.1f°".format(Locale.US, minDeg)} - ${"%.1f°".format(Locale.US, maxDeg)})"
            } else {
                "ADAPTED (${"%.1f°".format(Locale.US, minDeg)})"
            }
        } else if ((routine.id.contains("valvetronic") || routine.id.contains("vvt")) && resp.size > offset) {
            // Valvetronic positions in mm (0.01mm per LSB)
            val rawMin = if (offset + 1 < resp.size) ((resp[offset].toInt() and 0xFF) shl 8) or (resp[offset+1].toInt() and 0xFF) else (resp[offset].toInt() and 0xFF)
            // Two bytes form a 16-bit value, and a single byte is used alone. Example: 00 32 gives
            // 50, which is 0.50 mm.
            val minMm = rawMin * 0.01
            // The max stop needs two more bytes, offset+2 and offset+3.
            val maxMm = if (offset + 3 < resp.size) {
                val rawMax = ((resp[offset+2].toInt() and 0xFF) shl 8) or (resp[offset+3].toInt() and 0xFF)
                rawMax * 0.01
            } else null
            // vvtMaxStopMm keeps its previous value when only the min was present.
            adaptationEngine.updateMechanicalEndstops { it.copy(vvtMinStopMm = minMm, vvtMaxStopMm = maxMm ?: it.vvtMaxStopMm) }
            if (maxMm != null) {
                "LEARNED (${"%.2f mm".format(Locale.US, minMm)} - ${"%.2f mm".format(Locale.US, maxMm)})"
            } else {
                "LEARNED (${"%.2f mm".format(Locale.US, minMm)})"
            }
        } else if ((routine.id.contains("lws") || routine.id.contains("steering")) && resp.size > offset) {
            // LWS Center Angle in degrees (0.04375 deg per LSB, signed)
            val rawAngle = if (offset + 1 < resp.size) ((resp[offset].toInt() and 0xFF) shl 8) or (resp[offset+1].toInt() and 0xFF) else resp[offset].toInt()
            // toShort reads the 16-bit value as signed. Example: FF 9C is -100, which gives
            // -4.375°.
            val angleDeg = rawAngle.toShort() * 0.04375
            adaptationEngine.updateMechanicalEndstops { it.copy(lwsZeroOffsetDeg = angleDeg) }
            "CALIBRATED (${"%.2f°".format(Locale.US, angleDeg)})"
        } else if (resp.size > offset) {
            // Generic routines report a status byte; 0x00 to 0x03 have names, and other values are
            // shown in hex.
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
        // The argument 255 is passed as given to the payload builder, and the answer is returned
        // raw to the caller.
        val payload = diagnosticEngine.buildFrmShortCircuitResetPayload(255)
        appendLog("Mengirim reset short circuit lock ke FRM (0x72)...")

        val resp = transceiver.executeDiagnosticJob(ADDR_FRM, payload, 3000)
        // 0x7B, 0x71 or 0x62 count as a reset; anything else is logged with its first byte.
        if (resp != null && resp.isNotEmpty() && (resp[0] == 0x7B.toByte() || resp[0] == 0x71.toByte() || resp[0] == 0x62.toByte())) {
            appendLog("FRM Short Circuit Lock berhasil di-reset!")
        } else {
            val errMsg = if (resp != null && resp.isNotEmpty()) " (ECU Resp: 0x%02X)".format(resp[0]) else " (No Response / Timeout)"
            appendLog("FRM Short Circuit Reset GAGAL${errMsg}.")
        }
        resp
    }

    fun pauseTelemetryPolling() {
        // Clearing the flag also stops initialization from restarting polling on its next success.
        isTelemetryActive = false
        pollingJob?.cancel()
        pollingJob = null
        appendLog("Telemetry polling paused (Navigation focus moved away from Telemetry)")
    }

    fun resumeTelemetryPolling() {
        // Resumes only in a live CONNECTED session and not while polling is already flagged, so
        // calling it twice starts one loop.
        if (_connectionStatus.value == ConnectionStatus.CONNECTED && !isTelemetryActive) {
            isTelemetryActive = true
            appendLog("Telemetry polling resumed (Navigation focus on Telemetry)")
            startTelemetryPolling()
        }
    }

    // The header heartbeat cancels any running heartbeat and launches a loop that polls the
    // supply voltage and the CAS, then publishes the results to the vehicle state flow.
    private fun startHeaderHeartbeat() {
        // Cancelling first leaves at most one heartbeat loop; initialization calls this on every
        // successful run.
        heartbeatJob?.cancel()
        heartbeatJob = scope.launch(Dispatchers.IO) {
            // Counts consecutive cycles in which neither request answered; any answer resets it.
            var failCount = 0
            while (isActive) {
                // 暂停期间不访问总线，等待 300ms 后重新检查
                if (isHeaderHeartbeatPaused.get()) {
                    // While paused, no request is sent and failCount does not change.
                    delay(300)
                    continue
                }
                
                // 依次执行电压查询 (0x22 0x10 0x05) 和 CAS 查询 (0x1A 0x90)
                
                // --- 任务A: KL30 供电采样 ---
                // 正响应以 0x62 开头，字节 3-4 为电压 (mV)
                val voltResp = transceiver.executeDiagnosticJob(
                    ADDR_DME, // 目标地址 0x12
                    byteArrayOf(0x22, 0x10, 0x05),
                    timeoutMs = 1200
                )
                
                // The pause is checked again after each request, so answers gathered while an
                // exclusive operation started are dropped and not published.
                if (isHeaderHeartbeatPaused.get()) { delay(300); continue }
                
                // --- 任务B: 点火信号及 CAS 钥匙槽位探查 ---
                val casResp = transceiver.executeDiagnosticJob(
                    ADDR_CAS, // CAS 模块
                    byteArrayOf(0x1A.toByte(), 0x90.toByte()),
                    timeoutMs = 800
                )
                
                // Same check before processing; a pause that began during the CAS request discards
                // both answers.
                if (isHeaderHeartbeatPaused.get()) { delay(300); continue }

                // 汇总处理与状态上报
                if (voltResp != null && voltResp.size >= 5 && voltResp[0] == 0x62.toByte()) {
                    // A valid voltage answer resets the failure count, whatever CAS answered.
                    failCount = 0
                    // 字节 3-4：电压，单位 mV
                    val rawTotal = ((voltResp[3].toInt() and 0xFF) shl 8) or (voltResp[4].toInt() and 0xFF)
                    // Example: bytes 3 and 4 of 31 38 give 12600 mV, which is 12.6 V.
                    val volt = rawTotal * 0.001
                    // The ignition counts as on when CAS gave any non-empty answer.
                    val hasIgnition = !(casResp == null || casResp.isEmpty())
                    
                    // The key slot becomes 1 on any non-null CAS answer; otherwise the previous
                    // slot is kept.
                    _vehicleInfo.value = _vehicleInfo.value.copy(
                        kl30Voltage = volt,
                        isIgnitionOn = hasIgnition,
                        activeKeySlot = if (casResp != null) 1 else _vehicleInfo.value.activeKeySlot
                    )
                    // 推送遥测数据
                    RemoteDebugStreamer.updateTelemetry(
                        batteryV = String.format(Locale.US, "%.1f", volt),
                        kl15 = hasIgnition,
                        kl30 = true
                    )
                } else if (casResp != null && casResp.isNotEmpty()) {
                    // With only CAS answering, the voltage keeps its last value and the ignition
                    // is set to off.
                    failCount = 0
                    _vehicleInfo.value = _vehicleInfo.value.copy(
                        isIgnitionOn = false, // 无有效电压应答，仅 CAS 有应答
                        activeKeySlot = 1
                    )
                } else {
                    // 全局离线降级判断
                    if (!isHeaderHeartbeatPaused.get()) {
                        // The voltage and key slot are cleared only from the third consecutive
                        // failure on. Cycles 1 and 2 keep the old voltage but already turn the
                        // ignition off.
                        failCount++
                        _vehicleInfo.value = _vehicleInfo.value.copy(
                            kl30Voltage = if (failCount >= 3) null else _vehicleInfo.value.kl30Voltage,
                            isIgnitionOn = false,
                            activeKeySlot = if (failCount >= 3) 0 else _vehicleInfo.value.activeKeySlot
                        )
                        // 探测丢失推送
                        RemoteDebugStreamer.updateTelemetry(
                            batteryV = if (failCount >= 3) "--" else _vehicleInfo.value.kl30Voltage?.let { String.format(Locale.US, "%.1f", it) } ?: "--",
                            kl15 = false,
                            kl30 = failCount < 3
                        )
                    }
                }
                
                // 轮询间隔 2500ms
                delay(2500)
            }
        }
    }

    /**
     * Cancelling first keeps at most one polling loop. Each cycle waits 200 ms plus the bus time,
     * so a rotation of five cycles takes at least one second.
     */
    private fun startTelemetryPolling() {
        pollingJob?.cancel()
        pollingJob = scope.launch(Dispatchers.IO) {
            // The counter grows by one per completed cycle and selects the secondary module.
            // Paused cycles do not advance it.
            var cycleStep = 0
            // Each cycle starts from the last published snapshot, so values from modules not
            // polled in this cycle carry over.
            while (isActive) {
                // The bus is left to an exclusive operation while the heartbeat is paused
                if (isHeaderHeartbeatPaused.get()) { delay(300); continue }
                // Start from the current snapshot, carrying over the supply voltage if available
                var updated = _telemetry.value
                // The heartbeat's KL30 voltage is copied into telemetry when it is known.
                val kl30Voltage = _vehicleInfo.value.kl30Voltage
                if (kl30Voltage != null) {
                    updated = updated.copy(batteryVoltage = kl30Voltage)
                }

                // ---------------------------------------------------------
                // 1. DME data (requested every cycle)
                // ---------------------------------------------------------
                // Query DME (0x12) with ReadDataByIdentifier 0x1000
                val dmeVoltageResp = transceiver.executeDiagnosticJob(ADDR_DME, byteArrayOf(0x22.toByte(), 0x10.toByte(), 0x00.toByte()), 250)
                    // Fallback 1: local identifier 0x01
                    ?: transceiver.executeDiagnosticJob(ADDR_DME, byteArrayOf(0x21.toByte(), 0x01.toByte()), 200)
                    // Fallback 2: request 0x01 0x0C
                    ?: transceiver.executeDiagnosticJob(ADDR_DME, byteArrayOf(0x01.toByte(), 0x0C.toByte()), 200)
                
                // The fallbacks run only on null, so an empty or negative answer stops the chain
                // and goes to the decoder as it is.
                if (dmeVoltageResp != null) {
                    updated = telemetryEngine.decodeDmeTelemetry(updated, dmeVoltageResp)
                }

                // ---------------------------------------------------------
                // 2. Other control modules, polled round-robin (one per cycle, none on step 0)
                // ---------------------------------------------------------
                when (cycleStep % 5) {
                    // Remainder 0 polls only the DME; remainders 1 to 4 add oil, DSC, EGS and
                    // KOMBI in turn, so each secondary module is read every fifth cycle.
                    1 -> {
                        // TOENS oil data from the DME (0x12)
                        val oilResp = transceiver.executeDiagnosticJob(ADDR_DME, byteArrayOf(0x22.toByte(), 0x10.toByte(), 0x05.toByte()), 250)
                            ?: transceiver.executeDiagnosticJob(ADDR_DME, byteArrayOf(0x21.toByte(), 0x05.toByte()), 200)
                        oilResp?.let { updated = telemetryEngine.decodeToensOilPayload(updated, it) }
                    }
                    2 -> {
                        // DSC (0x29)
                        val dscResp = transceiver.executeDiagnosticJob(ADDR_DSC, byteArrayOf(0x22.toByte(), 0x10.toByte(), 0x06.toByte()), 250)
                            ?: transceiver.executeDiagnosticJob(ADDR_DSC, byteArrayOf(0x21.toByte(), 0x06.toByte()), 200)
                        dscResp?.let { updated = telemetryEngine.decodeDscTelemetry(updated, it) }
                    }
                    3 -> {
                        // EGS (0x18)
                        val egsResp = transceiver.executeDiagnosticJob(ADDR_EGS, byteArrayOf(0x22.toByte(), 0x20.toByte(), 0x01.toByte()), 250)
                            ?: transceiver.executeDiagnosticJob(ADDR_EGS, byteArrayOf(0x21.toByte(), 0x01.toByte()), 200)
                        egsResp?.let { updated = telemetryEngine.decodeEgsTelemetry(updated, it) }
                    }
                    4 -> {
                        // KOMBI (0x60)
                        val kombiResp = transceiver.executeDiagnosticJob(ADDR_KOMBI, byteArrayOf(0x22.toByte(), 0x30.toByte(), 0x02.toByte()), 250)
                            ?: transceiver.executeDiagnosticJob(ADDR_KOMBI, byteArrayOf(0x21.toByte(), 0x02.toByte()), 200)
                        kombiResp?.let { updated = telemetryEngine.decodeKombiTelemetry(updated, it) }
                    }
                }

                // Publish the updated snapshot
                _telemetry.value = updated

                // The counter advances only after the snapshot is published; a paused cycle skips
                // both.
                cycleStep++
                delay(200)
            }
        }
    }

    /**
     * Cancels the polling and heartbeat jobs and clears the telemetry flag.
     */
    fun stopPolling() {
        // Stops telemetry and the heartbeat together; disconnect and both failure paths rely on
        // this.
        pollingJob?.cancel()
        pollingJob = null
        heartbeatJob?.cancel()
        heartbeatJob = null
        // Clearing the flag means the next successful initialization does not restart telemetry by
        // itself.
        isTelemetryActive = false
    }

    /**
     * Every message also goes to ActionLogger under the VEHICLE tag, whether or not the UI is
     * listening.
     */
    private fun appendLog(msg: String) {
        ActionLogger.log("VEHICLE", msg)
        val currentLogs = _logMessages.value.toMutableList()
        // The timestamp is the epoch milliseconds modulo 100000, which wraps every 100 seconds.
        // For example, 123456789 gives 56789.
        val timestamp = System.currentTimeMillis() % 100000
        currentLogs.add("[$timestamp] $msg")
        // Keep only last 100 items
        if (currentLogs.size > 100) {
            // Only one line is added per call, so dropping the oldest line keeps the list at 100
            // or fewer.
            currentLogs.removeAt(0)
        }
        _logMessages.value = currentLogs
    }
}
