/*
 * Builds the activity's whole Compose UI from the StateFlows of the vehicle engine, the USB serial
 * manager and the vehicle order engine, collected once per composition. A top-level `when` shows
 * the animated splash first, then the connection wizard while no link exists, then the navigation
 * scaffold whose header and tab content receive the raw State objects. Two LaunchedEffects keep
 * the engine in step: one merges the FA strings read from CAS and FRM into the vehicle info, the
 * other reacts to the USB serial link coming up or dropping. Overlay dialogs for initialization
 * progress and a lost cable sit above whichever screen is active.
 */
package com.alvebex.bmw

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.alvebex.bmw.core.online.OnlineSyncManager
import com.alvebex.bmw.data.models.ConnectionStatus
import com.alvebex.bmw.data.models.TransportType
import com.alvebex.bmw.ui.components.AdaptiveNavigationScaffold
import com.alvebex.bmw.ui.components.AppDestination
import com.alvebex.bmw.ui.components.VehicleInitializationDialog
import com.alvebex.bmw.ui.screens.ConnectionWizardScreen
import com.alvebex.bmw.ui.splash.AnimatedSplashScreen
import com.alvebex.bmw.ui.theme.cardDark
import kotlinx.coroutines.launch

/** The activity's whole UI: splash, connection wizard, then the tabbed main screen. */
@Composable
fun MainContent(activity: MainActivity) = MainActivityOnCreateContent(activity)()

/**
 * Holds only the activity, so MainContent builds a fresh instance on each recomposition and calls
 * it like a function through `invoke`.
 */
