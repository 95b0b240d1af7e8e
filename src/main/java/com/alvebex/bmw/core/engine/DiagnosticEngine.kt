package com.alvebex.bmw.core.engine

import com.alvebex.bmw.core.online.OnlineSyncManager
import com.alvebex.bmw.data.catalog.CheckControlCatalog
import com.alvebex.bmw.data.catalog.DtcMasterCatalog
import com.alvebex.bmw.data.catalog.MasterDtcInfo
import com.alvebex.bmw.data.models.CheckControlItem
import com.alvebex.bmw.data.models.DtcItem
import java.util.Locale

class DiagnosticEngine {

    companion object {
        /**
         * Only these modules are auto-ghosted when offline and absent from the FA.
         */
        val OPTIONAL_EQUIPMENT_MODULES = setOf(
            "ARS", "EHC", "AHM", "ACC", "EDC", "AFS", "AFS_EPS", "RDC", "TCU_MULF", "TEL", "PDC", "FLA", "NVE", "EKP", "HDC"
        )

        /**
         * Codes are matched as substrings of FA tokens. TCU_MULF and TEL share the same codes.
         */
        val MODULE_FA_MAP = mapOf(
            "ARS" to setOf("$229"),
            "AFS" to setOf("$217"),
            "AFS_EPS" to setOf("$217"),
            "EDC" to setOf("$223"),
            "ACC" to setOf("$541", "$5DF"),
            "AHM" to setOf("$3AC", "$235"),
            "RDC" to setOf("$2VB"),
            "PDC" to setOf("$507", "$508"),
            "FLA" to setOf("$5AC"),
            "NVE" to setOf("$603"),
            "EKP" to setOf("$1CA", "$205"),
            "HDC" to setOf("$203"),
            "TCU_MULF" to setOf("$612", "$633", "$639", "$644", "$6VC", "$6FL"),
            "TEL" to setOf("$612", "$633", "$639", "$644", "$6VC", "$6FL")
        )

        /**
         * The key is a 4-digit uppercase hex DTC code and the value is the module it monitors.
         * Membership also marks catalog DTCs as ghosts.
         */
        val WATCHDOG_MONITORED_MODULE_MAP = mapOf(
            "A548" to "AFS",
            "A3C7" to "EHC",
            "A54B" to "EDC",
            "A562" to "ACC",
            "A3C0" to "AHM",
            "A3C3" to "RDC",
            "A54D" to "EKP",
            "A556" to "HDC",
            "E51A" to "ARS"
        )
    }

