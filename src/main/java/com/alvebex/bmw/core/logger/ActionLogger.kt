/*
 * ActionLogger collects app log lines in three places: the last 200 in memory, exposed as a
 * StateFlow; RemoteDebugStreamer, with a level taken from the tag; and every reachable debug.txt
 * location on disk. init should run first, because it stores the application context that the
 * app-specific directories need and installs a crash handler that logs before passing the crash
 * on. logAction, logWarning and logError all funnel into the synchronized log, which formats the
 * line and then calls writeToFiles. That method renames a file once it reaches 1000 lines and
 * prunes the oldest debug files beyond 100. The readers return the first non-empty file, or fall
 * back to the memory queue.
 */
package com.alvebex.bmw.core.logger

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object ActionLogger {
    /**
     * SimpleDateFormat is not thread-safe, but it is only used inside the synchronized log, so
     * access is serialized.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    private val memoryLogQueue = ConcurrentLinkedQueue<String>()
    private const val MAX_MEMORY_LOGS = 200
    
    // Log retention and rotation limits
    private const val MAX_LINES_PER_FILE = 1000
    private const val MAX_LOG_FILES = 100
    
    // StateFlow of the recent in-memory logs
    private val _recentLogs = MutableStateFlow<List<String>>(emptyList())
    val recentLogs: StateFlow<List<String>> = _recentLogs.asStateFlow()

    // Keep track of line counts in files
    private val lineCounts = ConcurrentHashMap<String, Int>()

    /**
     * Being non-null also marks the crash handler as installed, so calling init again does not
     * wrap the handler a second time.
     */
    private var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null
    private var appContext: Context? = null

    fun init(context: Context) {
        appContext = context.applicationContext
        // Register global crash logger
        if (defaultExceptionHandler == null) {
            defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                throwable.printStackTrace(pw)
                val stackTrace = sw.toString()
                log("CRASH", "FATAL CRASH on thread '${thread.name}': [${throwable.javaClass.name}] ${throwable.message}\n$stackTrace")
                // The crash line is written synchronously first, then the saved handler runs, so
                // the platform's normal crash behaviour still happens.
                defaultExceptionHandler?.uncaughtException(thread, throwable)
            }
        }
        log("LOGGER", "ActionLogger initialized successfully. Logging to /alvebex/debug.txt.")

        // Start remote debug streamer
        try {
            // Failures starting the streamer are swallowed so that init itself never throws.
            RemoteDebugStreamer.start(context)
        } catch (e: Exception) {
            // Ignore
        }
    }

    /**
     * The lock serializes formatting, queue trimming, the lineCounts cache and rotation, so two
     * threads cannot rotate or count the same file at once.
     */
    @Synchronized
    fun log(tag: String, message: String) {
        val timestamp = dateFormat.format(Date())
        val formattedMsg = "[$timestamp] [${tag.uppercase()}] $message"
        
        // Log to memory queue
        memoryLogQueue.add(formattedMsg)
        // The oldest entries are evicted first, so a 201st log line drops the earliest one.
        while (memoryLogQueue.size > MAX_MEMORY_LOGS) {
            memoryLogQueue.poll()
        }
        // A fresh list snapshot is assigned so StateFlow collectors see a new value on every call.
        _recentLogs.value = memoryLogQueue.toList()

        // Stream to remote debug server
        try {
            // The match is case-insensitive and the first branch wins. For example, a tag of
            // "TX_ERROR" maps to ERROR, and "RX_TX" maps to TX.
            val level = when {
                tag.contains("ERROR", true) || tag.contains("CRASH", true) || tag.contains("FATAL", true) -> "ERROR"
                tag.contains("WARN", true) -> "WARN"
                tag.contains("TX", true) -> "TX"
                tag.contains("RX", true) -> "RX"
                tag.contains("DEBUG", true) -> "DEBUG"
                else -> "INFO"
            }
            RemoteDebugStreamer.enqueueLog(level, tag, message)
        } catch (e: Exception) {
            // Ignore
        }

        // Write to multiple file write targets
        writeToFiles(formattedMsg)
    }

    fun logAction(screen: String, action: String, details: String = "") {
        // For example, logAction("Home", "tap", "id=3") logs "tap (id=3)" under the tag HOME.
        val message = if (details.isNotEmpty()) "$action ($details)" else action
        log(screen, message)
    }

    private fun writeToFiles(entry: String) {
        val targets = mutableListOf<File>()
        
        // 1. Try /sdcard/alvebex/debug.txt directly
        try {
            targets.add(File(File("/sdcard/alvebex"), "debug.txt"))
        } catch (e: Exception) {}
        
        // 2. Try getExternalStorageDirectory()/alvebex/debug.txt
        try {
            targets.add(File(File(Environment.getExternalStorageDirectory(), "alvebex"), "debug.txt"))
        } catch (e: Exception) {}
        
        // 3. Try app external files dir
        val ctx = appContext
        // Before init, only the two shared-storage paths are tried.
        if (ctx != null) {
            try {
                val extFiles = ctx.getExternalFilesDir(null)
                if (extFiles != null) {
                    targets.add(File(File(extFiles, "alvebex"), "debug.txt"))
                }
            } catch (e: Exception) {}
            
            // Absolute fallback: internal storage path
            try {
                targets.add(File(File(ctx.filesDir, "alvebex"), "debug.txt"))
            } catch (e: Exception) {}
        }
        
        // Targets are deduplicated by canonical path, so when the first two candidates resolve to
        // the same file the line is written only once.
        val writtenAbsolutePaths = mutableSetOf<String>()
        for (file in targets) {
            val canonicalPath = try { file.canonicalPath } catch (e: Exception) { file.absolutePath }
            if (writtenAbsolutePaths.contains(canonicalPath)) continue
            
            try {
                val parent = file.parentFile ?: continue
                if (!parent.exists()) {
                    parent.mkdirs()
                }

                // Rotation check
                var currentLines = lineCounts[canonicalPath] ?: run {
                    // The existing line count is read from disk only once per path and then
                    // cached. Later writes just increment the cached value.
                    val count = if (file.exists()) {
                        try {
                            file.bufferedReader().useLines { it.count() }
                        } catch (e: Exception) {
                            0
                        }
                    } else 0
                    lineCounts[canonicalPath] = count
                    count
                }

                // Once a file holds 1000 lines it is renamed with a millisecond timestamp, and
                // this entry starts a fresh debug.txt.
                if (currentLines >= MAX_LINES_PER_FILE) {
                    // Rotate
                    val timestampStr = rotateDateFormat.format(Date())
                    val rotatedFile = File(parent, "debug_$timestampStr.txt")
                    if (file.exists()) {
                        file.renameTo(rotatedFile)
                    }
                    // Reset count
                    lineCounts[canonicalPath] = 0

                    // Cleanup old log files (retain only MAX_LOG_FILES)
                    val logFiles = parent.listFiles { _, name ->
                        name.startsWith("debug") && name.endsWith(".txt")
                    }
                    // The filter matches both debug.txt and the rotated files. With 103 matches,
                    // the 3 with the oldest lastModified are deleted.
                    if (logFiles != null && logFiles.size > MAX_LOG_FILES) {
                        val sortedFiles = logFiles.sortedBy { it.lastModified() }
                        val toDeleteCount = logFiles.size - MAX_LOG_FILES
                        val toDelete = sortedFiles.take(toDeleteCount)
                        for (f in toDelete) {
                            try {
                                f.delete()
                            } catch (e: Exception) {}
                        }
                    }
                }

                // The file is opened in append mode, so earlier runs' lines are kept.
                FileWriter(file, true).use { writer ->
                    writer.write(entry)
                    writer.write("\n")
                    writer.flush()
                }
                // Update line count
                lineCounts[canonicalPath] = (lineCounts[canonicalPath] ?: 0) + 1
                // The path is marked as written only after a successful write. A failing target
                // does not block a later candidate that resolves to the same path.
                writtenAbsolutePaths.add(canonicalPath)
            } catch (e: Exception) {
                // Skip this target and move on to the next one
            }
        }
    }

    /**
     * Retrieve the first candidate log file that exists on the device and is not empty.
     */
    fun getDebugLogFile(): File? {
        // Entries are null when init has not run. The getExternalStorageDirectory target used when
        // writing is not a candidate here.
        val candidates = listOf(
            File("/sdcard/alvebex/debug.txt"),
            appContext?.getExternalFilesDir(null)?.let { File(it, "alvebex/debug.txt") },
            appContext?.let { File(it.filesDir, "alvebex/debug.txt") }
        )
        return candidates.filterNotNull().firstOrNull { it.exists() && it.length() > 0 }
    }

    /**
     * Reads the contents of the persistent debug.txt log file, or returns memory logs as fallback.
     */
    fun getFullLogText(): String {
        val file = getDebugLogFile()
        // Falling back to memory gives at most the last 200 lines, joined with newlines.
        if (file != null && file.exists()) {
            try {
                return file.readText()
            } catch (e: Exception) {
                // Fallback
            }
        }
        return memoryLogQueue.joinToString("\n")
    }

    /**
     * Retrieves recent in-memory logs list.
     */
    fun getMemoryLogs(): List<String> {
        // This returns a copy, so later logging does not change the returned list.
        return memoryLogQueue.toList()
    }

    fun logWarning(tag: String, message: String) {
        // The prefix does not affect the remote level, which log derives only from the tag.
        log(tag, "WARNING: $message")
    }

    fun logError(tag: String, message: String, throwable: Throwable? = null) {
        if (throwable != null) {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            throwable.printStackTrace(pw)
            // Unlike the crash handler, this records the exception's simple class name.
            log(tag, "ERROR: $message | Exception: [${throwable.javaClass.simpleName}] ${throwable.message}\n$sw")
        } else {
            log(tag, "ERROR: $message")
        }
    }

    /**
     * Clears all memory logs
     */
    fun clearMemoryLogs() {
        // Only the memory queue and StateFlow are cleared; the log files on disk are left as they
        // are.
        memoryLogQueue.clear()
        _recentLogs.value = emptyList()
    }

    /**
     * This formatter is only used during rotation, under log's lock.
     */
    private val rotateDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US)
}