internal class MainActivityOnCreateContent(
    private val activity: MainActivity
) {

    @Composable
    operator fun invoke() {
        // Composition-bound scope handed to DestinationContent; the dialog buttons below use
        // `activity.lifecycleScope` instead, so their work is not cancelled when the dialog leaves
        // composition.
        val scope = rememberCoroutineScope()
        var splashFinishedState by remember { mutableStateOf(false) }
        // Kept as a MutableState rather than a delegate because NavigationTabAction and
        // DestinationContent need the holder itself to write and read the selected tab.
        val currentDestination = remember { mutableStateOf(AppDestination.DASHBOARD) }

        // The State holders are kept alongside the delegated values so the header and tab content
        // can read them themselves, while this function uses the plain values.
        val connectionStatusState = activity.vehicleEngine.connectionStatus.collectAsState()
        val connectionStatus by connectionStatusState
        val transportTypeState = activity.vehicleEngine.transportType.collectAsState()
        val transportType by transportTypeState
        val vehicleInfoState = activity.vehicleEngine.vehicleInfo.collectAsState()
        val vehicleInfo by vehicleInfoState
        val telemetry = activity.vehicleEngine.telemetry.collectAsState()
        val dtcList = activity.vehicleEngine.dtcList.collectAsState()
        val checkControlList = activity.vehicleEngine.checkControlList.collectAsState()
        val logMessages = activity.vehicleEngine.logMessages.collectAsState()
        val connectedDeviceName = activity.usbSerialManager.connectedDeviceName.collectAsState()
        val usbStatusMessage by activity.usbSerialManager.statusMessage.collectAsState()
        val availableDevices by activity.usbSerialManager.availableDevices.collectAsState()
        val gatewayStatus = activity.vehicleOrderEngine.gatewayStatus.collectAsState()
        val activeOptionsSize = activity.vehicleOrderEngine.activeOptions.collectAsState()
        val initProgress by activity.vehicleEngine.initProgress.collectAsState()
        val cableDisconnected by activity.vehicleEngine.cableDisconnectedEvent.collectAsState()
        val routines = activity.vehicleEngine.adaptationEngine.routines.collectAsState()
        val mechanicalEndstops = activity.vehicleEngine.adaptationEngine.mechanicalEndstops.collectAsState()
        val codingFeaturesSize = activity.vehicleEngine.codingEngine.features.collectAsState()
        val isSerialConnected by activity.usbSerialManager.isConnected.collectAsState()
        // Either the vehicle link or the raw USB serial link counts as connected
        val isAnyConnected = connectionStatus == ConnectionStatus.CONNECTED || isSerialConnected
        val casFaState = activity.vehicleEngine.casFa.collectAsState()
        val casFa by casFaState
        val frmFaState = activity.vehicleEngine.frmFa.collectAsState()
        val frmFa by frmFaState

        // Restarts whenever either FA source or the current FA string changes.
        LaunchedEffect(casFa, frmFa, vehicleInfo.faString) {
            if (casFa != null || frmFa != null) {
                // The longer of the two FA strings wins, e.g. a 20-character CAS FA and a
                // 30-character FRM FA yield the FRM one.
                val finalFaString = (listOfNotNull(casFa, frmFa).maxByOrNull { it.length }) ?: vehicleInfo.faString.orEmpty()
                // Pushes only a non-empty string that differs from the stored one, so an update
                // that comes back unchanged does not trigger another write.
                if (finalFaString.isNotEmpty() && finalFaString != vehicleInfo.faString) {
                    activity.vehicleEngine.updateVehicleFA(finalFaString)
                }
            }
            // The FA read from the car also feeds the vehicle order engine (VEHICLE_ORDER tab).
            activity.syncVehicleOrder(casFaState, frmFaState, vehicleInfoState)
        }

        // Keyed only on the serial flag; connectionStatus and initProgress are read as they stand
        // when that flag flips.
        LaunchedEffect(isSerialConnected) {
            // A fresh serial link with no vehicle connection switches the engine to the USB KDCAN
            // transport; losing the serial link disconnects only while initialization is still
            // running.
            if (isSerialConnected && connectionStatus != ConnectionStatus.CONNECTED) {
                activity.vehicleEngine.onTransportChanged(TransportType.USB_OTG_KDCAN)
            } else if (!isSerialConnected && connectionStatus == ConnectionStatus.CONNECTED && initProgress.isInitializing) {
                activity.vehicleEngine.disconnect()
            }
        }

        // Stays visible during initialization and afterwards while an error message remains, so
        // the user can retry or dismiss.
        if (initProgress.isInitializing || initProgress.errorMessage != null) {
            VehicleInitializationDialog(
                state = initProgress,
                onDismiss = {
                    activity.lifecycleScope.launch {
                        activity.vehicleEngine.disconnect()
                    }
                },
                onRetry = {
                    activity.lifecycleScope.launch {
                        activity.vehicleEngine.disconnect()
                        // Retries over the last used transport, or over USB KDCAN when none is
                        // recorded.
                        val retryType = if (transportType != TransportType.NONE) transportType else TransportType.USB_OTG_KDCAN
                        activity.vehicleEngine.connect(retryType)
                    }
                }
            )
        }

        // The empty `onDismissRequest` means tapping outside or pressing back does not close it;
        // only the two buttons clear the event.
        if (cableDisconnected) {
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    Button(onClick = {
                        activity.vehicleEngine.dismissCableDisconnectedEvent()
                        activity.lifecycleScope.launch {
                            // After the WLAN connect attempt, the USB serial link is dropped only
                            // if the new link is connected or still connecting.
                            activity.vehicleEngine.connect(TransportType.ELM327_WIFI)
                            val currentStatus = activity.vehicleEngine.connectionStatus.value
                            if (currentStatus == com.alvebex.bmw.data.models.ConnectionStatus.CONNECTED ||
                                currentStatus == com.alvebex.bmw.data.models.ConnectionStatus.CONNECTING) {
                                activity.usbSerialManager.disconnect()
                            }
                        }
                    }) {
                        Text("Verbinden per WLAN", color = Color.White)
                    }
                },
                dismissButton = {
                    TextButton(onClick = {
                        activity.vehicleEngine.dismissCableDisconnectedEvent()
                        activity.lifecycleScope.launch {
                            // Ending tears down both the vehicle link and the USB serial link.
                            activity.vehicleEngine.disconnect()
                            activity.usbSerialManager.disconnect()
                        }
                    }) {
                        Text("Beenden", color = Color.Gray)
                    }
                },
                title = { Text("Kabel-Verbindung unterbrochen", color = Color.White, style = MaterialTheme.typography.titleMedium) },
                text = { Text("Die USB-Verbindung wurde getrennt. Soll ohne Kabel über den WLAN Bridge (KENWOOD KNA, BMW ENET) fortgefahren werden?", color = Color.Gray) },
                containerColor = cardDark
            )
        }

        // Starts from the forced protocol mode, or "AUTO" when none is set; `remember` keeps the
        // user's later choice across recompositions.
        var selectedProtocol by remember { mutableStateOf(com.alvebex.bmw.core.online.OnlineSyncManager.forcedProtocolMode ?: "AUTO") }

        // Splash first, then the connection wizard until a link exists, then the main UI
        when {
            // Order matters: the splash always runs first, even if a link already exists, and the
            // wizard appears only after it.
            !splashFinishedState -> {
                AnimatedSplashScreen(
                    onSplashFinished = remember(connectionStatus) { { splashFinishedState = true } }
                )
            }
            // Shown whenever neither the vehicle link nor the serial link is up, so losing both
            // returns here from the main UI.
            !isAnyConnected -> {
                ConnectionWizardScreen(
                    availableDevices = availableDevices,
                    statusMessage = usbStatusMessage,
                    selectedProtocol = selectedProtocol,
                    onSelectProtocol = { protocol ->
                        selectedProtocol = protocol
                        activity.enableProtocolSwitching(protocol)
                    },
                    onConnectUsb = ConnectUsbAction(activity),
                    onScanDevices = ScanUsbDevicesAction(activity),
                    onRequestDevicePermission = UsbPermissionRequestAction(activity),
                    onConnectElm327Bt = Elm327BluetoothConnectAction(activity),
                    onConnectElm327Wifi = Elm327WifiConnectAction(activity)
                )
            }
            else -> {
                // The `DestinationContent` object is rebuilt on each recomposition of the content
                // lambda and immediately invoked with the current states.
                AdaptiveNavigationScaffold(
                    currentDestination = currentDestination.value,
                    onDestinationSelected = NavigationTabAction(activity, currentDestination),
                    header = { DashboardHeaderSection(vehicleInfoState, connectionStatusState, transportTypeState, connectedDeviceName, activity) },
                    content = {
                        DestinationContent(
                            currentDestination, vehicleInfoState, connectionStatusState, connectedDeviceName, activity,
                            dtcList, checkControlList, scope, telemetry, routines, mechanicalEndstops,
                            transportTypeState, codingFeaturesSize, gatewayStatus, activeOptionsSize, logMessages
                        )()
                    }
                )
            }
        }
    }
}
