/*
 * Immutable description of one codable setting: its module, category, offered options and current
 * value, plus where the value lives as a block address, byte offset and bitmask.
 */
package com.alvebex.bmw.data.models

/**
 * Updates go through copy(); the default bitmask 0xFF covers all eight bits of the addressed byte.
 */
data class CodingFeature(
    val id: String,
    val name: String,
    val module: String,
    val category: String,
    val currentValue: String? = null,
    val options: List<CodingOption>,
    val description: String,
    val isWatchdog: Boolean = false,
    val isModuleDetected: Boolean = true,
    val blockAddress: Int = 0x3000,
    val byteOffset: Int = 0,
    val bitmask: Int = 0xFF,
    val fswParam: String? = null,
    val defaultValue: String = "nicht_aktiv",
    val impactAndSafety: String = "Parameter FSW_PSW otentik SP-DATEN E89",
    val resetJob: String = "SG_RESET",
)
