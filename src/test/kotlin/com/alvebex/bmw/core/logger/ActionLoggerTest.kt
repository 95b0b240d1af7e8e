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

        val lines = File(logDir, "debug.txt").readLines()
        assertTrue(lines.last().endsWith("[CODING] FRM read"))
        assertEquals(lines.last(), ActionLogger.getMemoryLogs().last())
    }

    @Test
    fun fileRotatesAfterThousandLines() {
        // init wrote line 1; line 1001 goes to a fresh debug.txt
        repeat(1000) { ActionLogger.log("TEST", "line ${it + 2}") }

        val rotated = logDir.listFiles { _, name -> name.startsWith("debug_") }!!.single()
        assertEquals(1000, rotated.readLines().size)
        assertTrue(rotated.readLines().last().endsWith("line 1000"))
        assertEquals(listOf("line 1001"), File(logDir, "debug.txt").readLines().map { it.substringAfter("] [TEST] ") })
    }
}
