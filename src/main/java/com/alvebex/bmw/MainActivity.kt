/*
 * Hosts the app's single Compose screen and owns the USB serial manager, the vehicle engine and
 * the vehicle order engine, which the action classes reach through this activity. onCreate sets
 * things up in this order: logger, online sync, USB manager, then the engine built on that
 * manager. It then registers the engine for remote commands, handles a USB-attach launch intent
 * and sets the content. Later attach intents arrive through onNewIntent and go to the same
 * handler. onResume rescans devices, and onDestroy unregisters the USB manager.
 */
package com.alvebex.bmw

import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.alvebex.bmw.core.engine.VehicleEngine
import com.alvebex.bmw.core.engine.VehicleOrderEngine
import com.alvebex.bmw.core.online.OnlineSyncManager
import com.alvebex.bmw.core.protocol.UsbSerialManager
import org.json.JSONObject

class MainActivity : ComponentActivity() {
    val vehicleOrderEngine = VehicleOrderEngine()
    /**
     * Both lateinit fields are assigned in onCreate, and reading either one earlier throws
     * UninitializedPropertyAccessException. The action classes depend on them already being set.
     */
    lateinit var usbSerialManager: UsbSerialManager
    lateinit var vehicleEngine: VehicleEngine

    /** Opens a JSON backup of the vehicle order ({"casFa": ..., "frmFa": ...}) and loads it. */
    val importVehicleOrderLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri == null) return@registerForActivityResult
        // A null input stream (the !! throws), malformed JSON or a missing casFa key is caught and
        // logged before updateFa runs, which leaves the loaded order untouched.
        try {
            val json = JSONObject(contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() })
            val casFa = json.getString("casFa")
            // When the frmFa key is absent, it falls back to casFa; for example, {"casFa":"X"}
            // loads X as both the CAS and FRM order.
            vehicleOrderEngine.updateFa(casFa, json.optString("frmFa", casFa))
            com.alvebex.bmw.core.logger.ActionLogger.log("VEHICLE_ORDER", "Vehicle order backup imported: ${vehicleOrderEngine.activeOptions.value.size} options")
        } catch (e: Exception) {
            com.alvebex.bmw.core.logger.ActionLogger.logError("VEHICLE_ORDER", "Vehicle order backup import failed", e)
        }
    }

    /** The wizard's protocol choice (AUTO, DCAN, KLINE) becomes the forced bus protocol. */
    fun enableProtocolSwitching(protocol: String) = OnlineSyncManager.setForcedProtocolMode(protocol)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.alvebex.bmw.core.logger.ActionLogger.init(this)
        com.alvebex.bmw.core.logger.ActionLogger.log("APP", "alveBex started on ${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL} (Android ${android.os.Build.VERSION.RELEASE}, API ${android.os.Build.VERSION.SDK_INT})")
        
        // Initialize online sync engine
        OnlineSyncManager.initialize(this)
        
        usbSerialManager = UsbSerialManager(this)
        // The engine receives lifecycleScope, so coroutines it launches there are cancelled when
        // the activity is destroyed.
        vehicleEngine = VehicleEngine(
            usbSerialManager = usbSerialManager,
            scope = lifecycleScope,
            context = this
        )
        
        // Setup Online Remote Command Manager
        com.alvebex.bmw.core.online.RemoteCommandManager.registerVehicleEngine(vehicleEngine)
        // The engine is registered before start, so it is already in place when the remote command
        // manager begins.
        com.alvebex.bmw.core.online.RemoteCommandManager.start(this)
        
        // Handle USB intent from receiver if app launched by USB attached action
        handleUsbIntent(intent)
        
        setContent {
            com.alvebex.bmw.ui.theme.AlveBexTheme {
                MainContent(activity = this)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this newest intent rather than the one that
        // launched the activity.
        setIntent(intent)
        handleUsbIntent(intent)
    }

    private fun handleUsbIntent(intent: Intent?) {
        if (intent == null) return
        if (intent.action == UsbManager.ACTION_USB_DEVICE_ATTACHED) {
            // On API 33 and newer, the class-typed getParcelableExtra is used; older releases only
            // have the untyped overload.
            val device: android.hardware.usb.UsbDevice? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, android.hardware.usb.UsbDevice::class.java)
            } else {
                intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)
            }
            if (device != null) {
                com.alvebex.bmw.core.logger.ActionLogger.log("USB", "USB Device attached intent received: ${device.deviceName} (VID: ${device.vendorId})")
                // Show a toast naming the attached cable
                Toast.makeText(this, "Kabel USB K+DCAN terpasang: ${device.productName ?: device.deviceName}", Toast.LENGTH_SHORT).show()
                // Automatically trigger permission request directly
                usbSerialManager.requestPermissionForDevice(device)
            } else {
                // An attach intent that carries no device falls back to the general permission
                // check.
                usbSerialManager.checkAndRequestPermission()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rescanning on every resume picks up cables that were attached or removed while the
        // activity was in the background.
        usbSerialManager.scanDevices()
    }

    override fun onDestroy() {
        super.onDestroy()
        com.alvebex.bmw.core.logger.ActionLogger.log("APP", "alveBex destroyed")
        usbSerialManager.unregister()
    }
}
