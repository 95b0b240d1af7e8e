/*
 * Wraps a rescan callback as a function value. Each call logs a DIAGNOSTICS action first and then
 * runs the callback once.
 */
package com.alvebex.bmw.ui.screens

import com.alvebex.bmw.core.logger.ActionLogger

class RescanAllAction(private val onRescan: () -> Unit) : () -> Unit {
    override fun invoke() = logAndRescan()
    fun logAndRescan() {
        ActionLogger.logAction("DIAGNOSTICS", "Rescan All Check-Control & Fehlerspeicher DTCs")
        onRescan()
    }
}
