/*
 * Checks ActionLogger's file logging under filesDir/alvebex. A logged line must reach debug.txt
 * and the memory list, and after 1000 lines the file rotates into a debug_ file. Lines are matched
 * by their tag, so logging from the rest of the app cannot break the counts.
 */
package com.alvebex.bmw.core.logger

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionLoggerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so the directory is built from the context on each use.
     */
    private val logDir get() = File(context.filesDir, "alvebex")

    @Before
    fun setUp() {
        // Posting is the streamer's test; here nothing leaves the process
        RemoteDebugStreamer.isEnabled = false
        ActionLogger.init(context)
    }

    @Test
    fun logWritesDebugTxt() {
        ActionLogger.log("Coding", "FRM read")

        // Other loops of the app may log in between, so the line is looked up, not taken last
        val line = File(logDir, "debug.txt").readLines().single { it.endsWith("[CODING] FRM read") }
        assertTrue(line in ActionLogger.getMemoryLogs())
    }

    @Test
    fun fileRotatesAfterThousandLines() {
        // init wrote line 1; line 1001 goes to a fresh debug.txt
        repeat(1000) { ActionLogger.log("TEST", "line ${it + 2}") }

        // Exactly one file starting with debug_ may exist after the rotation.
        val rotated = logDir.listFiles { _, name -> name.startsWith("debug_") }!!.single().readLines()
        val current = File(logDir, "debug.txt").readLines()
        assertEquals(1000, rotated.size)
        // Other code may also log into the fresh file, so only an upper bound is checked.
        assertTrue(current.size < 1000)
        // Lines other loops of the app logged in between are left out
        assertEquals((2..1001).map { "line $it" }, (rotated + current).filter { "] [TEST] " in it }.map { it.substringAfter("] [TEST] ") })
    }
}
