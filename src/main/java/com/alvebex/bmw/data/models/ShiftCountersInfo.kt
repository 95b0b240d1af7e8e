/*
 * Groups shift counts and converter readings; the numbers default to null, while the two status
 * texts default to "--".
 */
package com.alvebex.bmw.data.models

data class ShiftCountersInfo(
    val shifts1to2: Int? = null,
    val shifts2to3: Int? = null,
    val shifts3to4: Int? = null,
    val shifts4to5: Int? = null,
    val shifts5to6: Int? = null,
    val shiftsRev: Int? = null,
    val wkLockupSlipRpm: Int? = null,
    val wkState: String = "--",
    val atfThermalStatus: String = "--"
)
