/*
 * Same behavior as ChooseOptionAction, but private, so only code in this file can create it.
 */
package com.alvebex.bmw.ui.screens

import androidx.compose.runtime.MutableState
import com.alvebex.bmw.data.models.CodingOption

// invoke(): set chosenOption.value = option.
private class ChooseOptionAltAction(
    private val option: CodingOption,
    private val chosenOption: MutableState<CodingOption>
) : () -> Unit {
    override fun invoke() {
        chosenOption.value = option
    }
}
