/*
 * Checks three parts of VehicleOrderCatalog. Its option map is keyed by option code with the
 * dollar sign, and the test reaches into each of its parts. It also checks the paint lookup from
 * an order string and the type-key table that gives model and engine.
 */
package com.alvebex.bmw.data.catalog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VehicleOrderCatalogTest {
    @Test
    fun optionLookupReachesEachPart() {
        val options = VehicleOrderCatalog.options
        // The key keeps the leading $, written \$ so Kotlin does not read it as a string template.
        assertEquals("Transmission", options["\$205"]!!.category)
        assertEquals("LM RAEDER DOPPELSPEICHE 156", options["\$2BH"]!!.description)
        assertEquals("BMW Repair Inclusive (3 Jahre / 100.000 km)", options["\$7CA"]!!.description)
        assertEquals("\$8V3", options["\$8V3"]!!.code)
        assertEquals("E88: Cabr 2T 120I US  LL 115KW 12/07-03/14", options["\$UL73"]!!.description)
        assertEquals("E90: Lim 4T 320d  MUE EUR  RL 135kW 03/10-02/12", options["\$PP14"]!!.description)
    }

    @Test
    fun paintColorFromLackCodeOrToken() {
        assertEquals("Black Sapphire Metallic", VehicleOrderCatalog.getPaintColor("E90_#0911%0475&LCSW\$205")!!.name)
        assertEquals("Space Grey Metallic", VehicleOrderCatalog.getPaintColor("\$205, A52 \$249")!!.name)
        // The same options without the A52 token give null, so these $ options alone name no
        // colour.
        assertNull(VehicleOrderCatalog.getPaintColor("\$205 \$249"))
        // A null order string gives null rather than an exception.
        assertNull(VehicleOrderCatalog.getPaintColor(null))
    }

    @Test
    fun typeKeyLookup() {
        val info = VehicleOrderCatalog.typschluesselCatalog["DX71"]!!
        assertEquals("335i" to "N55B30", info.model to info.engine)
    }
}
