package com.alvebex.bmw.data.catalog

/**
 * DTC master catalog.
 * Maps ECU-prefixed and flat DTC codes to [MasterDtcInfo], merged from four parts.
 */
object DtcMasterCatalog {

    /**
     * Master DTC dictionary, built once on first use.
     * Merges all four parts.
     */
    val masterCatalog: Map<String, MasterDtcInfo> by lazy {
        // Map plus lets the right-hand map win on a shared key, so part4 overrides part3, which
        // overrides part2 and part1. Reading this builds all four parts.
        part1 + part2 + part3 + part4
    }

    internal val part1: Map<String, MasterDtcInfo> by lazy { DtcMasterPart1() }

    internal val part2: Map<String, MasterDtcInfo> by lazy { DtcMasterPart2() }

    internal val part3: Map<String, MasterDtcInfo> by lazy { DtcMasterCatalogPart3() }

    internal val part4: Map<String, MasterDtcInfo> by lazy { DtcMasterCatalogPart4Provider() }

    /**
     * Looks up a DTC by ECU and code: first the exact "ECU_CODE" key, then the
     * prefixes of the ECU's family, then the flat code alone.
     */
    fun findDtc(ecu: String, code: String): MasterDtcInfo? {
        // Trimming and upper-casing both inputs lets " dme " with "abcd" still hit the key
        // "DME_ABCD".
        val cleanEcu = ecu.trim().uppercase()
        val cleanCode = code.trim().uppercase()

        // 1. Direct match on "ECU_CODE"
        val directKey = "${cleanEcu}_${cleanCode}"
        masterCatalog[directKey]?.let { return it }

        // 2. Cross-ECU and Bus Variant cascaded universal Fallbacks
        if (cleanEcu in listOf("DME", "DME_DDE", "DDE")) {
            // Order decides which variant wins when several hold the same code. The first match
            // returns and later ones are never tried.
            val dmeFallbacks = listOf(
                "DME_MEV9N46L", "DME_MSV70", "DME_MSV80", "DME_MSD80_N54_N53",
                "DME_MSD80_N43", "DME_MEVD172_N55", "DME_MSS60_S65",
                "DDE6_M47_M57", "DDE7_N47_N57"
            )
            for (fallEcu in dmeFallbacks) {
                masterCatalog["${fallEcu}_${cleanCode}"]?.let { return it }
            }
        } else if (cleanEcu in listOf("EGS", "EGS_DKG", "GS19D")) {
            masterCatalog["EGS_GS19D_${cleanCode}"]?.let { return it }
        } else if (cleanEcu in listOf("DSC", "DSC_DXC", "DSC_87")) {
            masterCatalog["DSC_87_${cleanCode}"]?.let { return it }
        } else if (cleanEcu in listOf("AFS", "AFS_EPS")) {
            // AFS is tried before EPS, so an AFS entry hides an EPS entry with the same code.
            masterCatalog["AFS_${cleanCode}"]?.let { return it }
            masterCatalog["EPS_${cleanCode}"]?.let { return it }
        } else if (cleanEcu in listOf("ACSM", "ACSM_MRS", "MRS")) {
            masterCatalog["ACSM_MRS_${cleanCode}"]?.let { return it }
        } else if (cleanEcu in listOf("FRM", "NFRM", "FRM_87", "FRM_70", "FRM1", "FRM2", "FRM3")) {
            masterCatalog["FRM_${cleanCode}"]?.let { return it }
        } else if (cleanEcu in listOf("CAS", "CAS3", "CAS3+")) {
            masterCatalog["CAS_${cleanCode}"]?.let { return it }
        } else if (cleanEcu in listOf("JBBF", "JBBF70", "JBBF87")) {
            masterCatalog["JBBF_${cleanCode}"]?.let { return it }
        } else if (cleanEcu in listOf("KOMBI", "KOMBI_PL2", "KOMB87")) {
            masterCatalog["KOMBI_${cleanCode}"]?.let { return it }
        } else if (cleanEcu in listOf("IHKA", "IHKA87")) {
            masterCatalog["IHKA_${cleanCode}"]?.let { return it }
        } else if (cleanEcu in listOf("VTG", "VGSG")) {
            masterCatalog["VTG_${cleanCode}"]?.let { return it }
            masterCatalog["VGSG_${cleanCode}"]?.let { return it }
        } else if (cleanEcu in listOf("TEL", "TEL_MULF", "MULF", "TCU", "COMBOX")) {
            masterCatalog["TEL_MULF_${cleanCode}"]?.let { return it }
        } else if (cleanEcu in listOf("HU_NAV", "CCC", "CIC", "CAPPL", "MASK", "RAD2")) {
            masterCatalog["HU_NAV_${cleanCode}"]?.let { return it }
        }

        // 3. Universal flat key search fallback
        masterCatalog[cleanCode]?.let { return it }

        // Reached only when the direct, family and flat keys all miss. An ECU outside every family
        // list goes straight to the flat lookup.
        return null
    }
}
