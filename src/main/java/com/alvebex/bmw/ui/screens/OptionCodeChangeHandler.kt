/*
 * Normalizes the typed option code and clears any earlier error on each edit.
 */
package com.alvebex.bmw.ui.screens

import androidx.compose.runtime.MutableState

class OptionCodeChangeHandler(
    private val newOptionCodeState: MutableState<String>,
    private val errorMessageState: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // For example, input " s5ac " is stored as "S5AC".
        newOptionCodeState.value = it.trim().uppercase()
        errorMessageState.value = null
    }
}
