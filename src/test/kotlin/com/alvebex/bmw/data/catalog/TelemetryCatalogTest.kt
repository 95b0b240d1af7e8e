package com.alvebex.bmw.data.catalog

import org.junit.Assert.assertEquals
import org.junit.Test

class TelemetryCatalogTest {
    @Test
    fun masterListHoldsFivePartsInOrder() {
        val master = TelemetryCatalog.master500Telemetry
        assertEquals((1..500).toList(), master.map { it.no })
        // Each part's own field names land on the same fields
        assertEquals("STAT_POSITION_NOCKENWELLE_AUSLASS_SOLL_WERT", master[100].parameterId)
        // A cam's target angle is its own result, not its solenoid's duty cycle
        assertEquals("STAT_POSITION_NOCKENWELLE_EINLASS_SOLL_WERT", master[98].parameterId)
        assertEquals("EGS (ZF 6HP)", master[200].ecuModule)
        assertEquals("CAS3.PRG", master[300].sgbdFile)
        assertEquals("0 = Off, 1 = On", master[300].normalRange)
        assertEquals("IHKA87.PRG", master[400].sgbdFile)
    }
}
