/*
 * Keeps one open cable at a time and publishes its state to the UI through four StateFlows. A
 * broadcast receiver, registered at construction, completes the permission flow by calling connect
 * and tears the link down when the open cable is unplugged; unregister must be called to release
 * it. After connect, a mode switch sets the chip's baud rate and framing, and then write and read
 * move bytes over the bulk endpoints, with read stripping the chip's status bytes. A failed write
 * or a detach calls disconnect, which clears every handle and sets isConnected to false.
 */
package com.alvebex.bmw.core.protocol

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Build
import androidx.core.content.IntentCompat
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.core.logger.RemoteDebugStreamer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * USB host link to the K+DCAN cable's FTDI serial chip: lists the attached cables, asks for the
 * user's permission, opens the chip's bulk endpoints, switches the adapter between D-CAN and
 * K-Line and moves raw bytes with a timeout.
 */
class UsbSerialManager(private val context: Context) {

    companion object {
        /**
         * Broadcast action for the permission answer; the receiver's filter and the PendingIntent
         * in requestPermissionForDevice must use this same string.
         */
        private const val ACTION_USB_PERMISSION = "com.alvebex.bmw.USB_PERMISSION"
        /**
         * Only devices with this vendor id count as cables; every lookup in this class ignores
         * other USB devices.
         */
        private const val FTDI_VENDOR_ID = 0x0403

        // FTDI vendor requests (host to device); wIndex 1 is the chip's only port
        private const val FTDI_REQUEST_OUT = 0x40
        private const val FTDI_PORT = 1
        /**
         * Request 0 resets the chip when value is 0 (in connect) and purges a buffer when value is
         * PURGE_RX or PURGE_TX (in purgeBuffers).
         */
        private const val SIO_RESET = 0
        private const val SIO_SET_BAUD_RATE = 3
        private const val SIO_SET_DATA = 4
        private const val SIO_SET_LATENCY_TIMER = 9
        private const val PURGE_RX = 1
        private const val PURGE_TX = 2
        /**
         * Value for SIO_SET_DATA: 8 data bits, with the parity and stop-bit fields left at zero.
         */
        private const val DATA_8N1 = 8

        // The cable's D-CAN side talks at 115200 baud; the K-Line runs at the ISO 14230 rate
        private const val BAUD_DCAN = 115200
        private const val BAUD_KLINE = 10400

        // Each packet from the chip starts with two modem status bytes
        private const val STATUS_BYTES = 2
        // Once a reply has started, this much silence ends it (longer than an ECU's P2 time)
        private const val REPLY_GAP_MS = 60
        /**
         * Used for control transfers and writes alike; read sets its own deadlines.
         */
        private const val WRITE_TIMEOUT_MS = 500
    }

    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager

    private val _connectedDeviceName = MutableStateFlow("")
    val connectedDeviceName: StateFlow<String> = _connectedDeviceName.asStateFlow()

    /**
     * scanDevices, requestPermissionForDevice, connect, disconnect and the receiver change this
     * text, and the UI shows it as it stands.
     */
    private val _statusMessage = MutableStateFlow("Belum terhubung")
    val statusMessage: StateFlow<String> = _statusMessage.asStateFlow()

    private val _availableDevices = MutableStateFlow<List<UsbDevice>>(emptyList())
    val availableDevices: StateFlow<List<UsbDevice>> = _availableDevices.asStateFlow()

    private val _isConnected = MutableStateFlow(false)
    val isConnected: StateFlow<Boolean> = _isConnected.asStateFlow()

