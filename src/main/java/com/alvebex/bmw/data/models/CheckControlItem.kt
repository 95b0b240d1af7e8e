/*
 * Holds one check-control message with its module, ghost flag and suggested action; every field is
 * required.
 */
package com.alvebex.bmw.data.models

data class CheckControlItem(
    val ccId: Int,
    val title: String,
    val description: String,
    val category: String,
    val relatedModule: String,
    val isGhost: Boolean,
    val suggestedAction: String
)
