package com.alvebex.bmw.data.models

/**
 * Readings stay null until read; only threshold has a non-null default, 300000.
 */
data class ElvAuditInfo(
    val lockMechanism: String? = null,
    val actualState: String? = null,
    val casCounter: Int? = null,
    val elvCounter: Int? = null,
    val hardwareId: String? = null,
    val voltageKl30: Double? = null,
    val voltageKl15: Double? = null,
    val threshold: Int = 300000,
    val status: String? = null
)
