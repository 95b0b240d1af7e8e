/*
 * Holds one paint color entry: its code, names, type and hex value.
 */
package com.alvebex.bmw.data.models

data class PaintColorInfo(
    val code: String,
    val name: String,
    val german: String,
    val type: String,
    val hex: String
)
