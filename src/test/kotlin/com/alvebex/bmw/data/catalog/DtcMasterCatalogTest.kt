/*
 * Checks DtcMasterCatalog.findDtc by identity: each expected result is the very object held in one
 * of the catalog's four parts. A lookup that built or copied an equal entry would therefore fail.
 */
package com.alvebex.bmw.data.catalog

import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class DtcMasterCatalogTest {
    @Test
    fun findDtcReachesEachPart() {
        assertSame(DtcMasterCatalog.part1["AFS_613B"], DtcMasterCatalog.findDtc("AFS", "613B"))
        // DSC family → DSC_87 variant
        assertSame(DtcMasterCatalog.part2["DSC_87_5DF1"], DtcMasterCatalog.findDtc("DSC", "5DF1"))
        // KOMBI codes sit in part3 under the ECU name, an underscore and the code.
        assertSame(DtcMasterCatalog.part3["KOMBI_A3B1"], DtcMasterCatalog.findDtc("KOMBI", "A3B1"))
        // An ECU with no keys of its own falls back to the flat code
        assertSame(DtcMasterCatalog.part4["5DF1"], DtcMasterCatalog.findDtc("ZBE", "5DF1"))
    }

    @Test
    fun lookupNormalisesInputAndTriesFamilyVariantsInOrder() {
        // Spaces around both arguments and lower case do not stop the lookup, so " dsc " and "5df1
        // " reach the same entry as DSC and 5DF1.
        assertSame(DtcMasterCatalog.part2["DSC_87_5DF1"], DtcMasterCatalog.findDtc(" dsc ", "5df1 "))
        // DME_MEV9N46L comes before DME_MSS60_S65, which holds the same code
        assertSame(DtcMasterCatalog.part1["DME_MEV9N46L_2DED"], DtcMasterCatalog.findDtc("DDE", "2DED"))
        // A code held under no key gives null, not an exception.
        assertNull(DtcMasterCatalog.findDtc("DME", "0000"))
    }
}
