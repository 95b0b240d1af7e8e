/*
 * Lays out one lazy-list row with three buttons: rescan, clear all DTCs and export PDF. Each
 * button's click goes to a small action object that writes a DIAGNOSTICS log entry and then does
 * its work. The rescan and clear actions only forward to callbacks supplied by the caller. The
 * export action is built from the context, vehicle info and both lists held by this row, so the
 * exported report matches the data this row was created with.
 */
package com.alvebex.bmw.ui.screens

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alvebex.bmw.data.models.CheckControlItem
import com.alvebex.bmw.data.models.DtcItem
import com.alvebex.bmw.data.models.VehicleInfo
import com.alvebex.bmw.ui.theme.bmwMBlue
import com.alvebex.bmw.ui.theme.bmwMRed
import com.alvebex.bmw.ui.theme.textPrimary

/**
 * All six values are captured once, so showing new vehicle data or new lists needs a new row
 * instance.
 */
class DiagnosticsActionRow(
    private val onRescan: () -> Unit,
    private val onClearAllDtcs: () -> Unit,
    private val context: Context,
    private val vehicleInfo: VehicleInfo,
    private val dtcs: List<DtcItem>,
    private val checkControlItems: List<CheckControlItem>
) {
    
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        // The three weights add up to 3.2 and share the width left after the two 8 dp gaps. On a
        // 336 dp row, that leaves 320 dp: 100 dp for rescan and 110 dp each for clear and export.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keyed on the callback, the same RescanAllAction is reused across recompositions
            // until a different onRescan reference arrives. The export button's action is not
            // remembered and is rebuilt on every recomposition.
            OutlinedButton(
                onClick = remember(onRescan) { RescanAllAction(onRescan) },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(8.dp)
            ) {
                // maxLines = 1 keeps each label on a single line. Text wider than its weighted
                // share is cut off instead of wrapping, so all three buttons stay the same height.
                Text(
                    text = "RESCAN ALL DTCS",
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
            }

            // Remembered the same way as rescan, keyed on onClearAllDtcs. The red container marks
            // this as the destructive action.
            ElevatedButton(
                onClick = remember(onClearAllDtcs) { ClearAllDtcsAction(onClearAllDtcs) },
                modifier = Modifier.weight(1.1f),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.elevatedButtonColors(
                    containerColor = bmwMRed,
                    contentColor = textPrimary
                )
            ) {
                Text(
                    text = "🗑️ CLEAR ALL DTCs",
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
            }

            // PDF export button
            ElevatedButton(
                onClick = ExportPdfAction(context, vehicleInfo, dtcs, checkControlItems),
                modifier = Modifier.weight(1.1f),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.elevatedButtonColors(
                    containerColor = bmwMBlue,
                    contentColor = textPrimary
                )
            ) {
                Text(
                    text = "📄 EXPORT PDF",
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
            }
        }
    }
}
