/*
 * Records restraint-system readings; every reading defaults to null, so a reading that was never
 * set stays distinct from a real value.
 */
package com.alvebex.bmw.data.models

data class SafetyRestraintInfo(
    val targetModule: String = "ACSM (Airbag Crash Safety)",
    val crashCounter: Int? = null,
    val bstStatus: String? = null,
    val driverPretensioner: String? = null,
    val passengerPretensioner: String? = null,
    val driverAirbag: String? = null,
    val passengerAirbag: String? = null,
    val rolloverProtection: String? = null
)
