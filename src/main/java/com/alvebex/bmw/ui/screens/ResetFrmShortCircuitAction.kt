/*
 * Wraps the given reset callback so each call writes a fixed DIAGNOSTICS log entry first and then
 * runs the callback once.
 */
package com.alvebex.bmw.ui.screens

import com.alvebex.bmw.core.logger.ActionLogger

class ResetFrmShortCircuitAction(private val onResetFrmShortCircuit: () -> Unit) : () -> Unit {
    override fun invoke() = logAndReset()
    fun logAndReset() {
        ActionLogger.logAction("DIAGNOSTICS", "Execute _reset_kurzschluss_sperre for all 64 channels")
        onResetFrmShortCircuit()
    }
}
