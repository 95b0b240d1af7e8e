/*
 * Holds a fixed set of coding features, each naming a module, a block address, a bitmask and the
 * option values that can be written there. The shared list is built lazily on first access, and
 * the same instance is returned after that.
 */
package com.alvebex.bmw.data.catalog

import com.alvebex.bmw.data.models.CodingFeature
import com.alvebex.bmw.data.models.CodingOption

/**
 * Coding feature catalog: writable coding parameters of the modules in the online coding targets.
 * The list is built once, on first use, by [ALL_FEATURES_INITIALIZER].
 */
object CodingMasterCatalog {
    /**
     * lazy's default mode is synchronized, so concurrent first calls still build the list only
     * once.
     */
    private val features: List<CodingFeature> by lazy(ALL_FEATURES_INITIALIZER)

    fun getAllFeatures(): List<CodingFeature> = features

    /**
     * Builds a new list on each call. In every feature, each option value lies within the
     * feature's bitmask; for example, Follow-Me-Home's 0x10 and 0x30 both fit under mask 0x30.
     */
    fun inflateFeatures(): List<CodingFeature> = listOf(
        CodingFeature(
            id = "FRM_TFL_STANDLICHT", name = "Angel Eyes as Daytime Running Lights", module = "FRM", category = "Lighting",
            options = listOf(CodingOption("nicht_aktiv", "Disabled", 0x00), CodingOption("aktiv", "Enabled", 0x01)),
            description = "Corona rings light up as daytime running lights.", blockAddress = 0x3000, bitmask = 0x01
        ),
        CodingFeature(
            id = "KOMBI_DIGITAL_SPEED", name = "Digital Speed Display", module = "KOMBI", category = "Cluster",
            options = listOf(CodingOption("nicht_aktiv", "Disabled", 0x00), CodingOption("aktiv", "Enabled", 0x02)),
            description = "Shows the vehicle speed digitally in the on-board computer.", blockAddress = 0x3100, bitmask = 0x02
        ),
        CodingFeature(
            id = "JBBF_KOMFORT_SCHLIESSEN", name = "Comfort Close with Key", module = "JBBF", category = "Comfort",
            options = listOf(CodingOption("nicht_aktiv", "Disabled", 0x00), CodingOption("aktiv", "Enabled", 0x04)),
            description = "Holding the lock button closes all windows.", blockAddress = 0x3200, bitmask = 0x04
        ),
        CodingFeature(
            id = "CAS_FOLLOW_ME_HOME", name = "Follow-Me-Home Duration", module = "CAS", category = "Lighting",
            options = listOf(CodingOption("0s", "Off", 0x00), CodingOption("40s", "40 seconds", 0x10), CodingOption("240s", "240 seconds", 0x30)),
            description = "How long the headlights stay on after locking.", blockAddress = 0x3300, bitmask = 0x30
        )
    )
}
