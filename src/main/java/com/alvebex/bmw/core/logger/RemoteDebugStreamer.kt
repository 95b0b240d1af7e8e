/*
 * Collects log entries and device and session status, and posts them as JSON to a remote server in
 * the background. Callers add entries through enqueueLog and change status fields through
 * updateTelemetry, and both only touch in-memory state. After start, one coroutine drains the
 * shared queue in batches and another posts a snapshot of the status object. Error and crash
 * entries also trigger an immediate extra drain. All network work goes through postJson, and its
 * exceptions are caught before they reach callers.
 */
package com.alvebex.bmw.core.logger

import android.content.Context
import android.os.Build
import java.io.IOException
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object RemoteDebugStreamer {
    private const val SERVER_BASE_URL = "https://telemetry.example"
    private const val LOG_ENDPOINT = "$SERVER_BASE_URL/api/log"
    private const val TELEMETRY_ENDPOINT = "$SERVER_BASE_URL/api/telemetry"
    private const val USER_AGENT = "alveBex-Diagnostic-APK/1.4.2 (Android; Mobile)"

    /**
     * Runs on the IO dispatcher because postJson blocks. The SupervisorJob keeps one failed child
     * coroutine from cancelling the two loops or any other flush.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The queue is shared by enqueueLog and flushLogs, and flushLogs can run concurrently. Because
     * poll hands each entry to only one caller, no entry lands in two batches, even when the timed
     * loop and an error-triggered flush overlap.
     */
    private val pendingLogs = ConcurrentLinkedQueue<LogPayload>()
    /**
     * SimpleDateFormat keeps mutable state, so every use is wrapped in synchronized on this
     * instance.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    
    // Configurable streaming toggle
    @Volatile
    var isEnabled = true

    data class LogPayload(
        val timestamp: String,
        val level: String,
        val tag: String,
        val message: String,
        val extra: String? = null
    )

    data class TelemetryState(
        var device: String = "${Build.MANUFACTURER} ${Build.MODEL}",
        var androidVersion: String = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
        var appVersion: String = "1.4.2",
        var vin: String = "--",
        var chassis: String = "--",
        var engine: String = "--",
        var batteryV: String = "--",
        var kl15: Boolean = false,
        var kl30: Boolean = false,
        var activeModule: String = "DISCONNECTED",
        var interfaceName: String = "NO HARDWARE",
        var baudrate: String = "--",
        var screen: String = "--"
    )

    /**
     * There is one shared status object, and every read and write holds its monitor, so a
     * heartbeat never sends a half-applied update.
     */
    private val telemetryState = TelemetryState()

    /**
     * Refreshes the device fields and then launches both endless loops. Nothing is sent before
     * this call, but enqueueLog still fills the queue. Clearing isEnabled pauses sending without
     * stopping the loops.
     */
    fun start(context: Context) {
        telemetryState.device = "${Build.MANUFACTURER} ${Build.MODEL}"
        telemetryState.androidVersion = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
        
        // 1. Log Flushing Loop (Flushes every 350ms)
        scope.launch {
            while (isActive) {
                // The loop waits 350 ms between rounds, so a backlog of 150 entries goes out as
                // batches of 60, 60 and 30 over three rounds.
                if (isEnabled && pendingLogs.isNotEmpty()) {
                    flushLogs()
                }
                delay(350)
            }
        }

        // 2. Telemetry Heartbeat Loop (Pings status state every 2 seconds)
        scope.launch {
            while (isActive) {
                if (isEnabled) {
                    sendTelemetryHeartbeat()
                }
                delay(2000)
            }
        }
    }

    /**
     * Returns at once while disabled, so entries made then are never queued. Level and tag are
     * stored upper-cased.
     */
    fun enqueueLog(level: String, tag: String, message: String, extra: String? = null) {
        if (!isEnabled) return
        val payload = LogPayload(
            timestamp = synchronized(dateFormat) { dateFormat.format(Date()) },
            level = level.uppercase(),
            tag = tag.uppercase(),
            message = message,
            extra = extra
        )
        pendingLogs.add(payload)

        // Instant push for Critical status logs
        if (level.equals("error", true) || level.equals("crash", true)) {
            scope.launch {
                flushLogs()
            }
        }
    }

    /**
     * Each argument left null keeps its current value. For example, updateTelemetry(kl15 = true)
     * changes only kl15, and the next heartbeat carries the new value.
     */
    fun updateTelemetry(
        vin: String? = null,
        chassis: String? = null,
        engine: String? = null,
        batteryV: String? = null,
        kl15: Boolean? = null,
        kl30: Boolean? = null,
        activeModule: String? = null,
        interfaceName: String? = null,
        baudrate: String? = null,
        screen: String? = null
    ) {
        synchronized(telemetryState) {
            vin?.let { telemetryState.vin = it }
            chassis?.let { telemetryState.chassis = it }
            engine?.let { telemetryState.engine = it }
            batteryV?.let { telemetryState.batteryV = it }
            kl15?.let { telemetryState.kl15 = it }
            kl30?.let { telemetryState.kl30 = it }
            activeModule?.let { telemetryState.activeModule = it }
            interfaceName?.let { telemetryState.interfaceName = it }
            baudrate?.let { telemetryState.baudrate = it }
            screen?.let { telemetryState.screen = it }
        }
    }

    /**
     * Takes at most 60 entries per call and sends them as {"logs":[...]}, adding the extra key
     * only when it is non-null. Entries leave the queue before the post, so a failed post drops
     * them rather than requeueing them.
     */
    private fun flushLogs() {
        val batch = ArrayList<LogPayload>()
        // A concurrent flush can empty the queue after the isNotEmpty check, so poll may return
        // null, which the let skips.
        while (batch.size < 60 && pendingLogs.isNotEmpty()) {
            pendingLogs.poll()?.let { batch.add(it) }
        }
        if (batch.isEmpty()) return

        try {
            val jsonArray = JSONArray()
            for (log in batch) {
                val obj = JSONObject().apply {
                    put("timestamp", log.timestamp)
                    put("level", log.level)
                    put("tag", log.tag)
                    put("message", log.message)
                    if (log.extra != null) {
                        put("extra", log.extra)
                    }
                }
                jsonArray.put(obj)
            }

            val root = JSONObject().apply {
                put("logs", jsonArray)
            }

            postJson(LOG_ENDPOINT, root.toString())
        } catch (_: Exception) {
        }
    }

    /**
     * Copies every status field while holding the lock and posts only after releasing it, so a
     * slow server does not block updateTelemetry.
     */
    private fun sendTelemetryHeartbeat() {
        try {
            val snapshot = JSONObject().apply {
                synchronized(telemetryState) {
                    put("device", telemetryState.device)
                    put("androidVersion", telemetryState.androidVersion)
                    put("appVersion", telemetryState.appVersion)
                    put("vin", telemetryState.vin)
                    put("chassis", telemetryState.chassis)
                    put("engine", telemetryState.engine)
                    put("batteryV", telemetryState.batteryV)
                    put("kl15", telemetryState.kl15)
                    put("kl30", telemetryState.kl30)
                    put("activeModule", telemetryState.activeModule)
                    put("interface", telemetryState.interfaceName)
                    put("baudrate", telemetryState.baudrate)
                    put("screen", telemetryState.screen)
                }
            }
            postJson(TELEMETRY_ENDPOINT, snapshot.toString())
        } catch (_: Exception) {
        }
    }

    /**
     * Sends one UTF-8 JSON POST with 3000 ms connect and read timeouts, and lets IOException reach
     * the caller. The target string passes through OnlineSyncManager.serverUrl before it is
     * parsed.
     */
    @Throws(IOException::class)
    private fun postJson(urlString: String, jsonBody: String) {
        var conn: HttpURLConnection? = null
        try {
            val url = URL(com.alvebex.bmw.core.online.OnlineSyncManager.serverUrl(urlString))
            conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.connectTimeout = 3000
            conn.readTimeout = 3000
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            conn.setRequestProperty("User-Agent", USER_AGENT)

            OutputStreamWriter(conn.outputStream, "UTF-8").use { writer ->
                writer.write(jsonBody)
                writer.flush()
            }

            // Reading the response code waits for the server's reply. The matching stream is then
            // closed unread, and the finally block disconnects in every case.
            val code = conn.responseCode
            if (code !in 200..299) {
                // Consume error silently
                conn.errorStream?.close()
            } else {
                conn.inputStream.close()
            }
        } finally {
            conn?.disconnect()
        }
    }
}
