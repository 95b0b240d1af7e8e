/*
 * Value holder pairing casFa and frmFa; isSynchronized defaults to true.
 */
package com.alvebex.bmw.data.models

data class DualGatewayStatus(
    val casFa: String = "",
    val frmFa: String = "",
    val isSynchronized: Boolean = true,
    val activeOptionsCount: Int = 0
)