    /**
     * Decodes Check Control identifier arrays from KOMBI cluster payloads (\$61 / \$62 responses).
     */
    fun decodeCheckControlPayload(payload: ByteArray, onlineModules: List<String> = emptyList(), faString: String? = null): List<CheckControlItem> {
        val items = mutableListOf<CheckControlItem>()
        if (payload.size < 4) return items
        val sid = payload[0]
        val offset: Int
        // $62 has a 3-byte header and $61 a 2-byte one. The count byte follows the header, then
        // 2-byte big-endian IDs.
        if (sid == 0x62.toByte()) {
            offset = 3
        } else if (sid == 0x61.toByte()) {
            offset = 2
        } else {
            return items
        }

        if (offset >= payload.size) return items
        val count = payload[offset].toInt() and 0xFF
        var currentOffset = offset + 1

        // FA tokens are split on underscores and whitespace. Matching below is by substring, so a
        // code matches any token containing it.
        val faModules = faString?.split(Regex("[_\\s]+"))?.map { it.trim().uppercase() }?.toSet() ?: emptySet()

        for (i in 0 until count) {
            // A count larger than the payload holds stops at the last complete ID.
            if (currentOffset + 1 >= payload.size) break
            val msb = payload[currentOffset].toInt() and 0xFF
            val lsb = payload[currentOffset + 1].toInt() and 0xFF
            val id = (msb shl 8) or lsb
            
            val catalogItem = CheckControlCatalog.findById(id)
            // Unknown IDs are attributed to KOMBI. KOMBI is in neither module table, so such items
            // are never ghosted.
            val relatedModule = (catalogItem?.relatedModule ?: "KOMBI").uppercase()
            
            val isModuleOnline = onlineModules.any { it.equals(relatedModule, ignoreCase = true) }
            // An item is a ghost only if its module is offline and not ordered in the FA. After a
            // scan, that applies only to optional modules; before one, it also applies when the
            // catalog flags the item.
            val faCodesForModule = MODULE_FA_MAP[relatedModule] ?: emptySet()
            val isConfiguredInFa = faCodesForModule.any { code ->
                faModules.any { m -> m.contains(code, ignoreCase = true) }
            }
            
            // Check Control ghost detection:
            val isWatchdog = if (isModuleOnline) {
                false // Never ghost if module is actively online on CAN bus
            } else if (isConfiguredInFa) {
                false // NEVER auto-suppress/ignore an item if the FA configuration requires it
            } else if (onlineModules.isNotEmpty()) {
                // Auto-ghost only optional/option equipment modules when dynamic scan completes
                relatedModule in OPTIONAL_EQUIPMENT_MODULES
            } else {
                // Dynamic scan hasn't finished -> fall back to static catalog diagnostic rules
                // PLUS explicitly auto-suppress optional FA equipment modules if they are not configured!
                catalogItem?.isGhost == true || (relatedModule in OPTIONAL_EQUIPMENT_MODULES)
            }
            
            // If it's an offline but configured module, provide an actionable repair suggestion!
            val suggestedAction = if (!isWatchdog && !isModuleOnline && isConfiguredInFa) {
                    "Modul $relatedModule terdaftar pada Vehicle Order ($faCodesForModule) namun tidak merespons di bus CAN. Periksa sekring, suplai tegangan KL30/KL15, atau konektor fisik ECU."
                } else {
                    catalogItem?.suggestedAction ?: "Periksa status modul terkait melalui pembacaan Fehlerspeicher."
                }

            if (catalogItem != null) {
                // Catalog text is kept, and only the ghost flag and the action are replaced.
                items.add(catalogItem.copy(isGhost = isWatchdog, suggestedAction = suggestedAction))
            } else {
                items.add(
                    CheckControlItem(
                        ccId = id,
                        title = "Check Control ID $id",
                        description = "CAN cluster active diagnostic notification (ID $id)",
                        category = "SYSTEM",
                        relatedModule = relatedModule,
                        isGhost = isWatchdog,
                        suggestedAction = suggestedAction
                    )
                )
            }
            // Each ID takes 2 bytes.
            currentOffset += 2
        }
        return items
    }

