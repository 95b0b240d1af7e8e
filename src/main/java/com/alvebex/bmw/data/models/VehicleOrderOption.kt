package com.alvebex.bmw.data.models

/**
 * 车辆订单选装数据类 (VehicleOrderOption.kt)
 */
data class VehicleOrderOption(
    val code: String,
    val category: String,
    val description: String,
    val isActiveOnVehicle: Boolean = false,
    val sourceEcu: String = "CAS/FRM"
)
