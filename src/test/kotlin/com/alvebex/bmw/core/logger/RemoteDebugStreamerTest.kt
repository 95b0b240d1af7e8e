/*
 * Checks that RemoteDebugStreamer posts to the StubServer set in alvebex.server: a logged message
 * goes to /api/log and the telemetry fields go to /api/telemetry. Posting runs in the background,
 * so awaitPost polls the server's record of bodies.
 */
package com.alvebex.bmw.core.logger

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.alvebex.bmw.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteDebugStreamerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = StubServer()

    @Before
    fun setUp() {
        System.setProperty("alvebex.server", server.start())
        RemoteDebugStreamer.isEnabled = true
    }

    @After
    fun tearDown() {
        // Turned off again so later tests in the same process post nothing.
        RemoteDebugStreamer.isEnabled = false
        server.stop()
        System.clearProperty("alvebex.server")
    }

    private fun awaitPost(path: String, text: String): Boolean {
        // Polls every 50 ms for 8 s and returns false instead of throwing, leaving the failure to
        // the assert.
        val deadline = System.currentTimeMillis() + 8_000
        while (System.currentTimeMillis() < deadline) {
            if (server.posted(path).any { text in it }) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun logsAndTelemetryReachServer() {
        RemoteDebugStreamer.updateTelemetry(vin = "WBAPH5C55BA123456", activeModule = "DME")
        ActionLogger.init(context)
        ActionLogger.log("DTC_SCAN", "scan started")

        // The message is looked for as a quoted JSON field, not as bare text.
        assertTrue(awaitPost("/api/log", "\"message\":\"scan started\""))
        assertTrue(awaitPost("/api/telemetry", "WBAPH5C55BA123456"))
    }
}
