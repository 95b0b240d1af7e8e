/*
 * Shows the coding features as a list, plus a dialog for changing one of them. Four remembered
 * holders carry the flow. Tapping a card sets the chosen option and the feature under edit, which
 * opens the dialog; the dialog's radio rows change the chosen option; and the write button hands
 * the holders, together with onApplyValue, to a write action. The holders are passed as
 * MutableState objects, not values, so the action objects can read and set them when clicked,
 * after this composition has run. A write result shows as a line just below the header.
 */
package com.alvebex.bmw.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvebex.bmw.data.models.CodingFeature
import com.alvebex.bmw.data.models.CodingOption
import com.alvebex.bmw.ui.theme.bmwMBlue
import com.alvebex.bmw.ui.theme.bmwNeonCyan
import com.alvebex.bmw.ui.theme.cardDark
import com.alvebex.bmw.ui.theme.genuineErrorRed
import com.alvebex.bmw.ui.theme.ghostWarningAmber
import com.alvebex.bmw.ui.theme.successGreen
import com.alvebex.bmw.ui.theme.textMuted
import com.alvebex.bmw.ui.theme.textPrimary
import com.alvebex.bmw.ui.theme.textSecondary

/**
 * Coding features with their current value. Tapping one opens the editor: choose an option, then
 * "FLASH KE ECU" hands feature and option to onApplyValue, whose callback closes the editor and
 * leaves the outcome on top of the list.
 */
@Composable
fun CodingScreen(
    features: List<CodingFeature>,
    isDemoMode: Boolean,
    onReadAll: () -> Unit,
    onApplyValue: (CodingFeature, CodingOption, (Boolean, String) -> Unit) -> Unit
) {
    // Non-null means the dialog is open. It holds the feature as it was when tapped, so later
    // changes to features do not alter an open dialog.
    val selectedFeatureForEdit = remember { mutableStateOf<CodingFeature?>(null) }
    // Shared by the dismiss action, the write action and the button label.
    val isWritingCoding = remember { mutableStateOf(false) }
    // Set again on every card tap, before the dialog opens.
    val chosenOption = remember { mutableStateOf(CodingOption("", "")) }
    // Success flag and message of the last write; it stays on screen until a newer result replaces
    // it.
    val writeResultMessage = remember { mutableStateOf<Pair<Boolean, String>?>(null) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item { ReadAllHeader("CODING (${features.size})", onReadAll) }

        // Placed as its own item right after the header, so it stays at the top of the list.
        writeResultMessage.value?.let { (success, msg) ->
            item {
                Text(msg, color = if (success) successGreen else genuineErrorRed, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }
        }

        items(features) { feature ->
            Box(
                modifier = Modifier.clickable {
                    // The editor starts on the option that matches the current value, else the first.
                    chosenOption.value = feature.options.find { it.value == feature.currentValue }
                        ?: feature.options.firstOrNull() ?: chosenOption.value
                    // A feature with no options leaves the previously chosen option in place.
                    selectedFeatureForEdit.value = feature
                }
            ) {
                ScreenCard {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ModuleBadge(feature.module)
                        Text(feature.name, color = textPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    }
                    Text(feature.category, color = textMuted, fontSize = 10.sp)
                    // A null current value shows as --.
                    Text(
                        "Nilai: ${feature.currentValue ?: "--"}",
                        color = bmwNeonCyan,
                        fontSize = 11.sp,
                        fontFamily = FontFamily.Monospace
                    )
                    // Cards for undetected modules can still be tapped; the card only adds a
                    // warning.
                    if (!feature.isModuleDetected) {
                        Text("MODUL TIDAK TERDETEKSI", color = ghostWarningAmber, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }

    // Copied to a local so the smart cast to non-null holds inside the dialog's lambdas.
    val feature = selectedFeatureForEdit.value
    if (feature != null) {
        // Dismissing the dialog and pressing Batal both use an action built from the writing flag
        // and the edit holder.
        AlertDialog(
            onDismissRequest = DismissFeatureAction(isWritingCoding, selectedFeatureForEdit),
            title = { Text(feature.name, color = textPrimary, fontWeight = FontWeight.Bold, fontSize = 14.sp) },
            text = {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(feature.description, color = textSecondary, fontSize = 11.sp, lineHeight = 15.sp)
                    Text(feature.impactAndSafety, color = textMuted, fontSize = 10.sp)
                    // Each option row and its radio button share one choose action, so a tap
                    // anywhere on the row selects that option.
                    feature.options.forEach { option ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = ChooseOptionAction(option, chosenOption)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            RadioButton(
                                selected = chosenOption.value == option,
                                onClick = ChooseOptionAction(option, chosenOption),
                                colors = RadioButtonDefaults.colors(selectedColor = bmwMBlue)
                            )
                            Text("${option.label} (${option.value})", color = textPrimary, fontSize = 11.sp)
                        }
                    }
                }
            },
            confirmButton = {
                ElevatedButton(
                    onClick = WriteCodingAction(onApplyValue, selectedFeatureForEdit, isWritingCoding, chosenOption, writeResultMessage),
                    colors = ButtonDefaults.elevatedButtonColors(containerColor = bmwMBlue, contentColor = textPrimary)
                ) {
                    // The label comes from WriteStatusText, built from the demo flag and the
                    // writing flag, and invoke is called on it to draw the label.
                    with(WriteStatusText(isDemoMode, isWritingCoding)) { invoke() }
                }
            },
            dismissButton = {
                OutlinedButton(onClick = DismissFeatureAction(isWritingCoding, selectedFeatureForEdit)) {
                    Text("Batal", fontSize = 11.sp)
                }
            },
            containerColor = cardDark
        )
    }
}