    /**
     * Decodes active/pending/permanent/shadow Fehlerspeicher DTC payloads.
     */
    fun decodeDtcPayload(
        ecuName: String, 
        payload: ByteArray, 
        targetMemoryArea: String = "Fehlerspeicher",
        currentClusterKm: Int? = null,
        onlineModules: List<String> = emptyList(),
        faString: String? = null
    ): List<DtcItem> {
        val dtcs = mutableListOf<DtcItem>()
        if (payload.size < 3) return dtcs
        // A 0x7F negative response carries no records.
        if (payload[0] == 0x7F.toByte()) return dtcs
        
        val sid = payload[0].toInt() and 0xFF
        val validSids = setOf(0x43, 0x47, 0x54, 0x58, 0x59, 0x5A, 0x61, 0x62, 0x6E, 0x71, 0x7D)
        if (sid !in validSids) return dtcs
        
        // Only \$59, \$54, \$5A, \$61, \$62 (3-byte header) and \$58 (2-byte header) carry decodable records
        val offset: Int = when (payload[0]) {
            0x59.toByte() -> 3  // UDS \$59 + number of DTCs + status mask (3 bytes)
            0x54.toByte() -> 3
            0x5A.toByte() -> 3  // Mirror-Memory
            0x61.toByte() -> 3  // Extended \$61
            0x62.toByte() -> 3  // Extended \$62
            0x58.toByte() -> 2  // Shift record - \$58 + number of DTCs/segments
            else -> return dtcs
        }
        
        var currentOffset = offset
        
        // Robust Heuristics & Stride Detection
        val remaining = payload.size - currentOffset
        // Only $58 reports a count, in the byte after the SID. -1 disables the exact-count stride
        // checks.
        val UDSDTCCount = if (payload[0] == 0x58.toByte() && currentOffset >= 2) {
            // \$58 shift memory reports DTC count in the byte after the SID
            payload[1].toInt() and 0xFF
        } else -1
        val isUdsResponse = payload[0] == 0x59.toByte()
        
        // Stride guesses are checked in order. A $58 count must divide the remaining bytes
        // exactly: count 2 with 14 bytes gives 7, and count 4 with 12 bytes gives 3. Without a
        // count, $59 with 8 bytes gives 4, other SIDs with 14 bytes give 7, and 12 or 21 bytes
        // fall through to 3.
        val recordStride = when {
            // If we have an explicit shift memory count, calculate stride strictly
            UDSDTCCount > 0 && remaining == UDSDTCCount * 7 -> 7 // 7-byte shift memory
            UDSDTCCount > 0 && remaining == UDSDTCCount * 4 -> 4 // 4-byte shift memory
            UDSDTCCount > 0 && remaining == UDSDTCCount * 3 -> 3 // 3-byte shift memory
            
            // If \$59, it's likely 4-byte UDS or 3-byte KWP
            isUdsResponse && remaining % 4 == 0 -> 4
            // 7-byte is rare, detect only if remaining is multiple of 7 and not of 3
            remaining >= 7 && remaining % 7 == 0 && remaining % 3 != 0 -> 7
            remaining >= 4 && remaining % 4 == 0 && remaining % 3 != 0 -> 4
            else -> 3 // KWP2000
        }

        val faModules = faString?.split(Regex("[_\\s]+"))?.map { it.trim().uppercase() }?.toSet() ?: emptySet()

        // Any 2 remaining bytes start a record, so a trailing partial record still yields a DTC.
        while (currentOffset + 2 <= payload.size) {
            val high = payload[currentOffset].toInt() and 0xFF
            val low = payload[currentOffset + 1].toInt() and 0xFF
            val rawCodeInt = (high shl 8) or low
            
            // Codes 0x0000 and 0xFFFF are skipped as empty slots, advancing a full record.
            if (rawCodeInt == 0x0000 || rawCodeInt == 0xFFFF) {
                currentOffset += recordStride
                continue
            }
            
            val hexCode = String.format(Locale.US, "%04X", rawCodeInt)
            val patch = OnlineSyncManager.getDtcPatch(hexCode, ecuName)
            val masterDtc = DtcMasterCatalog.findDtc(ecuName, hexCode)
            
            // Text precedence is online patch, then master catalog, then a generic description.
            val title = patch?.description ?: masterDtc?.title ?: getDtcDescription(ecuName, hexCode)
            val component = masterDtc?.component ?: ""
            val symptoms = masterDtc?.symptoms ?: ""
            
            // The area name picks the memory type by substring, checked in this order, so
            // "Historienspeicher (Shadow Memory)" gives SHADOW. Only a name matching none of the
            // substrings, such as the default "Fehlerspeicher", lets the catalog's type apply,
            // otherwise ACTIVE.
            val memType = when {
                targetMemoryArea.contains("Shadow", ignoreCase = true) || targetMemoryArea.contains("Historien", ignoreCase = true) -> "SHADOW"
                targetMemoryArea.contains("Info", ignoreCase = true) -> "INFOSPEICHER"
                targetMemoryArea.contains("Internal", ignoreCase = true) || targetMemoryArea.contains("Selbsttest", ignoreCase = true) -> "INTERNAL"
                else -> masterDtc?.memoryType ?: "ACTIVE"
            }

            // A watchdog code is judged against the module it monitors, not the ECU that stored
            // it. Online and FA checks therefore look at that module.
            val monitoredModuleName = (WATCHDOG_MONITORED_MODULE_MAP[hexCode] ?: masterDtc?.ecu ?: ecuName).uppercase()
            val isModuleOnline = onlineModules.any { it.equals(monitoredModuleName, ignoreCase = true) }
            
            val faCodesForModule = MODULE_FA_MAP[monitoredModuleName] ?: emptySet()
            val isConfiguredInFa = faCodesForModule.any { code ->
                faModules.any { m -> m.contains(code, ignoreCase = true) }
            }
            
            // DTC ghost detection:
            val isGhost = patch?.isGhost ?: when {
                isModuleOnline -> false // Never ghost if module is actively online and reporting faults!
                isConfiguredInFa -> false // NEVER auto-suppress/ignore an item if the FA configuration requires it
                // Dynamic scan or server FA has completed -> ghost optional hardware that isn't active
                (onlineModules.isNotEmpty() || faModules.isNotEmpty()) && monitoredModuleName in OPTIONAL_EQUIPMENT_MODULES -> true
                // Otherwise fall back to static catalog rules
                masterDtc != null -> masterDtc.isGhost || hexCode in WATCHDOG_MONITORED_MODULE_MAP
                else -> memType == "GHOST"
            }

            val suggestedAction = patch?.suggestedAction ?: if (!isGhost && !isModuleOnline && isConfiguredInFa) {
                "Modul $monitoredModuleName terdaftar pada Vehicle Order ($faCodesForModule) tetapi tidak merespons di bus CAN. Periksa sekring, jalur daya KL30/KL15, atau konektor fisik ECU."
            } else {
                masterDtc?.suggestedAction ?: ""
            }
            
            // A 4-byte record carries its status at +3, while 3- and 7-byte records carry it at
            // +2. 0x28 is used only when the record is cut short after the code.
            val extractStatus = if (recordStride == 4 && currentOffset + 3 < payload.size) {
                payload[currentOffset + 3].toInt() and 0xFF
            } else if (currentOffset + 2 < payload.size) {
                payload[currentOffset + 2].toInt() and 0xFF
            } else 0x28 // default status when the record has no status byte
            
            // For 7-byte DTCs, offset 3, 4, 5 is mileage
            val hasMileage = recordStride == 7 && currentOffset + 6 < payload.size
            // The mileage is 24-bit big-endian: bytes 01 86 A0 give 100000.
            val kilometerStamp = if (hasMileage) {
                ((payload[currentOffset + 3].toInt() and 0xFF) shl 16) or 
                ((payload[currentOffset + 4].toInt() and 0xFF) shl 8) or 
                (payload[currentOffset + 5].toInt() and 0xFF)
            } else null

            // Without mileage, the count is the low nibble of the status byte. A 0x28 status gives
            // 8, and zero is raised to 1 when the item is built.
            val occurrenceCount = if (hasMileage) payload[currentOffset + 6].toInt() and 0xFF else (extractStatus and 0x0F)
            
            // "GHOST" is reached only when the catalog's memory type is GHOST under the default
            // area.
            val areaName: String = when (memType) {
                "SHADOW" -> "Historienspeicher (Shadow Memory)"
                "INFOSPEICHER" -> "Infospeicher (Information Memory)"
                "GHOST" -> "Bus-Watchdog (Ghost Monitor)"
                "INTERNAL" -> "Hardware-Selbsttest (Internal Scanner)"
                else -> targetMemoryArea
            }

            val newDtc = DtcItem(
                code = hexCode,
                ecuName = ecuName,
                ecu = ecuName,
                description = title,
                symptom = symptoms,
                isPresent = true,
                occurrenceKm = kilometerStamp,
                frequency = occurrenceCount.coerceAtLeast(1),
                component = component,
                suggestedAction = suggestedAction,
                isGhost = isGhost,
                memoryType = memType,
                memoryArea = areaName
            )
            
            dtcs.add(newDtc)
            currentOffset += recordStride
        }
        
        return dtcs
    }

