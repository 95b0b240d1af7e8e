// Stand-in for the K+DCAN USB cable (a device, so not rebuilt). plugIn puts an FTDI-type cable
// (vendor 0x0403, one interface with a bulk IN and a bulk OUT endpoint) into Robolectric's USB host
// with a StandInCar behind it; the two shadows below, registered for all tests in
// robolectric.properties, make its connection work like the real one. The FTDI baud rate picks the
// cable's mode: at 115200 baud its D-CAN side takes packets 02 len [CAN id hi lo, 8, 8 data bytes]
// sum and carries their ISO-TP frames, with flow control, to and from the car; at a slower rate the
// bytes go onto the K-Line as they are, and the line echoes them. A bulk IN transfer returns the
// bytes waiting for the app behind the chip's two status bytes, waiting up to its timeout. The
// OS's permission dialog waits for answerPermission; unplug removes the device, sends
// USB_DEVICE_DETACHED and makes later transfers fail.
package com.alvebex.bmw.stubs

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.IBinder
import android.os.Looper
import java.io.ByteArrayOutputStream
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowUsbDeviceConnection
import org.robolectric.shadows.ShadowUsbManager
import org.robolectric.util.ReflectionHelpers

object StandInCable {
    private const val TESTER_CAN_ID = 0x6F1
    private const val TESTER = 0xF1
    private val lock = Object()
    // Bytes on their way to the app
    private val rx = ByteArrayOutputStream()
    private var car: StandInCar? = null
    @Volatile private var device: UsbDevice? = null
    private var dcan = false
    private var plugCount = 0
    // ISO-TP: a multi-frame request coming in, and reply frames held until the tester's flow control
    private var inAddr = -1
    private var inLen = 0
    private val inBuf = ByteArrayOutputStream()
    private val held = mutableListOf<ByteArray>()
    /** The permission request the OS's dialog is showing. */
    internal var permissionRequest: PendingIntent? = null

    private val serialReader = object : IUsbSerialReader {
        override fun getSerial(packageName: String?) = "KDCAN0001"
        override fun asBinder(): IBinder? = null
    }

    private fun usbManager(context: Context) = context.getSystemService(UsbManager::class.java)

