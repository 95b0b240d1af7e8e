package com.alvebex.bmw.data.models

/**
 * Live telemetry frame.
 */
data class TelemetryData(
    val rpm: Int = 0,
    val speedKmh: Int = 0,
    val coolantTempC: Double? = null,
    val atfTempC: Double? = null,
    val oilLevelMm: Double? = null,
    val oilTempC: Double? = null,
    val oilQuality: Double? = null,
    val fuelLiters: Double? = null,
    val rangeKm: Int? = null,
    val batteryVoltage: Double? = null,

    // "--" while no gear is known
    val gear: String = "--",
    val throttlePercent: Double? = null,
    val steeringAngleDeg: Double? = null,
    val brakePressureBar: Double? = null,
    val lambda: Double? = null,
    val boostPressureBar: Double? = null,
    val railPressureBar: Double? = null,

    // ── Environmental ───────────────────────────────────────────────
    val ambientTempC: Double? = null,
    val intakeAirTempC: Double? = null,

    // ── Live values map ─────────────────────────────────────────────
    val liveValuesMap: Map<String, Double> = emptyMap()
)
