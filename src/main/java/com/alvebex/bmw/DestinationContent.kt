/*
 * Shows the screen for the currently selected destination and connects that screen's callbacks to
 * the activity's vehicle engine. DestinationContent keeps Compose State handles rather than plain
 * values and reads them inside invoke, so new vehicle data or a change of destination recomposes
 * the content. Each screen gets a snapshot of the values it needs. User actions come back through
 * inline lambdas or action objects, and most of them log through ActionLogger first. Blocking
 * engine calls run directly, while suspending ones are launched in the shared scope and report
 * their result with a Toast.
 */
package com.alvebex.bmw

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.data.models.AdaptationRoutine
import com.alvebex.bmw.data.models.CheckControlItem
import com.alvebex.bmw.data.models.CodingFeature
import com.alvebex.bmw.data.models.ConnectionStatus
import com.alvebex.bmw.data.models.DtcItem
import com.alvebex.bmw.data.models.DualGatewayStatus
import com.alvebex.bmw.data.models.MechanicalEndstops
import com.alvebex.bmw.data.models.TelemetryData
import com.alvebex.bmw.data.models.TransportType
import com.alvebex.bmw.data.models.VehicleInfo
import com.alvebex.bmw.data.models.VehicleOrderOption
import com.alvebex.bmw.ui.components.AppDestination
import com.alvebex.bmw.ui.screens.AdaptationsScreen
import com.alvebex.bmw.ui.screens.CodingScreen
import com.alvebex.bmw.ui.screens.ConsoleScreen
import com.alvebex.bmw.ui.screens.DashboardScreen
import com.alvebex.bmw.ui.screens.DiagnosticsScreen
import com.alvebex.bmw.ui.screens.LiveTelemetryScreen
import com.alvebex.bmw.ui.screens.VehicleOrderScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DestinationContent(
    private val currentDestination: MutableState<AppDestination>,
    private val vehicleInfo: State<VehicleInfo>,
    private val connectionStatus: State<ConnectionStatus>,
    private val deviceName: State<String>,
    private val activity: MainActivity,
    private val dtcs: State<List<DtcItem>>,
    private val checkControlItems: State<List<CheckControlItem>>,
    private val scope: CoroutineScope,
    private val telemetry: State<TelemetryData>,
    private val routines: State<List<AdaptationRoutine>>,
    private val mechanicalEndstops: State<MechanicalEndstops>,
    private val transportType: State<TransportType>,
    private val features: State<List<CodingFeature>>,
    private val dualGatewayStatus: State<DualGatewayStatus>,
    private val activeOptions: State<List<VehicleOrderOption>>,
    private val logs: State<List<String>>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // Every AppDestination value has its own branch. Reading currentDestination.value here
            // subscribes this content to navigation changes.
            when (currentDestination.value) {
                AppDestination.DASHBOARD -> DashboardScreen(
                    vehicleInfo = vehicleInfo.value,
                    connectionStatus = connectionStatus.value,
                    deviceName = deviceName.value,
                    onConnect = { activity.vehicleEngine.connect() },
                    onDisconnect = { activity.vehicleEngine.disconnect() },
                    onDemoConnect = {
                        ActionLogger.logAction("MAIN", "Demo mode toggle requested")
                        val hasInternet = when (connectionStatus.value) {
                            // The current status decides the argument passed to connectDemo.
                            // CONNECTED_DEMO passes false, while DISCONNECTED or CONNECTING passes
                            // true. Any other status, for example a live connection, yields null,
                            // so the request is only logged.
                            ConnectionStatus.CONNECTED_DEMO -> false
                            ConnectionStatus.DISCONNECTED,
                            ConnectionStatus.CONNECTING -> true
                            else -> null
                        }
                        if (hasInternet != null) {
                            // This call is reached only for the three statuses mapped above.
                            activity.vehicleEngine.connectDemo(hasInternet)
                        }
                    },
                    onReIdentify = ReIdentifyVehicleAction(activity),
                    onResetSession = ResetSessionAction(activity)
                )
                // Rescan runs the check-control scan before the DTC scan, and both are called
                // directly instead of inside a coroutine.
                AppDestination.DIAGNOSTICS -> DiagnosticsScreen(
                    dtcs = dtcs.value,
                    checkControlItems = checkControlItems.value,
                    vehicleInfo = vehicleInfo.value,
                    onRescan = { 
                        ActionLogger.logAction("DIAGNOSTICS", "Rescan CC-ID and DTC")
                        activity.vehicleEngine.scanCheckControl()
                        activity.vehicleEngine.scanDtc()
                    },
                    onClearAllDtcs = { 
                        ActionLogger.logAction("DIAGNOSTICS", "Clear All DTCs")
                        activity.vehicleEngine.clearAllDtc()
                    },
                    onResetFrmShortCircuit = {
                        ActionLogger.logAction("DIAGNOSTICS", "FRM _reset_kurzschluss_sperre triggered")
                        scope.launch {
                            // No response and a negative (7F) response count as failure.
                            val resp = activity.vehicleEngine.resetFrmShortCircuit()
                            // Only the first byte is inspected. A reply starting with any value
                            // other than 0x7F shows the success text, and an empty array shows the
                            // failure text.
                            val msg = if (resp != null && resp.isNotEmpty() && resp[0] != 0x7F.toByte()) "FRM Short Circuit Lock berhasil di-reset!" else "Gagal mereset FRM Short Circuit Lock."
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                )
                // Telemetry is read-only here, and the screen receives the latest snapshot on each
                // recomposition.
                AppDestination.TELEMETRY -> LiveTelemetryScreen(telemetry = telemetry.value)
                // Demo mode is taken from whether the transport type is ELM327, not from the
                // connection status.
                AppDestination.ADAPTATIONS -> AdaptationsScreen(
                    routines = routines.value,
                    endstops = mechanicalEndstops.value,
                    isDemoMode = transportType.value.isElm327,
                    onReadAll = { 
                        ActionLogger.logAction("MAIN", "Re-read adaptations requested")
                        activity.vehicleEngine.readAllAdaptations() 
                    },
                    onApplyRoutine = { routine, onComplete ->
                        ActionLogger.logAction("ADAPTATIONS", "Execute routine", routine.name)
                        scope.launch {
                            // The routine is awaited inside the coroutine, so its result is
                            // available before the Toast and the callback run.
                            val res = activity.vehicleEngine.executeAdaptationRoutine(routine)
                            Toast.makeText(activity, res.message, Toast.LENGTH_SHORT).show()
                            // The screen's completion callback runs after the Toast has been shown
                            // and receives the same result object.
                            onComplete(res)
                        }
                    }
                )
                // Writing a coding value is handled by WriteCodingAction, which gets the shared
                // scope for its own asynchronous work.
                AppDestination.CODING -> CodingScreen(
                    features = features.value,
                    isDemoMode = transportType.value.isElm327,
                    onReadAll = { 
                        ActionLogger.logAction("MAIN", "Re-read coding requested")
                        activity.vehicleEngine.readAllCoding() 
                    },
                    onApplyValue = WriteCodingAction(scope, activity)
                )
                // The add and remove actions receive the activeOptions State itself rather than
                // its value, so they can read the list as it is when they run.
                AppDestination.VEHICLE_ORDER -> VehicleOrderScreen(
                    dualGatewayStatus = dualGatewayStatus.value,
                    options = activeOptions.value,
                    vin = vehicleInfo.value.vin,
                    onAddOption = AddVehicleOptionAction(scope, activeOptions, activity),
                    onRemoveOption = RemoveVehicleOptionAction(scope, activeOptions, activity),
                    onReadOrder = ReadVehicleOrderAction(activity),
                    onImportBackup = { 
                        ActionLogger.logAction("MAIN", "Import backup vehicle order requested")
                        activity.importVehicleOrderLauncher.launch(arrayOf("application/json")) 
                    },
                    onExportFaTrc = ExportFaTrcAction(activity, vehicleInfo)
                )
                // The console shows the log list as it is at each recomposition.
                AppDestination.CONSOLE -> ConsoleScreen(liveLogs = logs.value)
            }
    }
}
