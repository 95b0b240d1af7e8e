package com.alvebex.bmw.data.models

/**
 * 车辆关键信息数据类 (VehicleInfo.kt)
 */
data class VehicleInfo(
    val vin: String? = null,
    val modelName: String? = null,
    val chassis: String? = null,
    val engine: String? = null,
    val transmission: String? = null,
    val buildDate: String? = null,
    val odometerKm: Int? = null,
    val kl30Voltage: Double? = null,
    val isIgnitionOn: Boolean = false,
    val activeKeySlot: Int? = null,
    val faString: String? = null,
    val onlineModulesCount: Int = 0,
    val onlineModules: List<String> = emptyList(),
    val plantOrigin: String? = null,
    val typschlussel: String? = null,
    val iLevelCurrent: String? = null,
    val iLevelFactory: String? = null,
    val iLevelBackup: String? = null,
    val paintCode: String? = null,
    val paintName: String? = null,
    val paintHex: String? = null,
    val tamperAudit: TamperAuditInfo? = null,
    val elvAudit: ElvAuditInfo? = null,
    val blackbox: EngineBlackboxInfo? = null,
    val safetyAudit: SafetyRestraintInfo? = null,
    val chassisAudit: ChassisDynamicsInfo? = null,
    val shiftCounters: ShiftCountersInfo? = null,
    val mostRing: MostRingInfo? = null
)
