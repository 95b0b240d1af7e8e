/*
 * Drives VehicleEngine directly through a real UsbSerialManager and its transceiver on a K-Line
 * StandInCar, with no UI. setUp plugs the cable in, requests and grants permission, then builds
 * the engine on its own IO scope. Some tests call connect and check the state it leaves. Others
 * call single jobs without connecting and check the car's ECUs afterwards. Jobs the engine starts
 * in the background are followed with await, which polls instead of suspending.
 */
package com.alvebex.bmw.core.engine

import android.content.Context
import com.alvebex.bmw.core.online.OnlineSyncManager
import com.alvebex.bmw.core.online.RemoteCommandManager
import com.alvebex.bmw.core.protocol.ProtocolMode
import com.alvebex.bmw.core.protocol.UsbSerialManager
import com.alvebex.bmw.data.catalog.AdaptationCatalog
import com.alvebex.bmw.data.catalog.CodingMasterCatalog
import com.alvebex.bmw.data.models.ConnectionStatus
import com.alvebex.bmw.data.models.InitStep
import com.alvebex.bmw.data.models.TransportType
import com.alvebex.bmw.stubs.StandInCable
import com.alvebex.bmw.stubs.StandInCar
import com.alvebex.bmw.stubs.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The engine's jobs through the real UsbSerialManager and transceiver, on a K-Line stand-in car. */
@RunWith(RobolectricTestRunner::class)
class VehicleEngineTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val fa = "E90_#0907*PH71%0475&KN01\$205\$430\$534"
    private val car = StandInCar(StandInCar.Bus.KLINE).apply {
        fa(fa)
        listOf(0x40, 0x12, 0x60).forEach { ecu(it) }
        // ecu(0x40) answers identification 0x92 with this text.
        ecu(0x40).idents[0x92] = "I-LEVEL E89X-12-03".toByteArray()
        ecu(0x12).dtcs[0].add(StandInCar.Dtc(0x2DED))
        ecu(0x72).ids[0x3000] = byteArrayOf(0x10)
        ecu(0x72).locals[0x01] = byteArrayOf(0x00)
        engine(rpm = 820)
        kl30(12600)
    }
    /**
     * SupervisorJob keeps one failing engine coroutine from cancelling the rest. tearDown cancels
     * the scope so no polling survives into the next test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private lateinit var usb: UsbSerialManager
    private lateinit var engine: VehicleEngine

    @Before
    fun setUp() {
        // OnlineSyncManager is shared across tests, so patches another test loaded are dropped
        // first.
        OnlineSyncManager.clearPatches()
        StandInCable.plugIn(context, car)
        usb = UsbSerialManager(context)
        // The request comes before the answer, as on a phone. usb is connected only after both.
        usb.checkAndRequestPermission()
        StandInCable.answerPermission(context)
        engine = VehicleEngine(usbSerialManager = usb, scope = scope, context = context)
        // Fixed to K-Line, so the D-CAN attempt that AUTO makes first, as UsbLinkTest's fallback
        // test shows, is skipped.
        engine.getTransceiver().protocolMode = ProtocolMode.KLINE
    }

    @After
    fun tearDown() {
        scope.cancel()
        usb.unregister()
    }

    private fun await(what: String, cond: () -> Boolean) {
        // 15 s deadline, checked every 50 ms. On timeout, check fails with the awaited name.
        val end = System.currentTimeMillis() + 15000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(50)
        }
    }

    @Test
    fun connectRunsTheInitializationToConnectedWithTheCarsVehicleOrder() = runBlocking {
        // connect suspends until the initialization ends, so the results are read right after it.
        engine.connect(TransportType.USB_OTG_KDCAN)

        assertEquals(ConnectionStatus.CONNECTED, engine.connectionStatus.value)
        assertEquals(InitStep.COMPLETE, engine.initProgress.value.currentStep)
        val info = engine.vehicleInfo.value
        assertEquals(fa, info.faString)
        assertEquals(fa, engine.frmFa.value)
        // The test expects PH71 to be taken from the car's vehicle order string.
        assertEquals("PH71", info.typschlussel)
        assertTrue(info.onlineModules.containsAll(listOf("CAS", "DME", "FRM", "KOMBI")))
        // The 0x2DED fault set on ecu(0x12) must appear as code 2DED under DME.
        assertTrue(engine.dtcList.value.any { it.code == "2DED" && it.ecu == "DME" })
    }

    @Test
    fun sessionResetDuringTheInitializationStopsIt() {
        // Started without waiting, so the reset can arrive while TOPOLOGY is running.
        engine.startVehicleInitialization(TransportType.USB_OTG_KDCAN)
        await("topology scan") { engine.initProgress.value.currentStep == InitStep.TOPOLOGY }
        engine.disconnectAndResetSession()

        // 4 s gives the stopped initialization time to reach later steps. Neither the status nor
        // the vehicle order may come back.
        Thread.sleep(4000)
        assertEquals(ConnectionStatus.DISCONNECTED, engine.connectionStatus.value)
        assertNull(engine.vehicleInfo.value.faString)
    }

    @Test
    fun identificationWithoutAnyEcuFails() = runBlocking {
        // With no ECU answering, identification has nothing to read.
        car.ecus.clear()
        engine.connect(TransportType.USB_OTG_KDCAN)

        assertEquals(ConnectionStatus.DISCONNECTED, engine.connectionStatus.value)
        assertEquals(InitStep.FAILED, engine.initProgress.value.currentStep)
    }

    @Test
    fun dtcScanReadsTheFaultMemoryAndClearEmptiesIt() = runBlocking {
        // No connect is needed: the scan only uses the granted cable and the transceiver.
        assertTrue(engine.performDtcScan().any { it.code == "2DED" })

        engine.performClearAllDtc()
        assertTrue(car.ecu(0x12).dtcs[0].isEmpty())
        assertTrue(engine.dtcList.value.isEmpty())
    }

    @Test
    fun checkControlScanListsTheKombiMessages() {
        // The scan is started without waiting for it, hence the await for the 0x0022 message.
        car.checkControl(0x0022)
        engine.scanCheckControl()

        await("Check-Control list") { engine.checkControlList.value.any { it.ccId == 0x0022 } }
    }

    @Test
    fun telemetryPollsTheDmeWhileConnected() = runBlocking {
        engine.connect(TransportType.USB_OTG_KDCAN)
        // Polling runs only after resume and is paused again at the end.
        engine.resumeTelemetryPolling()

        await("rpm") { engine.telemetry.value.rpm == 820 }
        engine.pauseTelemetryPolling()
    }

    @Test
    fun adaptationRoutineWaitsOutResponsePendingForItsResult() = runBlocking {
        // pending = 1: the car answers response pending once before the result, and the engine
        // must keep waiting.
        car.ecu(0x12).routines[0x1001] = StandInCar.Routine(byteArrayOf(0x00), pending = 1)
        val routine = AdaptationCatalog.masterRoutines.first { it.id == "dme_throttle" }

        val result = engine.executeAdaptationRoutine(routine)
        assertTrue(result.message, result.success)
        // 0x71 is the positive reply to routine control 0x31 (0x31 + 0x40).
        assertEquals(0x71.toByte(), result.rawResponse!![0])
    }

    @Test
    fun codingWriteKeepsTheOtherBitsAndReadsBack() = runBlocking {
        val feature = CodingMasterCatalog.getAllFeatures().first { it.id == "FRM_TFL_STANDLICHT" }

        assertTrue(engine.writeCodingFeature(feature, feature.options.first { it.value == "aktiv" }))
        // The stored 0x10 keeps its bit while the option's low bit is added, giving 0x11, and
        // reading back maps it to aktiv.
        assertEquals(0x11.toByte(), car.ecu(0x72).ids[0x3000]!![0])
        assertEquals("aktiv", engine.readCodingFeature(feature))
    }

    @Test
    fun vehicleOrderIsWrittenToBothGatewaysOrReportsTheOneThatFailed() = runBlocking {
        val withOption = "$fa \$6FL"
        // The first element of the pair is success. Both gateways must then hold the new string
        // byte for byte, and casFa must mirror it.
        assertTrue(engine.writeVehicleOrder(withOption).first)
        assertEquals(withOption, String(car.ecu(0x40).ids[0xF1A0]!!))
        assertEquals(withOption, String(car.ecu(0x72).ids[0xF1A0]!!))
        assertEquals(withOption, engine.casFa.value)

        // With ecu(0x72) gone its write goes unanswered, and the message must name FRM as the
        // gateway that failed.
        car.ecus.remove(0x72)
        val (ok, msg) = engine.writeVehicleOrder(fa)
        assertFalse(ok)
        assertTrue(msg, msg.contains("FRM"))
    }

    @Test
    fun frmShortCircuitResetIsAcknowledged() = runBlocking {
        // 0x7B is the positive reply to write 0x3B (0x3B + 0x40). The local identifier 0x01 of
        // ecu(0x72) goes from 0x00 to 0xFF.
        assertEquals(0x7B.toByte(), engine.resetFrmShortCircuit()!![0])
        assertEquals(0xFF.toByte(), car.ecu(0x72).locals[0x01]!![0])
    }

    @Test
    fun cableDroppedWhileConnectedDisconnectsAndRaisesTheEvent() = runBlocking {
        engine.connect(TransportType.USB_OTG_KDCAN)
        // The event and the DISCONNECTED status must both follow the unplug without any further
        // call from the test.
        StandInCable.unplug(context)

        await("cable event") { engine.cableDisconnectedEvent.value }
        assertEquals(ConnectionStatus.DISCONNECTED, engine.connectionStatus.value)
    }

    @Test
    fun remoteCommandRunsOnTheRegisteredEngine() {
        val server = StubServer()
        // The test runs its own server, and finally clears the property so later tests cannot
        // reach a stopped address.
        System.setProperty("alvebex.server", server.start())
        try {
            RemoteCommandManager.registerVehicleEngine(engine)
            RemoteCommandManager.start(context)
            // RemoteCommandManager takes the queued scan_dtc command and runs it on the engine
            // registered above. The filled DTC list is the only visible effect.
            server.enqueueCommand("""{"command":"scan_dtc"}""")

            await("remote DTC scan") { engine.dtcList.value.any { it.code == "2DED" } }
        } finally {
            server.stop()
            System.clearProperty("alvebex.server")
        }
    }
}