    /** Plugs a new cable, not yet permitted, with this car behind it. */
    fun plugIn(context: Context, car: StandInCar): UsbDevice {
        val bulkIn = UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)
        val bulkOut = UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)
        val intf = UsbInterface(0, 0, "K+DCAN", 0xFF, 0xFF, 0xFF).apply { setEndpoints(arrayOf(bulkIn, bulkOut)) }
        val config = UsbConfiguration(1, null, 0x80, 45).apply { setInterfaces(arrayOf(intf)) }
        val dev = UsbDevice.Builder("/dev/bus/usb/001/%03d".format(++plugCount + 1), 0x0403, 0x6001, 0, 0, 0,
            "FTDI", "K+DCAN USB", "6.00", arrayOf(config), "KDCAN0001", false, false, false, false, false).build(serialReader)
        synchronized(lock) {
            this.car = car
            device = dev
            dcan = false
            rx.reset()
            held.clear()
            inAddr = -1
            permissionRequest = null
        }
        shadowOf(usbManager(context)).addOrUpdateUsbDevice(dev, false)
        return dev
    }

    fun unplug(context: Context) {
        val dev = device ?: return
        synchronized(lock) {
            device = null
            lock.notifyAll()
        }
        shadowOf(usbManager(context)).removeUsbDevice(dev)
        context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, dev))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the permission dialog, as the user does, and lets the system's broadcast arrive. */
    fun answerPermission(context: Context, granted: Boolean = true) {
        val request = checkNotNull(permissionRequest) { "no USB permission was asked for" }
        val dev = device ?: return
        permissionRequest = null
        if (granted) shadowOf(usbManager(context)).addOrUpdateUsbDevice(dev, true)
        sendPermissionResult(request, dev, granted)
        shadowOf(Looper.getMainLooper()).idle()
    }

    internal fun sendPermissionResult(request: PendingIntent, dev: UsbDevice, granted: Boolean) =
        request.send(RuntimeEnvironment.getApplication(), 0,
            Intent().putExtra(UsbManager.EXTRA_DEVICE, dev).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted))

    /** FTDI vendor requests: 0 resets or purges the buffers, 3 sets the baud rate (the mode). */
    internal fun control(dev: UsbDevice, request: Int, value: Int): Int {
        // Of the vendor requests, only reset (0) and baud rate (3) change anything here; latency
        // timer, flow control, line settings and every other request are accepted with 0 and have
        // no effect, unlike on the real chip.
        synchronized(lock) {
            if (dev !== device) return -1
            if (request == 0 && value != 2) rx.reset()
            // The integer part of the divisor of 3 MHz is enough to tell the two rates apart
            if (request == 3) dcan = 3_000_000 / (value and 0x3FFF).coerceAtLeast(1) > 100_000
            return 0
        }
    }

    internal fun send(dev: UsbDevice, bytes: ByteArray): Int {
        synchronized(lock) {
            if (dev !== device) return -1
            if (dcan) fromAdapter(bytes) else fromKLine(bytes)
            lock.notifyAll()
            return bytes.size
        }
    }

    internal fun receive(dev: UsbDevice, buf: ByteArray, offset: Int, length: Int, timeout: Int): Int {
        synchronized(lock) {
            val end = System.currentTimeMillis() + timeout
            while (dev === device && rx.size() == 0) {
                val left = end - System.currentTimeMillis()
                if (left <= 0) break
                lock.wait(left)
            }
            // The two status bytes come once per transfer here, whatever its length, where the
            // real chip puts them at the start of every 64-byte packet. With nothing waiting, this
            // fails with -1 at the timeout, where the chip returns the two status bytes alone.
            if (dev !== device || rx.size() == 0 || length <= 2) return -1
            val pending = rx.toByteArray()
            val n = minOf(length - 2, pending.size)
            buf[offset] = 0x01
            buf[offset + 1] = 0x60
            pending.copyInto(buf, offset + 2, 0, n)
            rx.reset()
            rx.write(pending, n, pending.size - n)
            return n + 2
        }
    }

    private fun sum(bytes: ByteArray, from: Int, to: Int) = (from until to).sumOf { bytes[it].toInt() and 0xFF } and 0xFF

    // K-Line frame: 80|len (or 80 and a length byte), target, source, data, checksum
    private fun fromKLine(bytes: ByteArray) {
        rx.write(bytes)
        val c = car?.takeIf { it.bus == StandInCar.Bus.KLINE } ?: return
        val fmt = bytes.getOrElse(0) { 0 }.toInt() and 0xFF
        if (bytes.size < 4 || fmt and 0xC0 != 0x80) return
        val head = if (fmt and 0x3F == 0) 4 else 3
        val len = if (head == 4) bytes[3].toInt() and 0xFF else fmt and 0x3F
        if (bytes.size != head + len + 1 || sum(bytes, 0, bytes.size - 1) != (bytes.last().toInt() and 0xFF)) return
        val addr = bytes[1].toInt() and 0xFF
        val reply = c.answer(addr, bytes.copyOfRange(head, head + len)) ?: return
        val frame = (if (reply.size > 63) byteArrayOf(0x80.toByte(), TESTER.toByte(), addr.toByte(), reply.size.toByte())
            else byteArrayOf((0x80 or reply.size).toByte(), TESTER.toByte(), addr.toByte())) + reply
        rx.write(frame + sum(frame, 0, frame.size).toByte())
    }

    private fun fromAdapter(bytes: ByteArray) {
        var i = 0
        while (i + 2 < bytes.size && bytes[i] == 0x02.toByte()) {
            val len = bytes[i + 1].toInt() and 0xFF
            if (i + 2 + len >= bytes.size) return
            val can = bytes.copyOfRange(i + 2, i + 2 + len)
            val ok = sum(can, 0, can.size) == (bytes[i + 2 + len].toInt() and 0xFF)
            i += len + 3
            val id = if (can.size >= 11) ((can[0].toInt() and 0xFF) shl 8) or (can[1].toInt() and 0xFF) else -1
            if (ok && id == TESTER_CAN_ID && car?.bus == StandInCar.Bus.DCAN) onCanFrame(can.copyOfRange(3, 11))
        }
    }

    // Tester frame: target address, ISO-TP PCI, data
    private fun onCanFrame(f: ByteArray) {
        val c = car ?: return
        val addr = f[0].toInt() and 0xFF
        if (addr !in c.ecus) return
        val pci = f[1].toInt() and 0xFF
        when (pci shr 4) {
            0 -> replyCan(addr, c.answer(addr, f.copyOfRange(2, 2 + (pci and 0x0F).coerceAtMost(6))))
            1 -> {
                inAddr = addr
                inLen = ((pci and 0x0F) shl 8) or (f[2].toInt() and 0xFF)
                inBuf.reset()
                inBuf.write(f, 3, 5)
                rx.write(canPacket(addr, byteArrayOf(TESTER.toByte(), 0x30, 0, 0)))
            }
            2 -> if (addr == inAddr) {
                inBuf.write(f, 2, minOf(6, inLen - inBuf.size()))
                if (inBuf.size() >= inLen) {
                    inAddr = -1
                    replyCan(addr, c.answer(addr, inBuf.toByteArray()))
                }
            }
            // Every held consecutive frame is released at once, whatever block size and separation
            // time the tester's flow control asks for; ISO-TP has the sender stop after each block
            // and wait for the next flow control.
            3 -> {
                held.forEach { rx.write(it) }
                held.clear()
            }
        }
    }

    private fun replyCan(addr: Int, reply: ByteArray?) {
        if (reply == null) return
        if (reply.size <= 6) {
            rx.write(canPacket(addr, byteArrayOf(TESTER.toByte(), reply.size.toByte()) + reply))
            return
        }
        rx.write(canPacket(addr, byteArrayOf(TESTER.toByte(), (0x10 or (reply.size shr 8)).toByte(), reply.size.toByte()) + reply.copyOf(5)))
        held.clear()
        for ((seq, start) in (5 until reply.size step 6).withIndex()) {
            val chunk = reply.copyOfRange(start, minOf(start + 6, reply.size))
            held += canPacket(addr, byteArrayOf(TESTER.toByte(), (0x20 or ((seq + 1) and 0x0F)).toByte()) + chunk)
        }
    }

    // ECU replies go out on CAN id 0x600 + its address
    private fun canPacket(addr: Int, data: ByteArray): ByteArray {
        val id = 0x600 + addr
        val can = byteArrayOf((id shr 8).toByte(), id.toByte(), 8) + data.copyOf(8)
        return byteArrayOf(0x02, can.size.toByte()) + can + sum(can, 0, can.size).toByte()
    }
}

