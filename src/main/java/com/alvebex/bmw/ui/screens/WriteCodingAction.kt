package com.alvebex.bmw.ui.screens

import androidx.compose.runtime.MutableState
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.data.models.CodingFeature
import com.alvebex.bmw.data.models.CodingOption

// WriteCodingAction: klik Flash — periksa non-null feature, set isWritingCoding = true,
// logAction("CODING", "Write coding feature", "name (module) -> value opsi"), panggil onWriteCoding
// dengan callback terima (success, msg): update state.
internal class WriteCodingAction(
    private val onWriteCoding: (CodingFeature, CodingOption, (Boolean, String) -> Unit) -> Unit,
    private val selectedFeatureForEdit: MutableState<CodingFeature?>,
    private val isWritingCoding: MutableState<Boolean>,
    private val chosenOption: MutableState<CodingOption>,
    private val writeResultMessage: MutableState<Pair<Boolean, String>?>
) : () -> Unit {
    /**
     * The Flash click handler; it fires the write and clears its own state when the result
     * arrives.
     */
    override fun invoke() {
        // With no selected feature it returns before the flag is set, so nothing is logged or
        // written.
        val feature = selectedFeatureForEdit.value ?: return
        // Set before the write starts, so dismissing is blocked and the spinner shows until the
        // callback clears it.
        isWritingCoding.value = true
        ActionLogger.logAction(
            "CODING",
            "Write coding feature",
            "${feature.name} (${feature.module}) -> ${chosenOption.value.value}"
        )
        onWriteCoding(feature, chosenOption.value) { success, msg ->
            isWritingCoding.value = false
            // The editor closes on success and failure alike; the outcome stays in
            // writeResultMessage.
            selectedFeatureForEdit.value = null
            writeResultMessage.value = success to msg
        }
    }
}
