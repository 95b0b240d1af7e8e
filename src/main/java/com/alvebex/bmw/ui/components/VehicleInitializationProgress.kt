/*
 * Callable object that reads the animated progress state's current value on every call.
 */
package com.alvebex.bmw.ui.components

import androidx.compose.runtime.State

private class VehicleInitializationProgress(
    private val animatedProgress: State<Float>
) : () -> Float {
    override fun invoke(): Float = animatedProgress.value
}
