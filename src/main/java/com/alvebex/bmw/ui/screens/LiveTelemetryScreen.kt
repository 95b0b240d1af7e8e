/*
 * Shows a TelemetryData snapshot as titled cards of label and value rows, plus one more card for
 * any extra named values. Optional numbers pass through the private format helper, which applies a
 * printf pattern or falls back to --. TelemetrySection then draws each group inside the shared
 * ScreenCard.
 */
package com.alvebex.bmw.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvebex.bmw.data.models.TelemetryData
import com.alvebex.bmw.ui.components.DetailRow
import com.alvebex.bmw.ui.theme.bmwNeonCyan
import java.util.Locale

/**
 * Stateless list of the live values of one telemetry frame, grouped by module. A value the car
 * has not reported yet shows "--".
 */
@Composable
fun LiveTelemetryScreen(telemetry: TelemetryData) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            // RPM and speed go into the text as they are, without a pattern. The other rows use
            // format: a coolant of 89.96 gives 90.0 °C, and %% prints one percent sign, so a
            // throttle of 42.5 reads 42.5 %.
            TelemetrySection(
                "MESIN (DME)",
                "RPM" to "${telemetry.rpm} rpm",
                "Kecepatan" to "${telemetry.speedKmh} km/h",
                "Suhu Coolant" to format(telemetry.coolantTempC, "%.1f °C"),
                "Suhu Udara Masuk" to format(telemetry.intakeAirTempC, "%.1f °C"),
                "Throttle" to format(telemetry.throttlePercent, "%.1f %%"),
                "Lambda" to format(telemetry.lambda, "%.3f λ"),
                "Boost" to format(telemetry.boostPressureBar, "%.2f bar"),
                "Rail Pressure" to format(telemetry.railPressureBar, "%.1f bar"),
                "Tegangan Baterai" to format(telemetry.batteryVoltage, "%.2f V"),
            )
        }
        item {
            // Quality uses %.0f, so the value is rounded to a whole number: 3.6 shows as 4.
            TelemetrySection(
                "OLI (TOENS)",
                "Level Oli" to format(telemetry.oilLevelMm, "%.1f mm"),
                "Suhu Oli" to format(telemetry.oilTempC, "%.1f °C"),
                "Kualitas Oli" to format(telemetry.oilQuality, "%.0f"),
            )
        }
        item {
            // gear is placed without format, so it must already be a non-null String; the
            // Pair<String, String> vararg accepts nothing else.
            TelemetrySection(
                "TRANSMISI & SASIS (EGS / DSC)",
                "Gear" to telemetry.gear,
                "Suhu ATF" to format(telemetry.atfTempC, "%.1f °C"),
                "Sudut Setir" to format(telemetry.steeringAngleDeg, "%.1f °"),
                "Tekanan Rem" to format(telemetry.brakePressureBar, "%.1f bar"),
            )
        }
        item {
            // Range uses its own let instead of format, so no decimal pattern is applied; null
            // still gives --.
            TelemetrySection(
                "KOMBI",
                "Bahan Bakar" to format(telemetry.fuelLiters, "%.1f L"),
                "Jarak Tempuh" to (telemetry.rangeKm?.let { "$it km" } ?: "--"),
                "Suhu Luar" to format(telemetry.ambientTempC, "%.1f °C"),
            )
        }
        // The card is added only when the map has entries. Each value goes through format with two
        // decimals, and the rows follow the map's iteration order, spread into the vararg with *.
        if (telemetry.liveValuesMap.isNotEmpty()) {
            item {
                TelemetrySection(
                    "LIVE VALUES",
                    *telemetry.liveValuesMap.map { (name, value) -> name to format(value, "%.2f") }.toTypedArray()
                )
            }
        }
    }
}

@Composable
private fun TelemetrySection(title: String, vararg rows: Pair<String, String>) {
    ScreenCard {
        Text(title, color = bmwNeonCyan, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
        // Every row uses isMono, even text values such as the gear.
        rows.forEach { (label, value) -> DetailRow(label, value, isMono = true) }
    }
}

/** Locale.US keeps the decimal point a dot; null gives "--". */
private fun format(value: Double?, pattern: String): String =
    value?.let { String.format(Locale.US, pattern, it) } ?: "--"
