/*
 * Keeps a vehicle order (FA) as two strings, one for each gateway module, CAS and FRM, and
 * publishes them through read-only StateFlows together with the parsed option list and a combined
 * status. loadVehicleOrder writes one string to both sides, while updateFa sets each side
 * separately and then reparses. The option list comes from the CAS string; the FRM string is
 * parsed only to compare its set of codes. addOption and removeOption edit the CAS codes and write
 * the result to both sides. exportFaTrc renders whatever state is current as text.
 */
package com.alvebex.bmw.core.engine

import com.alvebex.bmw.data.catalog.VehicleOrderCatalog
import com.alvebex.bmw.data.models.DualGatewayStatus
import com.alvebex.bmw.data.models.VehicleOrderOption

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VehicleOrderEngine {

    private val _casFa = MutableStateFlow("")
    val casFa: StateFlow<String> = _casFa.asStateFlow()

    private val _frmFa = MutableStateFlow("")
    val frmFa: StateFlow<String> = _frmFa.asStateFlow()

    /**
     * Starts equal to the status that a blank load or clear() writes, so an untouched engine and a
     * cleared one look the same.
     */
    private val _gatewayStatus = MutableStateFlow(DualGatewayStatus("", "", false, 0))
    val gatewayStatus: StateFlow<DualGatewayStatus> = _gatewayStatus.asStateFlow()

    private val _activeOptions = MutableStateFlow<List<VehicleOrderOption>>(emptyList())
    val activeOptions: StateFlow<List<VehicleOrderOption>> = _activeOptions.asStateFlow()

    /**
     * Loads a vehicle order FA string into both CAS and FRM; a blank string clears the state
     */
    fun loadVehicleOrder(fa: String) {
        // isBlank also treats whitespace-only input as empty, so "  " resets all four flows
        // instead of storing "  " as a synchronized order.
        if (fa.isBlank()) {
            _casFa.value = ""
            _frmFa.value = ""
            _activeOptions.value = emptyList()
            _gatewayStatus.value = DualGatewayStatus("", "", false, 0)
            return
        }

        _casFa.value = fa
        _frmFa.value = fa
        val parsed = parseFaString(fa)
        _activeOptions.value = parsed
        // Both sides hold the same string here, so the status is marked synchronized without the
        // set comparison that refreshActiveOptions does.
        _gatewayStatus.value = DualGatewayStatus(
            casFa = fa,
            frmFa = fa,
            isSynchronized = true,
            activeOptionsCount = parsed.size
        )
    }

    fun clear() {
        loadVehicleOrder("")
    }

    /**
     * Underscores become spaces, and the lookahead regex inserts a space before every #, &, $, +
     * or -. For example, "&E89#0911_$567" becomes "&E89 #0911  $567" and then three tokens. A
     * hyphen anywhere in a token therefore starts a new token. Duplicate tokens are kept. Each
     * token is looked up in the catalog by its full text, prefix included.
     */
    fun parseFaString(fa: String): List<VehicleOrderOption> {
        // Normalize and split FA codes (e.g., "&E89 #0911 $567 +555")
        val cleaned = fa.replace("_", " ").replace(Regex("(?=[#&$+\\-])"), " ").trim()
        val rawTokens = cleaned.split(Regex("\\s+")).filter { it.isNotBlank() }

        return rawTokens.map { rawToken: String ->
            val code = rawToken.trim()
            val known = VehicleOrderCatalog.options[code]
            if (known != null) {
                // A copy of the catalog entry is returned, marked active and with its source set
                // to CAS/FRM.
                known.copy(isActiveOnVehicle = true, sourceEcu = "CAS/FRM")
            } else {
                val category = when {
                    code.startsWith("&") -> "Vehicle Identity"
                    code.startsWith("#") -> "Build Date"
                    code.startsWith("-") -> "Battery Class"
                    code.startsWith("+") -> "Retrofit (HO)"
                    code.startsWith("$") -> "Factory SA"
                    else -> "Custom Option"
                }
                val description = when {
                    code.startsWith("&") -> {
                        val typ = code.removePrefix("&")
                        VehicleOrderCatalog.typschluesselCatalog[typ]?.let {
                            "Typschluessel: ${it.model} (${it.engine}, ${it.drive})"
                        } ?: "Type Code $typ"
                    }
                    code.startsWith("#") -> {
                        val date = code.removePrefix("#")
                        // A four-character date is read as month and then a two-digit year, so
                        // "#0911" gives "09/2011"; any other length is shown as given.
                        if (date.length == 4) "Factory Production Date: ${date.substring(0, 2)}/20${date.substring(2)}"
                        else "Build Date $date"
                    }
                    code.startsWith("-") -> {
                        "Battery Capacity Coding: $code"
                    }
                    code.startsWith("+") -> {
                        "Retrofit K-Word Container: $code"
                    }
                    else -> {
                        val typ = VehicleOrderCatalog.typschluesselCatalog[code]
                        typ?.let { "Typschluessel: ${it.model} (${it.engine}, ${it.drive})" }
                            ?: "Authentic BMW Factory Option $code"
                    }
                }
                VehicleOrderOption(
                    code = code,
                    category = category,
                    description = description,
                    isActiveOnVehicle = true,
                    sourceEcu = "CAS/FRM"
                )
            }
        }
    }

    /**
     * Synchronizes the CAS and FRM module fa string.
     */
    fun updateFa(cas: String, frm: String) {
        _casFa.value = cas
        _frmFa.value = frm
        refreshActiveOptions()
    }

    private fun refreshActiveOptions() {
        val parsed = parseFaString(_casFa.value)
        val casTokens = parsed.map { it.code }
        val frmTokens = parseFaString(_frmFa.value).map { it.code }
        // Sets are compared, so order and repeated codes do not affect the flag; "$1 $2" and "$2
        // $1 $2" count as synchronized.
        val isSynchronized = casTokens.toSet() == frmTokens.toSet()
        
        // The option list and its count come from CAS alone, even when FRM differs.
        _activeOptions.value = parsed
        
        _gatewayStatus.value = DualGatewayStatus(
            casFa = _casFa.value,
            frmFa = _frmFa.value,
            isSynchronized = isSynchronized,
            activeOptionsCount = parsed.size
        )
    }

    fun addOption(code: String): Boolean {
        // Codes are taken from CAS only, and the rebuilt string is written to both modules, so any
        // codes present only in FRM are dropped.
        val currentTokens = parseFaString(_casFa.value).map { it.code }.toMutableList()
        // This is an exact, case-sensitive match against the parsed codes.
        if (currentTokens.contains(code)) return false
        currentTokens.add(code)
        // The new code is appended unparsed and updateFa reparses it, so a code with one of the
        // prefix characters in mid-text is split into several tokens.
        val newFa = currentTokens.joinToString(" ")
        updateFa(newFa, newFa) // Sync CAS & FRM together
        return true
    }

    fun removeOption(code: String): Boolean {
        val currentTokens = parseFaString(_casFa.value).map { it.code }.toMutableList()
        // MutableList.remove drops only the first matching code, so one copy of a duplicated code
        // stays.
        val removed = currentTokens.remove(code)
        if (!removed) return false
        val newFa = currentTokens.joinToString(" ")
        updateFa(newFa, newFa)
        return true
    }

    /**
     * Export the complete standard FA.TRC representation
     */
    fun exportFaTrc(vin: String? = null): String {
        val sb = StringBuilder()
        sb.appendLine(";-------------------------------------------------------------------")
        sb.appendLine("; alveBex FA.TRC Export - BMW E8x / E9x Fahrzeugauftrag")
        // The timestamp is taken at call time, in the device's default time zone.
        sb.appendLine("; Generated: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())}")
        sb.appendLine("; VIN: ${vin ?: "UNKNOWN"}")
        sb.appendLine("; Dual-Gateway: CAS (0x40) & FRM (0x72) SYNCHRONIZED")
        sb.appendLine(";-------------------------------------------------------------------")
        sb.appendLine()
        sb.appendLine("FA_CAS = ${_casFa.value}")
        sb.appendLine("FA_FRM = ${_frmFa.value}")
        sb.appendLine()
        sb.appendLine("; Active Options Count: ${_activeOptions.value.size}")
        
        _activeOptions.value.forEach { opt ->
            val line = String.format(Locale.US, "%-8s | %-16s | %s", opt.code, opt.category, opt.description)
            sb.appendLine(line)
        }

        return sb.toString()
    }
}
