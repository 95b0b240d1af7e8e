/*
 * Holds one immutable snapshot of end-stop readings in five groups: valve timing, throttle,
 * steering angle, window regulators and brake wear. Each group ends with its own status text, and
 * because it is a data class, values are changed by copying.
 */
package com.alvebex.bmw.data.models

/**
 * Numeric readings default to null and every text field defaults to "--", so a default-built
 * instance holds no numbers at all.
 */
data class MechanicalEndstops(
    // Variable valve timing
    val vvtMinStopMm: Double? = null,
    val vvtMinTargetMm: Double? = null,
    val vvtMaxStopMm: Double? = null,
    val vvtMaxTargetMm: Double? = null,
    val vvtStatus: String = "--",

    // Throttle
    val throttleWotDeg: Double? = null,
    val throttleIdleStopDeg: Double? = null,
    val throttleLimpRestDeg: Double? = null,
    val throttleSpringSnapbackMs: Int? = null,
    val throttleStatus: String = "--",

    // Steering Angle
    val lwsZeroOffsetDeg: Double? = null,
    val lwsIndexPulse: String = "--",
    val lwsStatus: String = "--",

    // Window Regulators
    val windowDriverFa: String = "--",
    val windowPassengerBf: String = "--",
    val windowRear: String = "--",
    val windowSunroof: String = "--",
    val windowStatus: String = "--",

    // Brake Wear
    val brakePadFront: String = "--",
    val brakePadRear: String = "--",
    val brakePadContinuity: String = "--",
    val brakePadStatus: String = "--"
)
