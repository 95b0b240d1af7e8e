/*
 * Wraps a clear-all callback as a plain function value that logs a DIAGNOSTICS action first, then
 * runs the callback.
 */
package com.alvebex.bmw.ui.screens

import com.alvebex.bmw.core.logger.ActionLogger

class ClearAllDtcsAction(private val onClearAllDtcs: () -> Unit) : () -> Unit {
    override fun invoke() = logAndClear()
    fun logAndClear() {
        ActionLogger.logAction("DIAGNOSTICS", "Clear All DTCs initiated")
        onClearAllDtcs()
    }
}
