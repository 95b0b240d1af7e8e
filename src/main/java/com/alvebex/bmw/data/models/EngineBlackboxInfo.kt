package com.alvebex.bmw.data.models

/**
 * The source defaults to DME, and each figure stays null until read.
 */
data class EngineBlackboxInfo(
    val sourceModule: String = "DME",
    val maxEngineRpm: Double? = null,
    val maxCoolantTempC: Double? = null,
    val maxOilTempC: Double? = null,
    val operatingHoursTotal: Double? = null,
    val operatingHoursIdle: Double? = null,
    val operatingHoursDriving: Double? = null
)
