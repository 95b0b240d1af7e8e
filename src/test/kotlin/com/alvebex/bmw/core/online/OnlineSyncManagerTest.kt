/*
 * Syncs OnlineSyncManager against a StubServer that serves config.json and patch.json from test
 * resources. The tests check the values applied, patch lookups by ECU then by flat code, the AUTO
 * meaning of the forced protocol, and fallback to the cached copy when the server is down.
 * clearPatches and enabling RemoteDebugStreamer before each test make the config's effects
 * visible.
 */
package com.alvebex.bmw.core.online

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.core.logger.RemoteDebugStreamer
import com.alvebex.bmw.stubs.StubServer
import java.io.File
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

@RunWith(RobolectricTestRunner::class)
class OnlineSyncManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = StubServer(resource("config.json"), resource("patch.json"))

    /**
     * Resources under /online on the test classpath; !! fails if one is missing.
     */
    private fun resource(name: String) = File(javaClass.getResource("/online/$name")!!.toURI())

    @Before
    fun setUp() {
        System.setProperty("alvebex.server", server.start())
        OnlineSyncManager.clearPatches()
        // Enabled first so the later check shows the config turning it off.
        RemoteDebugStreamer.isEnabled = true
    }

    @After
    fun tearDown() {
        RemoteDebugStreamer.isEnabled = false
        server.stop()
        System.clearProperty("alvebex.server")
    }

    @Test
    fun syncAppliesConfigAndPatchesFromServer() {
        assertTrue(runBlocking { OnlineSyncManager.syncOnline(context) })

        assertEquals(2500, OnlineSyncManager.busTimeoutMs)
        assertEquals(5000L, OnlineSyncManager.heartbeatIntervalMs)
        assertFalse(RemoteDebugStreamer.isEnabled)
        // DTC targets come as ECU name and address pairs, in the order the config lists them.
        assertEquals(listOf("DME" to 0x12.toByte(), "EGS" to 0x18.toByte()), OnlineSyncManager.dtcTargets)
        assertEquals(listOf("FRM", "KOMBI"), OnlineSyncManager.codingTargets)

        val coding = OnlineSyncManager.getCodingPatch("FRM_TFL_STANDLICHT")!!
        assertEquals(0x3000, coding.blockAddress)
        assertEquals("aktiv", coding.options!!.single().label)
        assertEquals(0x12.toByte(), OnlineSyncManager.getAdaptationPatch("DME_THROTTLE_RESET")!!.ecuAddress)
        assertEquals("KLINE", OnlineSyncManager.forcedProtocolMode)
    }

    @Test
    fun dtcPatchMatchesEcuKeyThenFlatCode() {
        runBlocking { OnlineSyncManager.syncOnline(context) }

        assertEquals("Patched DME text", OnlineSyncManager.getDtcPatch("2DED", "DME")!!.description)
        // 2DED has a patch only under DME, so asking for EGS gives null instead of the flat entry.
        assertNull(OnlineSyncManager.getDtcPatch("2DED", "EGS"))
        // A code with no ECU-keyed patch falls back to the flat entry, here for KOMBI.
        assertEquals("Patched flat text", OnlineSyncManager.getDtcPatch("a3b1", "KOMBI")!!.description)
    }

    @Test
    fun forcedProtocolAutoMeansNoneForced() {
        OnlineSyncManager.setForcedProtocolMode("DCAN")
        assertEquals("DCAN", OnlineSyncManager.forcedProtocolMode)
        OnlineSyncManager.setForcedProtocolMode("AUTO")
        // AUTO clears the forced mode instead of storing the text.
        assertNull(OnlineSyncManager.forcedProtocolMode)
    }

    @Test
    fun cachedCopyIsUsedWhenServerIsDown() {
        assertTrue(runBlocking { OnlineSyncManager.syncOnline(context) })
        // With the server stopped and the applied patches dropped, the second sync must fail and
        // return false.
        server.stop()
        OnlineSyncManager.clearPatches()
        RemoteDebugStreamer.isEnabled = true
        assertFalse(runBlocking { OnlineSyncManager.syncOnline(context) })

        // Emptied so the wait below sees only the log line from this initialize's own sync.
        ActionLogger.clearMemoryLogs()
        // initialize must restore the config and patches from the copy the first sync cached, as
        // the three checks after it show.
        OnlineSyncManager.initialize(context)

        assertFalse(RemoteDebugStreamer.isEnabled)
        assertEquals("KLINE", OnlineSyncManager.forcedProtocolMode)
        assertEquals("Patched DME text", OnlineSyncManager.getDtcPatch("2DED", "DME")!!.description)
        // Lets the background sync that initialize starts fail against the stopped server first
        val deadline = System.currentTimeMillis() + 10_000
        while (ActionLogger.getMemoryLogs().none { "Dynamic patch fetch offline" in it } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
    }
}
