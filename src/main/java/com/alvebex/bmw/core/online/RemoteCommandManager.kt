/*
 * Runs one background loop that every three seconds asks the command endpoint for pending
 * commands, upper-cases them and hands each one, in the order received, to the registered engine.
 * registerVehicleEngine must be called before commands arrive, or each command is logged and
 * dropped. The loop lives in an IO scope owned by the object, so it outlives any caller, and an
 * exception in one round is logged without ending the loop. start may be called again and again,
 * but only a call made while no loop is active launches one.
 */
package com.alvebex.bmw.core.online

import android.content.Context
import com.alvebex.bmw.core.engine.VehicleEngine
import com.alvebex.bmw.core.logger.ActionLogger
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Fetches commands queued for this device on the online server and runs each on the registered
 * engine's own jobs. Every command and its outcome is reported through ActionLogger, which also
 * streams it to the remote debug server.
 */
object RemoteCommandManager {
    private const val COMMAND_URL = "https://sync-server.example/api/commands"
    private const val POLL_INTERVAL_MS = 3000L

    /**
     * SupervisorJob keeps the scope usable if the polling job fails, so a later start can launch a
     * new loop.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Volatile because the engine may be set on a different thread from the IO thread that reads
     * it in execute.
     */
    @Volatile
    private var vehicleEngine: VehicleEngine? = null
    private var pollJob: Job? = null

    fun registerVehicleEngine(engine: VehicleEngine) {
        vehicleEngine = engine
    }

    /** Starts the polling loop once; a failed fetch is logged and retried on the next round. */
    @Synchronized
    fun start(context: Context) {
        // A loop that is still running is left alone; a finished or cancelled one is replaced.
        if (pollJob?.isActive == true) return
        pollJob = scope.launch {
            while (isActive) {
                try {
                    // Commands run one after another on the polling coroutine, so the next fetch
                    // waits until every command of this round has been handed out.
                    fetchCommands().forEach { execute(it) }
                } catch (e: Exception) {
                    ActionLogger.log("REMOTE_CMD", "Command fetch offline: ${e.message}")
                }
                // The delay follows every round, successful or not, so fetches are spaced by 3 s
                // plus the time the round itself took.
                delay(POLL_INTERVAL_MS)
            }
        }
    }

    private fun fetchCommands(): List<String> {
        val conn = URL(OnlineSyncManager.serverUrl(COMMAND_URL)).openConnection() as HttpURLConnection
        conn.connectTimeout = 4000
        conn.readTimeout = 4000
        try {
            // A non-2xx status counts as "no commands" rather than an error, so nothing is logged
            // for it.
            if (conn.responseCode !in 200..299) return emptyList()
            // The body must look like {"commands":[{"command":"scan_dtc"}]}; a missing key or
            // malformed JSON throws, and the loop logs it. Upper-casing makes the match in execute
            // case-insensitive, so scan_dtc becomes SCAN_DTC.
            val array = JSONObject(conn.inputStream.bufferedReader().use { it.readText() }).getJSONArray("commands")
            return (0 until array.length()).map { array.getJSONObject(it).getString("command").uppercase() }
        } finally {
            conn.disconnect()
        }
    }

    private fun execute(command: String) {
        // Without an engine the command is dropped, not queued, so commands fetched before
        // registration are lost.
        val engine = vehicleEngine ?: run {
            ActionLogger.logWarning("REMOTE_CMD", "Command $command ignored: no vehicle engine registered")
            return
        }
        ActionLogger.log("REMOTE_CMD", "Executing remote command: $command")
        when (command) {
            "SCAN_DTC" -> engine.scanDtc()
            "CLEAR_DTC" -> engine.clearAllDtc()
            "SCAN_CC" -> engine.scanCheckControl()
            "READ_FA" -> engine.readVehicleOrderFromCar()
            "REIDENTIFY" -> engine.reIdentifyVehicle()
            "DISCONNECT" -> engine.disconnectAndResetSession()
            else -> ActionLogger.logWarning("REMOTE_CMD", "Unknown remote command: $command")
        }
    }
}
