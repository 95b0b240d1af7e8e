/*
 * Holds one adaptation routine's details and builds the request bytes for reading its results.
 */
package com.alvebex.bmw.data.models

data class AdaptationRoutine(
    val num: Int,

    val id: String,

    val category: String,

    val ecu: String,
    val name: String,
    val currentValue: String? = null,

    val preconditions: String,

    val description: String,

    val istaProcedure: List<String>,

    /**Optional  fields */
    val sgbd: String? = null,
    val job: String? = null,
    val isModuleDetected: Boolean = true,
    val routineId: Int = 0x1000

) {
    /** Routine results request (31 03) for routineId. */
    val readPayload: ByteArray
        get() = byteArrayOf(0x31, 0x03, (routineId shr 8).toByte(), routineId.toByte())
}