    /**
     * The area name contains "Info", so every record decodes as INFOSPEICHER.
     */
    fun decodeInfospeicherPayload(ecuName: String, payload: ByteArray, currentClusterKm: Int? = null, onlineModules: List<String> = emptyList(), faString: String? = null): List<DtcItem> {
        return decodeDtcPayload(ecuName, payload, "Infospeicher (Information Memory)", currentClusterKm, onlineModules, faString)
    }

    /**
     * The area name contains "Historien" and "Shadow", so records decode as SHADOW.
     */
    fun decodeShadowMemoryPayload(ecuName: String, payload: ByteArray, currentClusterKm: Int? = null, onlineModules: List<String> = emptyList(), faString: String? = null): List<DtcItem> {
        return decodeDtcPayload(ecuName, payload, "Historienspeicher (Shadow Memory)", currentClusterKm, onlineModules, faString)
    }

    /**
     * The area name contains "Selbsttest", so records decode as INTERNAL.
     */
    fun decodeInternalScannerPayload(ecuName: String, payload: ByteArray, currentClusterKm: Int? = null, onlineModules: List<String> = emptyList(), faString: String? = null): List<DtcItem> {
        return decodeDtcPayload(ecuName, payload, "Hardware-Selbsttest (Internal Scanner)", currentClusterKm, onlineModules, faString)
    }

