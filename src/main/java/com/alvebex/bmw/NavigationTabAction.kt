/*
 * Handles a tab selection. It logs the choice, reports the tab title to the remote debug streamer
 * and switches the destination state. Telemetry polling resumes only for the TELEMETRY tab and is
 * paused for every other tab.
 */
package com.alvebex.bmw

import androidx.compose.runtime.MutableState
import com.alvebex.bmw.ui.components.AppDestination

class NavigationTabAction(
    private val activity: MainActivity,
    private val currentDestination: MutableState<AppDestination>
) : (AppDestination) -> Unit {
    override fun invoke(dest: AppDestination) {
        com.alvebex.bmw.core.logger.ActionLogger.logAction("NAVIGATION", "User navigated to tab", dest.title)
        com.alvebex.bmw.core.logger.RemoteDebugStreamer.updateTelemetry(screen = "TAB: ${dest.title}")
        currentDestination.value = dest
        if (dest == AppDestination.TELEMETRY) {
            activity.vehicleEngine.resumeTelemetryPolling()
        } else {
            activity.vehicleEngine.pauseTelemetryPolling()
        }
    }
}
