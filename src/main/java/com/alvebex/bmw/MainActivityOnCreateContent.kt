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

internal class MainActivityOnCreateContent(
    private val activity: MainActivity
) {

    @Composable
    operator fun invoke() {
        // Composition-bound scope, used only for the DTC scan. The connect and disconnect work
        // runs in lifecycleScope instead, so it is not cancelled when a branch below leaves
        // composition, for example when disconnecting swaps the main UI for the wizard.
        val scope = rememberCoroutineScope()
        var splashFinishedState by remember { mutableStateOf(false) }
        var currentDestination by remember { mutableStateOf(AppDestination.DASHBOARD) }

        val connectionStatus by activity.vehicleEngine.connectionStatus.collectAsState()
        val transportType by activity.vehicleEngine.transportType.collectAsState()
        val vehicleInfo by activity.vehicleEngine.vehicleInfo.collectAsState()
        val telemetry by activity.vehicleEngine.telemetry.collectAsState()
        val dtcList by activity.vehicleEngine.dtcList.collectAsState()
        val checkControlList by activity.vehicleEngine.checkControlList.collectAsState()
        val logMessages by activity.vehicleEngine.logMessages.collectAsState()
        val connectedDeviceName by activity.usbSerialManager.connectedDeviceName.collectAsState()
        val usbStatusMessage by activity.usbSerialManager.statusMessage.collectAsState()
        val availableDevices by activity.usbSerialManager.availableDevices.collectAsState()
        val gatewayStatus by activity.vehicleOrderEngine.gatewayStatus.collectAsState()
        val activeOptionsSize by activity.vehicleOrderEngine.activeOptions.collectAsState()
        val initProgress by activity.vehicleEngine.initProgress.collectAsState()
        val cableDisconnected by activity.vehicleEngine.cableDisconnectedEvent.collectAsState()
        val routines by activity.vehicleEngine.adaptationEngine.routines.collectAsState()
        val mechanicalEndstops by activity.vehicleEngine.adaptationEngine.mechanicalEndstops.collectAsState()
        val codingFeaturesSize by activity.vehicleEngine.codingEngine.features.collectAsState()
        val isSerialConnected by activity.usbSerialManager.isConnected.collectAsState()
        // Either the vehicle link or the raw USB serial link counts as connected
        val isAnyConnected = connectionStatus == ConnectionStatus.CONNECTED || isSerialConnected
        val casFa by activity.vehicleEngine.casFa.collectAsState()
        val frmFa by activity.vehicleEngine.frmFa.collectAsState()

        LaunchedEffect(casFa, frmFa, vehicleInfo.faString) {
            if (casFa != null || frmFa != null) {
                // Picks the longer of the two FA strings. With casFa at 120 characters and frmFa
                // at 95, casFa wins; on equal length maxByOrNull keeps the first, so casFa also
                // wins a tie.
                val finalFaString = (listOfNotNull(casFa, frmFa).maxByOrNull { it.length }) ?: vehicleInfo.faString
                // Empty strings are never pushed. Because this effect is keyed on
                // vehicleInfo.faString, writing only when the value differs keeps the update from
                // retriggering the effect.
                if (finalFaString.isNotEmpty() && finalFaString != vehicleInfo.faString) {
                    activity.vehicleEngine.updateVehicleFA(finalFaString)
                }
            }
        }

        // Keyed only on isSerialConnected, so connectionStatus and initProgress are read as they
        // stand when the serial flag flips. They do not restart the effect themselves.
        LaunchedEffect(isSerialConnected) {
            // A serial link that comes up while the engine is not connected moves the engine onto
            // USB.
            if (isSerialConnected && connectionStatus != ConnectionStatus.CONNECTED) {
                activity.vehicleEngine.onTransportChanged(TransportType.USB)
            } else if (!isSerialConnected && connectionStatus == ConnectionStatus.CONNECTED && initProgress.isInitializing) {
                activity.vehicleEngine.disconnect()
            }
        }

        // The dialog stays up during initialization and also afterwards while an error message is
        // set, so a failure remains visible until it is dismissed or retried.
        if (initProgress.isInitializing || initProgress.errorMessage != null) {
            VehicleInitializationDialog(
                progress = initProgress,
                onDismiss = {
                    activity.lifecycleScope.launch {
                        activity.vehicleEngine.disconnect()
                    }
                },
                onRetry = {
                    activity.lifecycleScope.launch {
                        // The old session is torn down before reconnecting, so the retry starts
                        // from a disconnected state.
                        activity.vehicleEngine.disconnect()
                        // The retry reuses the last transport. With none recorded, it falls back
                        // to USB.
                        val retryType = if (transportType != TransportType.NONE) transportType else TransportType.USB
                        activity.vehicleEngine.connect(retryType)
                    }
                }
            )
        }

        if (cableDisconnected) {
            // An empty onDismissRequest means back or an outside tap cannot close this dialog. One
            // of the two buttons must be chosen.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    Button(onClick = {
                        activity.vehicleEngine.dismissCableDisconnectedEvent()
                        activity.lifecycleScope.launch {
                            activity.vehicleEngine.connect(TransportType.WIFI)
                            // The status is read right after connect returns. The USB serial side
                            // is closed only when WiFi reached CONNECTED or CONNECTING, so a
                            // failed WiFi attempt leaves serial untouched.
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
                            // Both links are closed, so isAnyConnected becomes false and the UI
                            // falls back to the connection wizard.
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

        // Seeded once from forcedProtocolMode, or "AUTO" when none is forced. Later changes to
        // forcedProtocolMode are not picked up, because remember has no key.
        var selectedProtocol by remember { mutableStateOf(com.alvebex.bmw.core.online.OnlineSyncManager.forcedProtocolMode ?: "AUTO") }

        // Splash first, then the connection wizard until a link exists, then the main UI
        when {
            // Order matters here: the splash always wins, and the wizard shows only after it until
            // either link is connected.
            !splashFinishedState -> {
                AnimatedSplashScreen(
                    onSplashFinished = remember(connectionStatus) { { splashFinishedState = true } }
                )
            }
            !isAnyConnected -> {
                ConnectionWizardScreen(
                    availableDevices = availableDevices,
                    statusMessage = usbStatusMessage,
                    selectedProtocol = selectedProtocol,
                    onProtocolSelect = { protocol ->
                        selectedProtocol = protocol
                        activity.enableProtocolSwitching(protocol)
                    },
                    onEnableWifi = {
                        activity.lifecycleScope.launch {
                            activity.vehicleEngine.connect(TransportType.WIFI)
                            // The protocol is synced with the FA string that the engine holds once
                            // connect has returned.
                            activity.modeMonitorManager.syncProtocolForFA(activity.vehicleEngine.vehicleInfo.value.faString)
                        }
                    },
                    onScanDevices = { activity.usbSerialManager.scanDevices() },
                    onConnectDevice = {
                        activity.usbSerialManager.connect()
                        activity.lifecycleScope.launch {
                            // usbSerialManager.connect() is called outside this coroutine, so the
                            // FA string read here is whatever the engine holds at launch time.
                            activity.modeMonitorManager.syncProtocolForFA(activity.vehicleEngine.vehicleInfo.value.faString)
                        }
                    },
                    onSelectDevice = { deviceId -> activity.usbSerialManager.selectDevice(deviceId) },
                    onRetry = {
                        activity.lifecycleScope.launch {
                            activity.vehicleEngine.connect(TransportType.USB)
                            val currentStatus = activity.vehicleEngine.connectionStatus.value
                            // After a USB engine connect that reached CONNECTED or CONNECTING, the
                            // separate serial manager link is closed. The engine then owns the
                            // transport.
                            if (currentStatus == com.alvebex.bmw.data.models.ConnectionStatus.CONNECTED || 
                                currentStatus == com.alvebex.bmw.data.models.ConnectionStatus.CONNECTING) {
                                activity.usbSerialManager.disconnect()
                            }
                        }
                    },
                    onCancel = {
                        activity.lifecycleScope.launch {
                            activity.vehicleEngine.disconnect()
                            activity.usbSerialManager.disconnect()
                        }
                    }
                )
            }
            else -> {
                // Reached only once the splash has finished and either the vehicle link or the
                // serial link is connected.
                AdaptiveNavigationScaffold(
                    currentDestination = currentDestination,
                    onDestinationSelected = { targetDestination -> currentDestination = targetDestination },
                    topBarContent = { Box(modifier = Modifier.fillMaxSize()) { TopStatusBar(vehicleInfo = vehicleInfo, connectionStatus = connectionStatus, transportType = transportType, usbDeviceName = connectedDeviceName, onDisconnect = { activity.gracefulShutdown() }) } },
                    mainContent = {
                        MainContent(
                            destination = currentDestination, vehicleInfo = vehicleInfo, connectionStatus = connectionStatus, usbDeviceName = connectedDeviceName, onConnectWifi = { activity.lifecycleScope.launch { activity.vehicleEngine.connect(TransportType.WIFI); activity.modeMonitorManager.syncProtocolForFA(activity.vehicleEngine.vehicleInfo.value.faString) } }, onConnectUsb = { activity.usbSerialManager.connect(); activity.lifecycleScope.launch { activity.modeMonitorManager.syncProtocolForFA(activity.vehicleEngine.vehicleInfo.value.faString) } }, onDisconnect = { activity.lifecycleScope.launch { activity.vehicleEngine.disconnect(); activity.usbSerialManager.disconnect() } }, dtcList = dtcList, checkControlList = checkControlList, onClearDtcs = {}, onScanDtcs = { scope.launch { activity.vehicleEngine.scanDtcs() } }, telemetry = telemetry, routines = routines, mechanicalEndstops = mechanicalEndstops, activeTransport = transportType, codingFeatures = codingFeaturesSize, gatewayStatus = gatewayStatus, activeOptions = activeOptionsSize, logMessages = logMessages, onGatewayRetry = { activity.vehicleOrderEngine.startBackgroundListener(activity.vehicleOrderEngine.gatewayStatus.value.activeInterface) }, onDispose = { activity.gracefulShutdown() }
                        )
                    }
                )
            }
        }
    }
}
