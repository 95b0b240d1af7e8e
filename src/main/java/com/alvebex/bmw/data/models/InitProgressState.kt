package com.alvebex.bmw.data.models

/**
 * The defaults describe an idle state on IDENTIFY with no error.
 */
data class InitProgressState(
    val isInitializing: Boolean = false,
    val currentStep: InitStep = InitStep.IDENTIFY,
    val detectedModules: List<String> = emptyList(),
    val logSnippet: String = "",
    val errorMessage: String? = null
)
