package com.alvebex.bmw.ui.screens

import androidx.compose.runtime.MutableState
import com.alvebex.bmw.data.models.CodingFeature

// DismissFeatureAction: guard isWritingCoding — jika writing sedang berlangsung, tidak izinkan dismiss. Set selectedFeatureForEdit = null bila diizinkan.
internal class DismissFeatureAction(
    private val isWritingCoding: MutableState<Boolean>,
    private val selectedFeatureForEdit: MutableState<CodingFeature?>
) : () -> Unit {
    override fun invoke() {
        // The editor cannot close mid-write; the write callback clears the selection itself.
        if (!isWritingCoding.value) selectedFeatureForEdit.value = null
    }
}
