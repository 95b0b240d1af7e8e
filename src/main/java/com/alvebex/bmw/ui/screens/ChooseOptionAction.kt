/*
 * Invoking this function object stores its fixed coding option in shared Compose state.
 */
package com.alvebex.bmw.ui.screens

import androidx.compose.runtime.MutableState
import com.alvebex.bmw.data.models.CodingOption

// invoke(): set chosenOption.value = option.
internal class ChooseOptionAction(
    private val option: CodingOption,
    private val chosenOption: MutableState<CodingOption>
) : () -> Unit {
    override fun invoke() {
        // Writing the state recomposes anything that reads it.
        chosenOption.value = option
    }
}
