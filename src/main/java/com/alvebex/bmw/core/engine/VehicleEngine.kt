package com.alvebex.bmw.core.engine

import android.content.Context
import com.alvebex.bmw.core.protocol.IsoTpRouter
import com.alvebex.bmw.core.protocol.KLineDCanTransceiver
import com.alvebex.bmw.core.protocol.UsbSerialManager
import com.alvebex.bmw.data.models.CheckControlItem
import com.alvebex.bmw.data.models.ConnectionStatus
import com.alvebex.bmw.data.models.DtcItem
import com.alvebex.bmw.data.models.InitProgressState
import com.alvebex.bmw.data.models.TelemetryData
import com.alvebex.bmw.data.models.TransportType
import com.alvebex.bmw.data.models.VehicleInfo
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VehicleEngine(
    private val usbSerialManager: UsbSerialManager? = null,
    private val scope: CoroutineScope,
    private val context: Context? = null,
    customTransceiver: KLineDCanTransceiver? = null,
) {
    private var heartbeatJob: Job? = null
    private var isTelemetryActive = false
    private var pollingJob: Job? = null

    private val diagnosticEngine = DiagnosticEngine()

    private val telemetryEngine = LiveTelemetryEngine()
    private val adaptationEngine = AdaptationEngine()
    private val codingEngine = CodingEngine()
    private val isoTpRouter = IsoTpRouter()
    /**
     * A supplied transceiver takes precedence; otherwise one is built on usbSerialManager, which
     * may be null.
     */
    private val transceiver = customTransceiver ?: KLineDCanTransceiver(usbSerialManager)

    // 车辆状态
    private val _connectionStatus = MutableStateFlow(ConnectionStatus.DISCONNECTED)
    val connectionStatus: StateFlow<ConnectionStatus> = _connectionStatus.asStateFlow()

    private val _transportType = MutableStateFlow(TransportType.USB_OTG_KDCAN)
    val transportType: StateFlow<TransportType> = _transportType.asStateFlow()

    private val _vehicleInfo = MutableStateFlow(VehicleInfo())
    val vehicleInfo: StateFlow<VehicleInfo> = _vehicleInfo.asStateFlow()

    private val _telemetry = MutableStateFlow(TelemetryData())
    val telemetry: StateFlow<TelemetryData> = _telemetry.asStateFlow()

    private val _dtcList = MutableStateFlow<List<DtcItem>>(emptyList())
    val dtcList: StateFlow<List<DtcItem>> = _dtcList.asStateFlow()

    private val _checkControlList = MutableStateFlow<List<CheckControlItem>>(emptyList())
    val checkControlList: StateFlow<List<CheckControlItem>> = _checkControlList.asStateFlow()

    private val _logMessages = MutableStateFlow<List<String>>(emptyList())
    val logMessages: StateFlow<List<String>> = _logMessages.asStateFlow()

    private val _initProgress = MutableStateFlow(InitProgressState())
    val initProgress: StateFlow<InitProgressState> = _initProgress.asStateFlow()

    private val _cableDisconnectedEvent = MutableStateFlow(false)
    val cableDisconnectedEvent: StateFlow<Boolean> = _cableDisconnectedEvent.asStateFlow()

    private val _casFa = MutableStateFlow("")
    val casFa: StateFlow<String> = _casFa.asStateFlow()

    private val _frmFa = MutableStateFlow("")
    val frmFa: StateFlow<String> = _frmFa.asStateFlow()

    init {
        // Catalogs load only when a context is given; without one, the coding and adaptation
        // catalogs are never initialized here.
        context?.let { ctx ->
            codingEngine.initializeCatalog(ctx)
            adaptationEngine.initializeCatalog(ctx)
        }
        // Watch the USB link for the lifetime of the scope
        scope.launch {
            // With no USB manager this coroutine ends at once; otherwise it collects for as long
            // as the scope lives.
            usbSerialManager?.isConnected()?.collect { connected ->
                if (!connected && _connectionStatus.value == ConnectionStatus.CONNECTED) {
                    // Only a drop while CONNECTED counts, so a cable loss during initialization or
                    // after a manual disconnect raises no event. The flag is set after
                    // disconnect() returns.
                    disconnect()
                    _cableDisconnectedEvent.value = true
                }
            }
        }
    }

    /**
     * Atomic so it can be flipped from any thread or coroutine without a lock.
     */
    private val isHeaderHeartbeatPaused = AtomicBoolean(false)

    fun getDiagnosticEngine(): DiagnosticEngine = diagnosticEngine

    fun getTelemetryEngine(): LiveTelemetryEngine = telemetryEngine

    fun getAdaptationEngine(): AdaptationEngine = adaptationEngine

    fun getCodingEngine(): CodingEngine = codingEngine

    fun getIsoTpRouter(): IsoTpRouter = isoTpRouter

    fun getTransceiver(): KLineDCanTransceiver = transceiver

    /**
     * The event is a StateFlow and holds true until reset; a second drop before reset emits
     * nothing new, because equal values are conflated.
     */
    fun resetCableDisconnectedEvent() {
        _cableDisconnectedEvent.value = false
    }

    fun dismissInitProgress() {
        _initProgress.value = InitProgressState()
    }

    fun startVehicleInitialization(targetTransport: TransportType) {
        // Returns immediately; the initialization runs on Dispatchers.IO, not the caller's thread.
        scope.launch(Dispatchers.IO) {
            runFiveStepVehicleInitialization(targetTransport)
        }
    }
}
