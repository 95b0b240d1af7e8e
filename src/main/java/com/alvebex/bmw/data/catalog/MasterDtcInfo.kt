package com.alvebex.bmw.data.catalog

/** Catalog entry describing a diagnostic trouble code. */
data class MasterDtcInfo(
    val code: String,
    val ecu: String,
    val component: String,
    val title: String,
    val description: String,
    val symptoms: String = "",
    val suggestedAction: String = "",
    val severity: String = "WARNING",
    val isGhost: Boolean = false,
    val memoryType: String = "ACTIVE"
)
