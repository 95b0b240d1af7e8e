/*
 * Fixed set of app screens, each pairing the title shown to users with a Material icon.
 */
package com.alvebex.bmw.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Kotlin gives entries and ordinal in declaration order, so reordering these constants changes
 * both and the order of anything that lists them.
 */
enum class AppDestination(val title: String, val icon: ImageVector) {
    DASHBOARD("Dashboard", Icons.Default.Dashboard),
    DIAGNOSTICS("Diagnostics", Icons.Default.Warning),
    TELEMETRY("Telemetry", Icons.Default.Speed),
    ADAPTATIONS("Adaptations", Icons.Default.Build),
    CODING("Coding", Icons.Default.Code),
    VEHICLE_ORDER("Vehicle Order", Icons.Default.List),
    CONSOLE("Console", Icons.Default.Info)
}
