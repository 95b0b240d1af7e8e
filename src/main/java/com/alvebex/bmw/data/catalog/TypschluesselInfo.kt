package com.alvebex.bmw.data.catalog

/** Vehicle info for a type key (Typschlüssel). */
data class TypschluesselInfo(
    val model: String,
    val body: String,
    val gen: String,

    val engine: String,
    val drive: String,
    val chassis: String = "E90",
)
