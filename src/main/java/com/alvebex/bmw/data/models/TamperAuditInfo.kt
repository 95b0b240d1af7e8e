/*
 * Collects the per-module Km readings and a deltaKm, with a status that starts as "UNVERIFIED".
 */
package com.alvebex.bmw.data.models

data class TamperAuditInfo(
    val casKm: Int? = null,
    val kombiKm: Int? = null,
    val dmeKm: Int? = null,
    val egsKm: Int? = null,
    val keyKm: Int? = null,
    val deltaKm: Int? = null,
    val status: String = "UNVERIFIED"
)
