/*
 * Holds five text fields about the ring, each defaulting to "--".
 */
package com.alvebex.bmw.data.models

data class MostRingInfo(
    val ringState: String = "--",
    val masterNode: String = "--",
    val attenuationMargin: String = "--",
    val activePath: String = "--",
    val breakLocation: String = "--"
)
