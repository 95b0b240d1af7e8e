package com.alvebex.bmw.data.models

/**
 * Represents a single raw data endpoint inside the BMW ECU Telemetry matrix.
 */
data class TelemetryParameter(
    val no: Int,
    val parameterId: String,
    val parameterName: String,
    val ecuModule: String,
    val sgbdFile: String,
    val ediabasJob: String,
    val priorityTier: String,
    val category: String,
    val unit: String,
    val normalRange: String,
    val description: String
)
