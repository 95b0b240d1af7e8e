/*
 * Shows the vehicle order held by the CAS and FRM gateways and lists its options. Re-reading,
 * importing, exporting, adding and removing are all done through callbacks from the caller. The
 * screen keeps five pieces of local state: whether the add dialog is open, the code being typed,
 * the add error, the option waiting to be deleted, and the exported text. Add, cancel and delete
 * are handled by small action objects that receive the MutableState holders themselves, so they
 * work on the same state that drives the dialogs. Each dialog is shown while its state is set and
 * closes when that state is cleared.
 */
package com.alvebex.bmw.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvebex.bmw.data.models.DualGatewayStatus
import com.alvebex.bmw.data.models.VehicleOrderOption
import com.alvebex.bmw.ui.components.DetailRow
import com.alvebex.bmw.ui.theme.bmwMBlue
import com.alvebex.bmw.ui.theme.bmwMRed
import com.alvebex.bmw.ui.theme.bmwNeonCyan
import com.alvebex.bmw.ui.theme.cardDark
import com.alvebex.bmw.ui.theme.genuineErrorRed
import com.alvebex.bmw.ui.theme.ghostWarningAmber
import com.alvebex.bmw.ui.theme.successGreen
import com.alvebex.bmw.ui.theme.textMuted
import com.alvebex.bmw.ui.theme.textPrimary
import com.alvebex.bmw.ui.theme.textSecondary

/**
 * Vehicle order (FA): CAS/FRM gateway state, the option list with add and delete dialogs, re-read,
 * JSON backup import and the FA.TRC export, whose text is shown selectable in a dialog.
 */
