/*
 * Holds process-wide timing values, target lists and hot patches for diagnostics. They are filled
 * first from JSON cached in the app's files directory and then refreshed from two HTTP endpoints.
 * initialize reads both cache files on the caller's thread, then launches syncOnline on the IO
 * dispatcher. Each successful fetch is applied through applyConfigJson or applyPatchesJson and
 * then written back to its cache file, so the next start begins from the latest response. Readers
 * use volatile properties and concurrent maps, so a background sync can update values while other
 * threads read them.
 */
package com.alvebex.bmw.core.online

import android.content.Context
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.core.logger.RemoteDebugStreamer
import com.alvebex.bmw.data.catalog.AdaptationCatalog
import com.alvebex.bmw.data.models.CodingOption
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object OnlineSyncManager {
    /**
     * Patch endpoint, which serverUrl can point at another server. Its body is stored verbatim
     * under PATCH_CACHE_FILE after a successful apply.
     */
    private const val PATCH_URL = "https://sync-server.example/api/patch"
    private const val PATCH_CACHE_FILE = "alvebex_online_patches.json"

    /**
     * Config response cache, read by loadLocalCache and rewritten after every successful config
     * fetch.
     */
    private const val CACHE_FILE = "alvebex_online_config.json"
    private const val CONFIG_URL = "https://sync-server.example/api/config"

    // The "alvebex.server" setting (scheme://host:port) points the endpoints at another server
    internal fun serverUrl(url: String): String =
        System.getProperty("alvebex.server")?.let { url.replaceBefore("/api/", it) } ?: url

    // Online Synced Config Parameters
    @Volatile
    var busTimeoutMs: Int = 1500
        private set

    /**
     * Default used until a config containing heartbeatIntervalMs is applied.
     */
    @Volatile
    var heartbeatIntervalMs: Long = 3500L
        private set

    /**
     * When a config sets this, applyConfigJson also copies it into RemoteDebugStreamer.isEnabled.
     * The default true is never pushed there by this object.
     */
    @Volatile
    var isRemoteDebugEnabled: Boolean = true
        private set

    /**
     * Name and address pairs used as the starting dtcTargets. They stay the fallback because
     * applyConfigJson only replaces dtcTargets with a non-empty list.
     */
    val defaultDtcTargets = listOf(
        "CAS" to 0x40.toByte(),
        "DME" to 0x12.toByte(),
        "EGS" to 0x18.toByte(),
        "DSC" to 0x29.toByte(),
        "KOMBI" to 0x60.toByte(),
        "FRM" to 0x72.toByte(),
        "IHKA" to 0x78.toByte(),
        "JBBF" to 0x00.toByte(),
        "ACSM" to 0x01.toByte(),
        "PDC" to 0x64.toByte(),
        "FZD" to 0x76.toByte(),
        "RLS" to 0x70.toByte(),
        "EKP" to 0x17.toByte(),
        "AFS" to 0x16.toByte(),
        "ARS" to 0x1B.toByte(),
        "EDC" to 0x37.toByte(),
        "VTG" to 0x19.toByte(),
        "CID" to 0x73.toByte(),
        "ZBE" to 0x67.toByte(),
        "TEL_MULF" to 0x36.toByte(),
        "AMP" to 0x68.toByte(),
        "AHM" to 0x48.toByte(),
        "EHC" to 0x51.toByte(),
        "DWA" to 0x41.toByte(),
        "FLA" to 0x5F.toByte(),
        "SMFA" to 0x6D.toByte(),
        "SMBF" to 0x6E.toByte()
    )

    /**
     * Always replaced as a whole list and never changed in place, so a reader holding a reference
     * keeps a consistent snapshot.
     */
    @Volatile
    var dtcTargets: List<Pair<String, Byte>> = defaultDtcTargets
        private set

    /**
     * Built by applyPatchesJson from adaptationOverrides. Only id is required. Every other field
     * is null when its key is absent, and ecuAddress is parsed from a hex string.
     */
    data class DynamicAdaptationPatch(
        val id: String,
        val name: String? = null,
        val ecuAddress: Byte? = null,
        val jobName: String? = null,
        val description: String? = null,
        val stepPayloadHex: String? = null
    )

    /**
     * Built from codingOverrides. options is null when the entry has no options array and an empty
     * list when the array is empty.
     */
    data class DynamicCodingPatch(
        val id: String,
        val name: String? = null,
        val blockAddress: Int? = null,
        val byteOffset: Int? = null,
        val bitmask: Int? = null,
        val defaultValue: String? = null,
        val resetJob: String? = null,
        val description: String? = null,
        val options: List<CodingOption>? = null
    )

    /**
     * code and ecu are stored uppercased. ecu is an empty string when the entry has none, and then
     * the patch is keyed by code alone.
     */
    data class DynamicDtcPatch(
        val code: String,
        val ecu: String,
        val description: String? = null,
        val isGhost: Boolean? = null,
        val suggestedAction: String? = null
    )

    // Hot Patch Parameters
    private val codingPatches = ConcurrentHashMap<String, DynamicCodingPatch>()
    /**
     * Keyed by id. A later entry with the same id, from the same or a later sync, replaces the
     * earlier one.
     */
    private val adaptationPatches = ConcurrentHashMap<String, DynamicAdaptationPatch>()
    /**
     * Keys are "ECU_CODE", or just "CODE" when the entry has no ecu. For example, ecu "x1" with
     * code "p0101" is stored under "X1_P0101".
     */
    private val dtcPatches = ConcurrentHashMap<String, DynamicDtcPatch>()
    /**
     * null means automatic protocol selection. Set by setForcedProtocolMode or by a
     * forcedProtocolMode patch key.
     */
    @Volatile
    private var forcedMode: String? = null

    /**
     * Defaults are filled in init. A config only replaces a list when it yields at least one
     * entry.
     */
    @Volatile
    var adaptationTargets: List<String> = emptyList()
        private set

    @Volatile
    var codingTargets: List<String> = emptyList()
        private set

    @Volatile
    var liveTargets: List<String> = emptyList()
        private set

    /**
     * Runs on first access to the object, so AdaptationCatalog.masterRoutines is read at that
     * moment to seed adaptationTargets.
     */
    init {
        // Populate default targets
        adaptationTargets = AdaptationCatalog.masterRoutines.map { it.id }
        codingTargets = listOf("FRM", "JBBF", "PDC", "KOMBI", "CAS", "AFS", "DSC", "FZD", "ARS", "IHKA", "EPS", "AHM", "EGS", "DME", "EHC", "DDE", "CAPPL", "CIC")
        liveTargets = listOf(
            "STAT_MOTORDREHZAHL_WERT", "STAT_KUEHLMITTELTEMPERATUR_WERT",
            "STAT_OELTEMPERATUR_WERT", "STAT_OELNIVEAU_WERT",
            "STAT_GETRIEBETEMPERATUR_WERT", "STAT_LENKWINKEL_WERT",
            "STAT_BREMSDRUCK_WERT", "STAT_UBAT_WERT"
        )
    }

    // Accessors
    fun getCodingPatch(featureId: String): DynamicCodingPatch? = codingPatches[featureId]
    fun getAdaptationPatch(routineId: String): DynamicAdaptationPatch? = adaptationPatches[routineId]
    /**
     * Tries the ECU-specific key first, then the code-only key. Both parts are uppercased to match
     * the stored keys, so ("p1", "x1") looks up "X1_P1" and then "P1".
     */
    fun getDtcPatch(code: String, ecu: String): DynamicDtcPatch? {
        return dtcPatches["${ecu.uppercase()}_${code.uppercase()}"] ?: dtcPatches[code.uppercase()]
    }
    /**
     * These return the backing concurrent maps themselves, not copies, so later sync updates show
     * through and iterating them during an update does not throw.
     */
    fun getAllCodingPatches(): Map<String, DynamicCodingPatch> = codingPatches
    fun getAllAdaptationPatches(): Map<String, DynamicAdaptationPatch> = adaptationPatches
    fun getAllDtcPatches(): Map<String, DynamicDtcPatch> = dtcPatches
    val forcedProtocolMode: String? get() = forcedMode
    /**
     * "AUTO", null and blank input all clear the override. Any other value is stored exactly as
     * given, without the uppercasing that applyPatchesJson applies.
     */
    fun setForcedProtocolMode(mode: String?) {
        forcedMode = if (mode == "AUTO" || mode.isNullOrBlank()) null else mode
        ActionLogger.log("PROTOCOL", "Protocol mode forced to: ${forcedMode ?: "AUTO"}")
    }

    /**
     * Leaves timing values, target lists and cache files untouched, so a later loadLocalCache or
     * sync refills the maps.
     */
    fun clearPatches() {
        codingPatches.clear()
        adaptationPatches.clear()
        dtcPatches.clear()
        forcedMode = null
    }

    /**
     * Loads the cached online settings and patches, then starts a background sync.
     */
    fun initialize(context: Context) {
        // Cache goes first so values are in place before any network reply. This file reading and
        // parsing runs on the thread that calls initialize.
        loadLocalCache(context)
        // Trigger background network sync asynchronously
        CoroutineScope(Dispatchers.IO).launch {
            syncOnline(context)
        }
    }

    /**
     * Both files are read inside one try. An exception while reading or applying the config skips
     * the patch file, and fields applied before the failing key keep their new values.
     */
    private fun loadLocalCache(context: Context) {
        try {
            val file = File(context.filesDir, CACHE_FILE)
            if (file.exists()) {
                val jsonStr = file.readText()
                val json = JSONObject(jsonStr)
                applyConfigJson(json)
                ActionLogger.log("ONLINE_SYNC", "Loaded cached online configuration: ${file.length()} bytes")
            }

            val patchFile = File(context.filesDir, PATCH_CACHE_FILE)
            if (patchFile.exists()) {
                val patchJsonStr = patchFile.readText()
                val patchJson = JSONObject(patchJsonStr)
                applyPatchesJson(patchJson)
                ActionLogger.log("HOT_PATCH", "Loaded cached dynamic patches: ${codingPatches.size} coding, ${adaptationPatches.size} adapt, ${dtcPatches.size} DTCs")
            }
        } catch (e: Exception) {
            ActionLogger.logWarning("ONLINE_SYNC", "Failed to read cached online config/patches: ${e.message}")
        }
    }

    /**
     * Fetches the online config and patches.
     * Returns true if either sync was successful.
     */
    suspend fun syncOnline(context: Context): Boolean = withContext(Dispatchers.IO) {
        // Stays false only when both endpoints fail, return a non-2xx status, or send a body that
        // cannot be parsed and applied.
        var success = false

        // 1. Sync general config
        try {
            val url = URL(serverUrl(CONFIG_URL))
            val conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connectTimeout = 4000
            conn.readTimeout = 4000
            conn.setRequestProperty("User-Agent", "alveBex-Diagnostic-APK/1.4.2 (Android; Mobile)")

            // A non-2xx status throws nothing. It leaves state and cache unchanged and only leaves
            // success false for this step.
            if (conn.responseCode in 200..299) {
                val responseText = conn.inputStream.bufferedReader().use { it.readText() }
                val json = JSONObject(responseText)
                applyConfigJson(json)
                // Written only after parsing and applying succeed, so an unparseable body never
                // replaces the cached copy.
                File(context.filesDir, CACHE_FILE).writeText(responseText)
                success = true
            }
        } catch (e: Exception) {
            ActionLogger.log("ONLINE_SYNC", "Config fetch offline/unreachable: ${e.message}")
        }

        // 2. Sync dynamic patches
        try {
            // Runs whether or not the config step succeeded, because each step has its own try.
            val patchUrl = URL(serverUrl(PATCH_URL))
            val patchConn = patchUrl.openConnection() as HttpURLConnection
            patchConn.requestMethod = "GET"
            patchConn.connectTimeout = 4000
            patchConn.readTimeout = 4000
            patchConn.setRequestProperty("User-Agent", "alveBex-Diagnostic-APK/1.4.2 (Android; Mobile)")

            if (patchConn.responseCode in 200..299) {
                val patchResponseText = patchConn.inputStream.bufferedReader().use { it.readText() }
                val patchJson = JSONObject(patchResponseText)
                // Patches are merged into the maps, which are not cleared first, so entries
                // missing from this response stay active.
                val appliedCount = applyPatchesJson(patchJson)
                File(context.filesDir, PATCH_CACHE_FILE).writeText(patchResponseText)
                ActionLogger.log("HOT_PATCH", "Successfully applied $appliedCount dynamic patches from Cloudflare Edge without APK reinstall!")
                success = true
            }
        } catch (e: Exception) {
            ActionLogger.log("HOT_PATCH", "Dynamic patch fetch offline: ${e.message}")
        }

        return@withContext success
    }

    /**
     * Parses JSON configuration to update timing values and target lists.
     */
    private fun applyConfigJson(json: JSONObject) {
        // Each key is optional and an absent key keeps the current value. A wrongly typed value
        // throws, which ends the parse with earlier keys already applied.
        if (json.has("busTimeoutMs")) {
            busTimeoutMs = json.getInt("busTimeoutMs")
        }
        if (json.has("heartbeatIntervalMs")) {
            heartbeatIntervalMs = json.getLong("heartbeatIntervalMs")
        }
        if (json.has("features")) {
            val features = json.getJSONObject("features")
            if (features.has("enableRemoteDebug")) {
                isRemoteDebugEnabled = features.getBoolean("enableRemoteDebug")
                RemoteDebugStreamer.isEnabled = isRemoteDebugEnabled
            }
        }
        if (json.has("dtcTargets")) {
            val array = json.getJSONArray("dtcTargets")
            val list = mutableListOf<Pair<String, Byte>>()
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val name = obj.getString("name")
                val addr = obj.getString("addr")
                // Strips a lowercase "0x" and parses the rest as base 16, then truncates to a
                // byte. "0x1A" gives 26, and "FF" gives 255, which becomes -1 as a Byte.
                val addrByte = addr.replace("0x", "").toInt(16).toByte()
                list.add(name to addrByte)
            }
            // An empty array keeps the previous targets rather than clearing them.
            if (list.isNotEmpty()) {
                dtcTargets = list
            }
        }
        if (json.has("adaptationTargets")) {
            val array = json.getJSONArray("adaptationTargets")
            val list = mutableListOf<String>()
            for (i in 0 until array.length()) {
                val item = array.get(i)
                // Items may be objects carrying an id or plain strings. Any other item type, or an
                // object without id, is skipped silently.
                if (item is JSONObject && item.has("id")) {
                    list.add(item.getString("id"))
                } else if (item is String) {
                    list.add(item)
                }
            }
            if (list.isNotEmpty()) adaptationTargets = list
        }
        if (json.has("codingTargets")) {
            val array = json.getJSONArray("codingTargets")
            val list = mutableListOf<String>()
            for (i in 0 until array.length()) {
                val item = array.get(i)
                // Coding target objects are read from "module", not "id".
                if (item is JSONObject && item.has("module")) {
                    list.add(item.getString("module"))
                } else if (item is String) {
                    list.add(item)
                }
            }
            if (list.isNotEmpty()) codingTargets = list
        }
        if (json.has("liveTargets")) {
            val array = json.getJSONArray("liveTargets")
            val list = mutableListOf<String>()
            for (i in 0 until array.length()) {
                val item = array.get(i)
                if (item is JSONObject && item.has("id")) {
                    list.add(item.getString("id"))
                } else if (item is String) {
                    list.add(item)
                }
            }
            if (list.isNotEmpty()) liveTargets = list
        }

        // Also check if patches are embedded directly inside the config
        if (json.has("patches")) {
            // applyPatchesJson also unwraps a nested "patches" key itself, so one extra level of
            // nesting is accepted as well.
            applyPatchesJson(json.getJSONObject("patches"))
        }
    }

    /**
     * Parses dynamic patches JSON containing hot coding/diagnostic overrides.
     * Returns the number of applied entries.
     */
    fun applyPatchesJson(json: JSONObject): Int {
        var count = 0
        // Accepts either a bare patch object or one wrapped under "patches".
        val targetJson = if (json.has("patches")) json.getJSONObject("patches") else json

        // Apply coding patches
        if (targetJson.has("codingOverrides")) {
            val array = targetJson.getJSONArray("codingOverrides")
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val id = obj.optString("id")
                // optString gives an empty string for a missing id, so such entries are skipped
                // and not counted.
                if (!id.isNullOrEmpty()) {
                    val optsList = if (obj.has("options")) {
                        val optArr = obj.getJSONArray("options")
                        val list = mutableListOf<CodingOption>()
                        for (j in 0 until optArr.length()) {
                            val o = optArr.getJSONObject(j)
                            val optVal = o.getString("value")
                            // Label falls back to the value when absent
                            val label = o.optString("label", o.getString("value"))
                            // rawByte defaults to 0 when absent. A missing value key throws and
                            // aborts the rest of this parse.
                            val optInt = o.optInt("rawByte", 0)
                            list.add(CodingOption(optVal, label, optInt))
                        }
                        list
                    } else null

                    // Replaces any existing patch for this id as a whole. Fields are never merged
                    // with the older entry.
                    codingPatches[id] = DynamicCodingPatch(
                        id = id,
                        name = if (obj.has("name")) obj.getString("name") else null,
                        blockAddress = if (obj.has("blockAddress")) obj.getInt("blockAddress") else null,
                        byteOffset = if (obj.has("byteOffset")) obj.getInt("byteOffset") else null,
                        bitmask = if (obj.has("bitmask")) obj.getInt("bitmask") else null,
                        defaultValue = if (obj.has("defaultValue")) obj.getString("defaultValue") else null,
                        resetJob = if (obj.has("resetJob")) obj.getString("resetJob") else null,
                        description = if (obj.has("description")) obj.getString("description") else null,
                        options = optsList
                    )
                    count++
                }
            }
        }

        // Apply adaptation patches
        if (targetJson.has("adaptationOverrides")) {
            val array = targetJson.getJSONArray("adaptationOverrides")
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val id = obj.optString("id")
                if (!id.isNullOrEmpty()) {
                    val ecuAddr = if (obj.has("ecuAddress")) {
                        // Same hex parsing as dtcTargets: "0x" is stripped and the rest is read as
                        // base 16, then truncated to a byte.
                        val hexStr = obj.getString("ecuAddress").replace("0x", "")
                        hexStr.toInt(16).toByte()
                    } else null

                    adaptationPatches[id] = DynamicAdaptationPatch(
                        id = id,
                        name = if (obj.has("name")) obj.getString("name") else null,
                        ecuAddress = ecuAddr,
                        jobName = if (obj.has("jobName")) obj.getString("jobName") else null,
                        description = if (obj.has("description")) obj.getString("description") else null,
                        stepPayloadHex = if (obj.has("stepPayloadHex")) obj.getString("stepPayloadHex") else null
                    )
                    count++
                }
            }
        }

        // Apply DTC patches
        if (targetJson.has("dtcOverrides")) {
            val array = targetJson.getJSONArray("dtcOverrides")
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val code = obj.optString("code").uppercase()
                val ecu = obj.optString("ecu", "").uppercase()

                if (code.isNotEmpty()) {
                    // With an empty ecu the key is the code alone, so that patch matches any ECU
                    // in getDtcPatch's fallback lookup.
                    dtcPatches["${if (ecu.isNotEmpty()) "${ecu}_${code}" else code}"] = DynamicDtcPatch(
                        code = code,
                        ecu = ecu,
                        description = if (obj.has("description")) obj.getString("description") else null,
                        isGhost = if (obj.has("isGhost")) obj.getBoolean("isGhost") else null,
                        suggestedAction = if (obj.has("suggestedAction")) obj.getString("suggestedAction") else null
                    )
                    count++
                }
            }
        }

        // Apply protocol force
        if (targetJson.has("forcedProtocolMode")) {
            // Uppercased and stored as given, so "auto" here is kept as the string "AUTO" rather
            // than cleared to null as setForcedProtocolMode would do.
            forcedMode = targetJson.getString("forcedProtocolMode").uppercase()
            count++
        }

        // Counts every accepted entry, including replacements of existing ids and the forced mode,
        // not only new additions.
        return count
    }
}
