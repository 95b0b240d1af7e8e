package com.alvebex.bmw.data.catalog

import com.alvebex.bmw.data.models.VehicleOrderOption

/** Option code → VehicleOrderOption built from the raw table. */
private object VehicleOrderCatalogOptions : () -> Map<String, VehicleOrderOption> {
    /**
     * The map key becomes the option code, and the pair supplies the other two fields.
     */
    override fun invoke(): Map<String, VehicleOrderOption> =
        VehicleOrderCatalog.rawOptions.mapValues { (code, v) -> VehicleOrderOption(code, v.first, v.second) }
}