    /**
     * The cable the user picked or was asked about; disconnect keeps it, so the next connect tries
     * it first.
     */
    private var selectedDevice: UsbDevice? = null
    /**
     * Volatile so that read's loop, which checks it on every pass, sees a disconnect made on
     * another thread and stops.
     */
    @Volatile private var connection: UsbDeviceConnection? = null
    private var usbInterface: UsbInterface? = null
    private var inEndpoint: UsbEndpoint? = null
    private var outEndpoint: UsbEndpoint? = null
    /**
     * The open cable, compared by device name when a detach arrives.
     */
    private var connectedDevice: UsbDevice? = null
    // Baud rate the adapter was last switched to; 0 until a mode is chosen
    private var adapterBaud = 0

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            // Intents without a device are ignored.
            val device = IntentCompat.getParcelableExtra(intent, UsbManager.EXTRA_DEVICE, UsbDevice::class.java) ?: return
            if (intent.action == ACTION_USB_PERMISSION) {
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    ActionLogger.log("USB", "Permission granted for ${device.deviceName}")
                    selectedDevice = device
                    // connect does nothing if a cable is already open.
                    connect()
                } else {
                    ActionLogger.log("USB", "Permission denied for ${device.deviceName}")
                    _statusMessage.value = "Izin USB ditolak untuk ${device.productName ?: device.deviceName}"
                }
            } else if (intent.action == UsbManager.ACTION_USB_DEVICE_DETACHED) {
                // Only removing the open cable disconnects, but any detach refreshes the list.
                if (device.deviceName == connectedDevice?.deviceName) {
                    ActionLogger.log("USB", "Cable detached: ${device.deviceName}")
                    disconnect()
                    _statusMessage.value = "Kabel K+DCAN dilepas"
                }
                scanDevices()
            }
        }
    }

    /**
     * The receiver stays registered for the object's lifetime; unregister is its counterpart, and
     * it uses the same context.
     */
    init {
        val filter = IntentFilter(ACTION_USB_PERMISSION).apply { addAction(UsbManager.ACTION_USB_DEVICE_DETACHED) }
        // From Android 13 a receiver registered at runtime must say whether it is exported; the
        // not-exported flag keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        scanDevices()
    }

    /**
     * Lists only what the system reports as attached right now, so a detached device never
     * appears.
     */
    private fun cables(): List<UsbDevice> = usbManager.deviceList.values.filter { it.vendorId == FTDI_VENDOR_ID }

    fun scanDevices() {
        val found = cables()
        _availableDevices.value = found
        ActionLogger.log("USB", "Scan: ${found.size} K+DCAN cable(s) attached")
        // While connected, the status keeps naming the open cable instead of showing the scan
        // count.
        if (!_isConnected.value) {
            _statusMessage.value = if (found.isEmpty()) "Tidak ada kabel K+DCAN terdeteksi" else "${found.size} kabel K+DCAN ditemukan"
        }
    }

    /** True when the selected (else the first) cable may already be used; otherwise asks for it. */
    fun checkAndRequestPermission(): Boolean {
        scanDevices()
        val list = _availableDevices.value
        // Prefers the earlier choice, matched by device name, and falls back to the first cable;
        // with no cable at all the result is false.
        val device = list.find { it.deviceName == selectedDevice?.deviceName } ?: list.firstOrNull() ?: return false
        if (!usbManager.hasPermission(device)) {
            // The answer arrives later in the receiver, which connects on a grant, so false here
            // does not mean the cable stays closed.
            requestPermissionForDevice(device)
            return false
        }
        selectedDevice = device
        // true only means connect was attempted; isConnected tells whether the cable actually
        // opened.
        connect()
        return true
    }

    fun requestPermissionForDevice(device: UsbDevice) {
        selectedDevice = device
        _statusMessage.value = "Meminta izin USB untuk ${device.productName ?: device.deviceName}..."
        ActionLogger.log("USB", "Requesting permission for ${device.deviceName}")
        // The system fills in the device and the answer, so the intent must stay mutable
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        // An explicit package keeps the mutable PendingIntent from wrapping an implicit intent,
        // which newer Android versions reject.
        val intent = Intent(ACTION_USB_PERMISSION).setPackage(context.packageName)
        usbManager.requestPermission(device, PendingIntent.getBroadcast(context, 0, intent, flags))
    }

    fun selectDevice(deviceId: Int) {
        // An id that matches no attached cable keeps the previous selection.
        selectedDevice = cables().find { it.deviceId == deviceId } ?: selectedDevice
    }

    /** Opens the selected (else the first permitted) cable. */
    fun connect() {
        // A second connect while a cable is open does nothing, even if a different cable is now
        // selected.
        if (_isConnected.value) return
        // Falls back to the first permitted cable when nothing is selected or the selected cable
        // lacks permission.
        val device = selectedDevice?.takeIf { usbManager.hasPermission(it) } ?: cables().firstOrNull { usbManager.hasPermission(it) }
        if (device == null) {
            _statusMessage.value = "Kabel K+DCAN belum diizinkan"
            return
        }
        val conn = usbManager.openDevice(device)
        // The serial port is taken to be interface 0, and its bulk IN and OUT endpoints carry the
        // data.
        val intf = device.getInterface(0)
        val bulk = (0 until intf.endpointCount).map { intf.getEndpoint(it) }.filter { it.type == UsbConstants.USB_ENDPOINT_XFER_BULK }
        val inEp = bulk.find { it.direction == UsbConstants.USB_DIR_IN }
        val outEp = bulk.find { it.direction == UsbConstants.USB_DIR_OUT }
        // claimInterface with force set to true detaches any kernel driver. If any step fails, the
        // opened connection is closed and no field has been changed yet.
        if (conn == null || inEp == null || outEp == null || !conn.claimInterface(intf, true)) {
            conn?.close()
            ActionLogger.log("USB", "Cannot open ${device.deviceName}")
            _statusMessage.value = "Gagal membuka kabel ${device.productName ?: device.deviceName}"
            return
        }
        connection = conn
        usbInterface = intf
        inEndpoint = inEp
        outEndpoint = outEp
        connectedDevice = device
        selectedDevice = device
        // Clearing the cached baud makes the first mode switch after a reconnect always program
        // the chip.
        adapterBaud = 0
        // Resets the chip and then sets its latency timer to 2; both requests go out before
        // isConnected becomes true.
        control(SIO_RESET, 0)
        control(SIO_SET_LATENCY_TIMER, 2)
        val name = device.productName ?: device.deviceName
        _connectedDeviceName.value = name
        _statusMessage.value = "Terhubung: $name"
        _isConnected.value = true
        RemoteDebugStreamer.updateTelemetry(interfaceName = "USB K+DCAN ($name)")
        // %04X prints each id as four upper-case hex digits, so 255 prints as 00FF.
        ActionLogger.log("USB", "Connected to ${device.deviceName} (VID %04X PID %04X)".format(device.vendorId, device.productId))
    }

    fun disconnect() {
        // With nothing open, only the fields and flows are reset, so this may be called
        // repeatedly.
        connection?.let { conn ->
            usbInterface?.let { conn.releaseInterface(it) }
            conn.close()
            ActionLogger.log("USB", "Cable closed")
        }
        connection = null
        usbInterface = null
        inEndpoint = null
        outEndpoint = null
        connectedDevice = null
        // selectedDevice is kept, so a later connect picks the same cable again if it still has
        // permission.
        adapterBaud = 0
        _connectedDeviceName.value = ""
        _statusMessage.value = "Terputus"
        _isConnected.value = false
        RemoteDebugStreamer.updateTelemetry(interfaceName = "NO HARDWARE", baudrate = "--")
    }

    /** Closes the cable, like disconnect. */
    fun close() = disconnect()

    /** Closes the cable and releases the broadcast receiver. */
    fun unregister() {
        disconnect()
        // runCatching absorbs the exception unregisterReceiver throws for a receiver that is
        // already unregistered, so unregister may run twice.
        runCatching { context.unregisterReceiver(receiver) }
    }

    fun purgeBuffers() {
        // Both purges are SIO_RESET requests; with no open cable each control call returns -1 and
        // nothing is sent.
        control(SIO_RESET, PURGE_RX)
        control(SIO_RESET, PURGE_TX)
    }

    fun initAdapterDCanMode() = switchAdapter(BAUD_DCAN)

    fun initAdapterKLineMode() = switchAdapter(BAUD_KLINE)

    private fun switchAdapter(baud: Int) {
        // Returns at once when the adapter already runs at this rate or no cable is open, so
        // callers may switch before every request.
        if (adapterBaud == baud || connection == null) return
        // Divisor in eighths of the chip's 3 MHz clock; the code of its fraction spans bits 14-16
        val div8 = (24_000_000 + baud / 2) / baud
        // Worked example: 115200 gives div8 = (24000000 + 57600) / 115200 = 208, and 10400 gives
        // 2308; their low three bits, 0 and 4, select codes 0 and 1 from the table.
        val frac = intArrayOf(0, 3, 2, 4, 1, 5, 6, 7)[div8 and 7]
        // The integer part goes in the low bits of value, the fraction code's low two bits in bits
        // 14–15, and its third bit in index, which here replaces FTDI_PORT. So 2308 sends value
        // 288 or (1 shl 14) = 16672 with index 0, and 208 sends 26 with index 0.
        control(SIO_SET_BAUD_RATE, (div8 shr 3) or ((frac and 3) shl 14), frac shr 2)
        // The framing is set again after every baud change.
        control(SIO_SET_DATA, DATA_8N1)
        adapterBaud = baud
        RemoteDebugStreamer.updateTelemetry(baudrate = "$baud")
        ActionLogger.log("USB", "Adapter in ${if (baud == BAUD_DCAN) "D-CAN" else "K-Line"} mode ($baud baud)")
    }

    /**
     * Every request goes host-to-device with no data stage; without an open connection the result
     * is -1.
     */
    private fun control(request: Int, value: Int, index: Int = FTDI_PORT): Int =
        connection?.controlTransfer(FTDI_REQUEST_OUT, request, value, index, null, 0, WRITE_TIMEOUT_MS) ?: -1

    /** Bytes written, or a value <= 0 on failure; a failed write means the cable is gone. */
    fun write(bytes: ByteArray): Int {
        // With no open cable the result is -1 and the link is not touched.
        val conn = connection ?: return -1
        // A short write returns the smaller count and keeps the link open; only a negative result
        // disconnects.
        val written = conn.bulkTransfer(outEndpoint, bytes, bytes.size, WRITE_TIMEOUT_MS)
        if (written < 0) {
            ActionLogger.log("USB", "Write failed, cable lost")
            disconnect()
        }
        return written
    }

    /**
     * Waits up to timeoutMs for a reply, then gathers it until the line goes quiet. Returns the
     * number of bytes read, 0 on timeout.
     */
    fun read(buf: ByteArray, timeoutMs: Int): Int {
        val conn = connection ?: return 0
        val ep = inEndpoint ?: return 0
        // Each transfer reads at most one whole packet, whose first two bytes are status.
        val packet = ByteArray(ep.maxPacketSize)
        val end = System.currentTimeMillis() + timeoutMs
        var lastData = 0L
        var total = 0
        // Stops early when buf is full or when disconnect has cleared the connection.
        while (total < buf.size && connection != null) {
            // Before the first data byte, the wait runs to the overall deadline; after that, each
            // wait ends REPLY_GAP_MS after the last data. For example, with timeoutMs 1000 and
            // data at 200 ms and 230 ms, the read ends at about 290 ms.
            val quietUntil = if (total == 0) end else lastData + REPLY_GAP_MS
            // At least 1 ms, so a deadline that has just passed still gives a bounded call rather
            // than a zero or negative timeout.
            val wait = (quietUntil - System.currentTimeMillis()).toInt().coerceAtLeast(1)
            val n = conn.bulkTransfer(ep, packet, packet.size, wait)
            // A packet holding only the two status bytes carries no data and does not restart the
            // gap timer; data beyond the room left in buf is dropped.
            if (n > STATUS_BYTES) {
                val count = minOf(n - STATUS_BYTES, buf.size - total)
                System.arraycopy(packet, STATUS_BYTES, buf, total, count)
                total += count
                lastData = System.currentTimeMillis()
            } else if (System.currentTimeMillis() >= quietUntil) {
                break
            }
        }
        return total
    }
}
