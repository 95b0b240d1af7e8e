/*
 * Groups chassis readings and status texts; each field defaults to null, so a field left unset
 * stays null rather than zero.
 */
package com.alvebex.bmw.data.models

data class ChassisDynamicsInfo(
    val brakePressureBar: Double? = null,
    val steeringAngleDeg: Double? = null,
    val yawRateDegS: Double? = null,
    val latGForce: Double? = null,
    val rpaStatus: String? = null,
    val activeSteeringLock: String? = null,
    val xDriveTransferCase: String? = null,
    val edcStatus: String? = null
)
