/*
 * One trouble-code entry tied to an ECU; occurrenceKm and frequency may be null, and the defaults
 * mark it present, not ghost, with memoryType ACTIVE.
 */
package com.alvebex.bmw.data.models

data class DtcItem(
    val code: String,
    val ecu: String,
    val ecuName: String,
    val description: String,
    val symptom: String = "",
    val isPresent: Boolean = true,
    val occurrenceKm: Int? = null,
    val frequency: Int? = null,
    val component: String = "",
    val suggestedAction: String = "",
    val isGhost: Boolean = false,
    val memoryType: String = "ACTIVE",
    val memoryArea: String = "Fehlerspeicher",
)
