// Stand-in for the app's online servers, run on this machine (127.0.0.1, a free port): the online
// sync server (GET /api/config and /api/patch, served from the JSON files it is given) and the
// remote debug/telemetry server (keeps the bodies POSTed to /api/log and /api/telemetry; GET on the
// same path returns them as a JSON array). /api/commands is a command queue: POST appends one JSON
// command, GET returns {"commands":[...]} and empties it. The system property "alvebex.server", set
// to the url that start() returns, points the app's endpoints at it.
package com.alvebex.bmw.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class StubServer(val configFile: File? = null, val patchFile: File? = null) {
    private val kept = mapOf("/api/log" to CopyOnWriteArrayList<String>(), "/api/telemetry" to CopyOnWriteArrayList())
    private val commands = mutableListOf<String>()
    private var server: HttpServer? = null

    /** Starts serving and returns the base url, e.g. "http://127.0.0.1:40123". */
    fun start(): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/api/config") { serveFile(it, configFile) }
        s.createContext("/api/patch") { serveFile(it, patchFile) }
        kept.forEach { (path, bodies) ->
            s.createContext(path) {
                if (it.requestMethod == "POST") bodies.add(it.body())
                it.reply(200, if (it.requestMethod == "POST") "{}" else bodies.joinToString(",", "[", "]"))
            }
        }
        s.createContext("/api/commands") {
            if (it.requestMethod == "POST") enqueueCommand(it.body())
            it.reply(200, if (it.requestMethod == "POST") "{}" else takeCommands())
        }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}"
    }

    /** Bodies posted so far to [path] ("/api/log" or "/api/telemetry"), oldest first. */
    fun posted(path: String): List<String> = kept[path]?.toList() ?: emptyList()

    fun enqueueCommand(json: String) {
        synchronized(commands) { commands.add(json.trim()) }
    }

    private fun takeCommands(): String = synchronized(commands) {
        commands.joinToString(",", "{\"commands\":[", "]}").also { commands.clear() }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun serveFile(ex: HttpExchange, file: File?) =
        if (file != null && file.exists()) ex.reply(200, file.readText()) else ex.reply(404, "{}")

    private fun HttpExchange.body(): String = requestBody.bufferedReader().use { it.readText() }

    private fun HttpExchange.reply(code: Int, text: String) {
        val bytes = text.toByteArray()
        responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        sendResponseHeaders(code, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }
}
