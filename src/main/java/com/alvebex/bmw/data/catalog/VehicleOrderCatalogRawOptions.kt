package com.alvebex.bmw.data.catalog

/** Raw table: option code → pair of strings, joined from all parts. */
private object VehicleOrderCatalogRawOptions : () -> Map<String, Pair<String, String>> {
    /**
     * If parts share a code, the later part's value overrides earlier ones.
     */
    override fun invoke(): Map<String, Pair<String, String>> =
        VehicleOrderCatalog.part1 + VehicleOrderCatalog.part2 + VehicleOrderCatalog.part3 +
            VehicleOrderCatalog.part4 + VehicleOrderCatalog.part5 + VehicleOrderCatalog.part6
}
