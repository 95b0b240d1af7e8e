/*
 * One selectable choice in a CodingFeature's options, pairing a stored value and label with a raw
 * byte.
 */
package com.alvebex.bmw.data.models

data class CodingOption(
    val value: String,
    val label: String,
    val rawByte: Int = 0,
)