/** The stand-in cable's connection: its transfers reach StandInCable while the cable is plugged in. */
@Implements(UsbDeviceConnection::class)
class ShadowCableConnection : ShadowUsbDeviceConnection() {
    @RealObject
    private lateinit var real: UsbDeviceConnection
    private val device: UsbDevice get() = ReflectionHelpers.getField(real, "mDevice")

    /**
     * requestType, index, buffer, length and timeout are ignored: an IN request reads nothing into
     * buffer, and the result is 0 or -1, never a byte count.
     */
    @Implementation
    override fun controlTransfer(requestType: Int, request: Int, value: Int, index: Int, buffer: ByteArray?, length: Int, timeout: Int): Int =
        StandInCable.control(device, request, value)

    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int =
        bulkTransfer(endpoint, buffer, 0, length, timeout)

    /**
     * An OUT transfer ignores the timeout and takes all length bytes at once.
     */
    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, offset: Int, length: Int, timeout: Int): Int =
        if (endpoint.direction == UsbConstants.USB_DIR_OUT) StandInCable.send(device, buffer.copyOfRange(offset, offset + length))
        else StandInCable.receive(device, buffer, offset, length, timeout)
}

/** UsbManager whose permission request waits, like the OS's dialog, for StandInCable.answerPermission. */
@Implements(UsbManager::class)
class ShadowCableUsbManager : ShadowUsbManager() {
    @Implementation
    fun requestPermission(device: UsbDevice, pi: PendingIntent) {
        // The OS answers at once for a device that is already permitted
        if (hasPermission(device)) StandInCable.sendPermissionResult(pi, device, true) else StandInCable.permissionRequest = pi
    }

    @Implementation
    override fun openDevice(device: UsbDevice): UsbDeviceConnection {
        if (!hasPermission(device)) throw SecurityException("User has not given permission to device $device")
        return super.openDevice(device)
    }
}