    /**
     * Generates standard UDS/KWP Clear DTC command payload (SID \$14).
     */
    fun buildFehlerspeicherClearPayload(): ByteArray {
        val sid: Byte = 0x14.toByte()
        val mask: Byte = 0xFF.toByte()
        val status: Byte = 0x00.toByte()
        return byteArrayOf(sid, mask, status)
    }

    /**
     * Generates UDS 4-byte Clear DTC command payload with explicit group of DTCs (SID \$14).
     */
    fun buildFehlerspeicherUdsClearPayload(): ByteArray {
        val sid: Byte = 0x14.toByte()
        // 0xFFFFFF is the UDS group for all DTCs.
        val hi: Byte = 0xFF.toByte()
        val mid: Byte = 0xFF.toByte()
        val lo: Byte = 0xFF.toByte()
        return byteArrayOf(sid, hi, mid, lo)
    }

    /**
     * Generates UDS Clear Information Memory command payload (SID \$14 / Sub \$01).
     */
    fun buildInfospeicherClearPayload(): ByteArray {
        val sid: Byte = 0x14.toByte()
        val sub: Byte = 0x01.toByte()
        val mask: Byte = 0xFF.toByte()
        val status: Byte = 0x00.toByte()
        return byteArrayOf(sid, sub, mask, status)
    }

    /**
     * Generates UDS Clear Shadow Memory (Historienspeicher) command payload (SID \$14 / Sub \$02).
     */
    fun buildShadowMemoryClearPayload(): ByteArray {
        val sid: Byte = 0x14.toByte()
        val sub: Byte = 0x02.toByte()
        val mask: Byte = 0xFF.toByte()
        val status: Byte = 0x00.toByte()
        return byteArrayOf(sid, sub, mask, status)
    }

    /**
     * Generates FRM Shortcircuit Reset command payload (SID \$3B / 0x3B).
     */
    fun buildFrmShortCircuitResetPayload(lampChannel: Int): ByteArray {
        val sid: Byte = 0x3B.toByte()
        val action: Byte = 0x01.toByte()
        // Only the low 8 bits of the channel are sent, so 256 becomes 0x00.
        val indexByte: Byte = (lampChannel and 0xFF).toByte()
        return byteArrayOf(sid, action, indexByte)
    }

    /**
     * Returns the catalog title for a DTC, or a generic description when it is not in the catalog.
     */
    fun getDtcDescription(ecu: String, code: String): String {
        val dtc = DtcMasterCatalog.findDtc(ecu, code)
        if (dtc != null) return dtc.title
        
        // Generate dynamic human-friendly defaults based on ECU name and error code
        return "$ecu Diagnostic Trouble Code $code"
    }
}