@Composable
fun VehicleOrderScreen(
    dualGatewayStatus: DualGatewayStatus,
    options: List<VehicleOrderOption>,
    vin: String?,
    onAddOption: (String) -> Boolean,
    onRemoveOption: (String) -> Boolean,
    onReadOrder: () -> Unit,
    onImportBackup: () -> Unit,
    onExportFaTrc: () -> String
) {
    // Taken from the composition and handed to the add and remove actions.
    val context = LocalContext.current
    // These four are kept as MutableState objects rather than delegated with by, because the
    // holders themselves are passed to the action objects below.
    val showAddDialog = remember { mutableStateOf(false) }
    val newOptionCode = remember { mutableStateOf("") }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val optionToDelete = remember { mutableStateOf<VehicleOrderOption?>(null) }
    // Only this function reads and writes the export text, so it can use a property delegate; like
    // the other states it is not saved across activity recreation.
    var faTrcText by remember { mutableStateOf<String?>(null) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            ScreenCard {
                Text("DUAL GATEWAY (CAS / FRM)", color = bmwNeonCyan, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
                // Only the isSynchronized flag decides this label and its colour; the two FA
                // strings below are not compared here.
                Text(
                    if (dualGatewayStatus.isSynchronized) "SINKRON" else "TIDAK SINKRON",
                    color = if (dualGatewayStatus.isSynchronized) successGreen else ghostWarningAmber,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Black
                )
                DetailRow("VIN", vin ?: "--", isMono = true)
                // ifEmpty replaces only a string of length zero, so an FA made only of spaces is
                // shown as it is.
                DetailRow("CAS FA", dualGatewayStatus.casFa.ifEmpty { "--" }, isMono = true)
                DetailRow("FRM FA", dualGatewayStatus.frmFa.ifEmpty { "--" }, isMono = true)
                // activeOptionsCount comes from the gateway status, while the list heading counts
                // the options list, so the two numbers can differ.
                DetailRow("Opsi Aktif", "${dualGatewayStatus.activeOptionsCount}")
            }
        }

        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = onReadOrder, modifier = Modifier.weight(1f), shape = RoundedCornerShape(8.dp)) {
                        Text("BACA FA", fontSize = 11.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    }
                    OutlinedButton(onClick = onImportBackup, modifier = Modifier.weight(1f), shape = RoundedCornerShape(8.dp)) {
                        Text("IMPORT BACKUP", fontSize = 11.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    }
                }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The export runs synchronously inside the click handler, and its result opens
                    // the dialog; even an empty string is non-null, so it opens an empty dialog.
                    OutlinedButton(
                        onClick = { faTrcText = onExportFaTrc() },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        Text("EXPORT FA.TRC", fontSize = 11.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    }
                    ElevatedButton(
                        onClick = { showAddDialog.value = true },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.elevatedButtonColors(containerColor = bmwMBlue, contentColor = textPrimary)
                    ) {
                        Text("+ TAMBAH OPSI", fontSize = 11.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    }
                }
            }
        }

        item {
            Text("OPSI KENDARAAN (${options.size})", color = bmwNeonCyan, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
        }

        // The delete icon on each card only records the option in optionToDelete; nothing is
        // removed until the delete dialog is confirmed.
        items(options) { opt ->
            ScreenCard {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(opt.code, color = bmwNeonCyan, fontSize = 13.sp, fontWeight = FontWeight.Black, fontFamily = FontFamily.Monospace)
                        Text(opt.description, color = textPrimary, fontSize = 11.sp)
                        // Joins category and source ECU with a middle dot and appends " · AKTIF"
                        // for an option active on the vehicle, giving for example "Audio · CAS ·
                        // AKTIF".
                        Text(
                            "${opt.category} · ${opt.sourceEcu}${if (opt.isActiveOnVehicle) " · AKTIF" else ""}",
                            color = textMuted,
                            fontSize = 10.sp
                        )
                    }
                    IconButton(onClick = { optionToDelete.value = opt }) {
                        Icon(Icons.Default.Delete, contentDescription = "Hapus ${opt.code}", tint = bmwMRed, modifier = Modifier.size(18.dp))
                    }
                }
            }
        }
    }

    // Dismissing the dialog and pressing Batal use the same close action type on the same holder,
    // so tapping outside behaves like cancelling.
    if (showAddDialog.value) {
        AlertDialog(
            onDismissRequest = CloseAddDialogAction(showAddDialog),
            title = { Text("Tambah Opsi (SA)", color = textPrimary, fontWeight = FontWeight.Bold, fontSize = 14.sp) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    OutlinedTextField(
                        value = newOptionCode.value,
                        onValueChange = OptionCodeChangeHandler(newOptionCode, errorMessage),
                        label = { Text("Kode Opsi") },
                        singleLine = true
                    )
                    // The error line appears only while errorMessage is non-null; the text-change
                    // handler is given errorMessage as well as the code holder.
                    errorMessage.value?.let { Text(it, color = genuineErrorRed, fontSize = 11.sp) }
                }
            },
            confirmButton = {
                ElevatedButton(
                    onClick = AddOptionAction(onAddOption, context, newOptionCode, errorMessage, showAddDialog),
                    colors = ButtonDefaults.elevatedButtonColors(containerColor = bmwMBlue, contentColor = textPrimary)
                ) {
                    Text("TAMBAH", fontWeight = FontWeight.Bold, fontSize = 11.sp)
                }
            },
            dismissButton = {
                OutlinedButton(onClick = CloseAddDialogAction(showAddDialog)) {
                    Text("Batal", fontSize = 11.sp)
                }
            },
            containerColor = cardDark
        )
    }

    // A non-null optionToDelete both opens this dialog and names the option. The opt captured by
    // let is what RemoveOptionAction receives, while cancel and dismiss both use
    // CancelDeleteAction on the same holder.
    optionToDelete.value?.let { opt ->
        AlertDialog(
            onDismissRequest = CancelDeleteAction(optionToDelete),
            title = { Text("Hapus Opsi ${opt.code}?", color = textPrimary, fontWeight = FontWeight.Bold, fontSize = 14.sp) },
            text = { Text("Opsi akan dihapus dari FA di CAS & FRM.", color = textSecondary, fontSize = 11.sp) },
            confirmButton = {
                ElevatedButton(
                    onClick = RemoveOptionAction(opt, onRemoveOption, context, optionToDelete),
                    colors = ButtonDefaults.elevatedButtonColors(containerColor = bmwMRed, contentColor = textPrimary)
                ) {
                    Text("HAPUS", fontWeight = FontWeight.Bold, fontSize = 11.sp)
                }
            },
            dismissButton = {
                OutlinedButton(onClick = CancelDeleteAction(optionToDelete)) {
                    Text("Batal", fontSize = 11.sp)
                }
            },
            containerColor = cardDark
        )
    }

    // SelectionContainer makes the text selectable for copying, and verticalScroll lets an export
    // longer than the dialog scroll. Clearing faTrcText, by dismissing or with TUTUP, closes the
    // dialog.
    faTrcText?.let { text ->
        AlertDialog(
            onDismissRequest = { faTrcText = null },
            title = { Text("FA.TRC", color = textPrimary, fontWeight = FontWeight.Bold, fontSize = 14.sp) },
            text = {
                SelectionContainer(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    Text(text, color = textPrimary, fontSize = 10.sp, fontFamily = FontFamily.Monospace)
                }
            },
            confirmButton = {
                OutlinedButton(onClick = { faTrcText = null }) {
                    Text("TUTUP", fontSize = 11.sp)
                }
            },
            containerColor = cardDark
        )
    }
}
