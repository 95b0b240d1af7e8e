/*
 * Runs single diagnostic jobs through KLineDCanTransceiver over UsbSerialManager on a StandInCar,
 * with no engine. link plugs the cable in, grants permission and sets the transceiver's protocol
 * mode. The tests check multi-frame D-CAN traffic, echo handling on K-Line, AUTO fallback, the
 * protocol forced through OnlineSyncManager, and the cable's connected state. tearDown unregisters
 * the manager and clears the forced mode, which is shared state.
 */
package com.alvebex.bmw.core.protocol

import android.content.Context
import com.alvebex.bmw.core.online.OnlineSyncManager
import com.alvebex.bmw.stubs.StandInCable
import com.alvebex.bmw.stubs.StandInCar
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Diagnostic jobs through UsbSerialManager and the transceiver, over the stand-in cable and car. */
@RunWith(RobolectricTestRunner::class)
class UsbLinkTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Kept so tearDown can unregister whichever manager the test made. It stays null for tests
     * that make none.
     */
    private var manager: UsbSerialManager? = null

    // Long enough for an extended K-Line frame and an ISO-TP reply with many consecutive frames
    private val fa = "E90_#0907&KN01*PH71%0475&KN01\$205\$249\$403\$423\$428\$430\$431\$441\$473\$502\$521\$534"
    /**
     * Identification request 0x1A 0x90. A positive reply starts with 0x5A (0x1A + 0x40).
     */
    private val ident = bytes(0x1A, 0x90)

    /**
     * Takes Ints so hex values above 0x7F need no cast. Each is cut to its low byte.
     */
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    private fun plugAndGrant(car: StandInCar): UsbSerialManager {
        StandInCable.plugIn(context, car)
        val m = UsbSerialManager(context).also { manager = it }
        m.checkAndRequestPermission()
        StandInCable.answerPermission(context)
        return m
    }

    /**
     * AUTO unless the test passes a mode.
     */
    private fun link(car: StandInCar, mode: ProtocolMode = ProtocolMode.AUTO) =
        KLineDCanTransceiver(plugAndGrant(car)).apply { protocolMode = mode }

    @After
    fun tearDown() {
        manager?.unregister()
        // applyPatchesJson can force a protocol on the shared OnlineSyncManager, so it is cleared
        // for the next test.
        OnlineSyncManager.setForcedProtocolMode(null)
    }

    @Test
    fun dcanJobsCarryMultiFrameRequestsAndRepliesAndAnAbsentEcuGivesNull() = runBlocking {
        val bus = link(StandInCar(StandInCar.Bus.DCAN).apply { fa(fa) }, ProtocolMode.DCAN)
        val newFa = "$fa\$6FL".toByteArray()

        // Writing identifier 0xF1A0 with the long string needs several frames out. The reply is
        // 0x6E (0x2E + 0x40) followed by the identifier.
        assertArrayEquals(bytes(0x6E, 0xF1, 0xA0), bus.executeDiagnosticJob(0x40, bytes(0x2E, 0xF1, 0xA0) + newFa, 300))
        // The read reply is 0x62, the identifier and the written bytes, arriving in many
        // consecutive frames.
        assertArrayEquals(bytes(0x62, 0xF1, 0xA0) + newFa, bus.executeDiagnosticJob(0x40, bytes(0x22, 0xF1, 0xA0), 300))
        // Nothing answers at 0x29, so the job returns null once its 200 ms pass.
        assertNull(bus.executeDiagnosticJob(0x29, ident, 200))
    }

    @Test
    fun klineJobsGetTheirReplyBehindTheEcho() = runBlocking {
        val bus = link(StandInCar(StandInCar.Bus.KLINE).apply { fa(fa) }, ProtocolMode.KLINE)
        val newFa = "$fa\$6FL".toByteArray()

        // On K-Line the cable also returns the sent bytes. The result must be only the reply that
        // follows them: 0x7B 0x80 for write 0x3B.
        assertArrayEquals(bytes(0x7B, 0x80), bus.executeDiagnosticJob(0x72, bytes(0x3B, 0x80) + newFa, 300))
        assertArrayEquals(bytes(0x61, 0x80) + newFa, bus.executeDiagnosticJob(0x72, bytes(0x21, 0x80), 300))
    }

    @Test
    fun autoFallsBackFromDCanToKLine() = runBlocking {
        val bus = link(StandInCar(StandInCar.Bus.KLINE).apply { ecu(0x12) })

        // The K-Line car gives no D-CAN reply, so AUTO tries K-Line and stores it as
        // detectedProtocol.
        assertEquals(0x5A.toByte(), bus.executeDiagnosticJob(0x12, ident, 300)?.first())
        assertEquals(ProtocolMode.KLINE, bus.detectedProtocol)
    }

    @Test
    fun protocolForcedOnlineOverridesTheChosenModeUntilCleared() = runBlocking {
        val bus = link(StandInCar(StandInCar.Bus.KLINE).apply { ecu(0x12) }, ProtocolMode.DCAN)

        // A lower-case value in the patch still forces K-Line over the DCAN set on the
        // transceiver.
        OnlineSyncManager.applyPatchesJson(JSONObject("""{"patches":{"forcedProtocolMode":"kline"}}"""))
        assertEquals(0x5A.toByte(), bus.executeDiagnosticJob(0x12, ident, 300)?.first())
        OnlineSyncManager.setForcedProtocolMode(null)
        // Once the forced mode is cleared, the transceiver's own DCAN applies and the K-Line car
        // stays silent.
        assertNull(bus.executeDiagnosticJob(0x12, ident, 200))
    }

    @Test
    fun cableIsConnectedOnlyAfterPermissionIsGranted() {
        StandInCable.plugIn(context, StandInCar())
        val m = UsbSerialManager(context).also { manager = it }

        // false while permission has only been requested.
        assertFalse(m.checkAndRequestPermission())
        assertFalse(m.isConnected.value)
        StandInCable.answerPermission(context)
        assertTrue(m.isConnected.value)
        // The name the cable reports once it is connected.
        assertEquals("K+DCAN USB", m.connectedDeviceName.value)
    }

    @Test
    fun unpluggedCableIsNoLongerConnected() {
        val m = plugAndGrant(StandInCar())

        StandInCable.unplug(context)
        assertFalse(m.isConnected.value)
        // After unplugging, write returns zero or less.
        assertTrue(m.write(bytes(0x00)) <= 0)
    }
}
