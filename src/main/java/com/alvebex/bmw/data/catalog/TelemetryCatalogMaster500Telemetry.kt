package com.alvebex.bmw.data.catalog

import com.alvebex.bmw.data.models.TelemetryParameter

/** Joins all telemetry parameter parts into one list. */
internal object TelemetryCatalogMaster500Telemetry : () -> List<TelemetryParameter> {
    /**
     * Concatenation keeps part order and keeps duplicate entries; nothing is deduplicated.
     */
    override fun invoke(): List<TelemetryParameter> =
        TelemetryCatalog.part1 + TelemetryCatalog.part2 + TelemetryCatalog.part3 +
            TelemetryCatalog.part4 + TelemetryCatalog.part5
}
