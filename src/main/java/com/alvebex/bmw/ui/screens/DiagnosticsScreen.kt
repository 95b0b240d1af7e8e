/*
 * Renders the vehicle diagnostics screen as one scrolling lazy list, built from the lists and
 * callbacks the caller passes in. The list holds, in order, the action row, the FRM short-circuit
 * reset card, the check-control section and the DTC section. Each check-control message and each
 * stored fault becomes a card. Each card picks its status badge and colours from the item's ghost
 * flag and, for DTCs, from its memory type string. Button presses only reach the caller through
 * the passed lambdas, and the only thing kept across recompositions is the remembered FRM reset
 * click handler.
 */
package com.alvebex.bmw.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvebex.bmw.data.models.CheckControlItem
import com.alvebex.bmw.data.models.DtcItem
import com.alvebex.bmw.data.models.VehicleInfo
import com.alvebex.bmw.ui.theme.bmwMBlue
import com.alvebex.bmw.ui.theme.bmwNeonCyan
import com.alvebex.bmw.ui.theme.cardBorder
import com.alvebex.bmw.ui.theme.cardDark
import com.alvebex.bmw.ui.theme.genuineErrorRed
import com.alvebex.bmw.ui.theme.ghostBadgeBg
import com.alvebex.bmw.ui.theme.ghostBadgeBorder
import com.alvebex.bmw.ui.theme.ghostWarningAmber
import com.alvebex.bmw.ui.theme.successGreen
import com.alvebex.bmw.ui.theme.textMuted
import com.alvebex.bmw.ui.theme.textPrimary
import com.alvebex.bmw.ui.theme.textSecondary
import java.util.Locale

/**
 * Builds the whole screen from the given data; nothing here filters, sorts or changes the lists,
 * so items appear in the order the caller supplies. The three lambdas are passed straight through
 * to the controls that fire them.
 */
@Composable
fun DiagnosticsScreen(
    dtcs: List<DtcItem>,
    checkControlItems: List<CheckControlItem>,
    vehicleInfo: VehicleInfo = VehicleInfo(),
    onRescan: () -> Unit,
    onClearAllDtcs: () -> Unit,
    onResetFrmShortCircuit: () -> Unit
) {
    // Read once in composable scope and handed to DiagnosticsActionRow as a plain value.
    val context = LocalContext.current
    
    // The 14dp padding and the 12dp spacing apply between every entry in the list, including the
    // gap between headers and their first card.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // DiagnosticsActionRow gets the callbacks, context, vehicle info and both lists. What it
        // returns is invoked with this LazyItemScope as receiver, so it must be a function that
        // takes the item scope.
        item {
            DiagnosticsActionRow(onRescan, onClearAllDtcs, context, vehicleInfo, dtcs, checkControlItems)(this)
        }

        // The FRM reset card is always present, whether or not any faults were read.
        item {
            ResetFrmShortCircuitControl(onResetFrmShortCircuit)
        }

        // The check-control header and cards are left out entirely when there are no messages. The
        // DTC header below, by contrast, is always shown.
        if (checkControlItems.isNotEmpty()) {
            item {
                // Like the action row, the header call returns a function that is applied to the
                // current LazyItemScope.
                CheckControlHeader(checkControlItems)(this)
            }
            // Items are addressed by index with no key, so each list slot is identified by its
            // position in checkControlItems.
            items(checkControlItems.size) { idx ->
                val item = checkControlItems[idx]
                CheckControlCard(item)
            }
        }

        // The DTC header sits after every check-control card, so faults always follow the
        // check-control messages.
        item {
            DtcHeader(dtcs)
        }

        // For an empty list, a single placeholder row replaces the cards, and the header above it
        // shows a count of zero.
        if (dtcs.isEmpty()) {
            item { NoDtcsMessage() }
        } else {
            // As with check-control items, cards are indexed by position in dtcs with no stable
            // key.
            items(dtcs.size) { idx ->
                val dtc = dtcs[idx]
                DtcItemCard(dtc)
            }
        }
    }
}

/**
 * Card for one check-control message. The top row holds the module tag and "CC-ID n: title" on the
 * left and a status badge pushed to the right by SpaceBetween. Below come the description and, if
 * present, a suggested-action hint.
 */
@Composable
private fun CheckControlCard(item: CheckControlItem) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(cardDark, RoundedCornerShape(8.dp))
            .border(1.dp, cardBorder, RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Small tinted chip showing the module name the message belongs to.
                    Box(
                        modifier = Modifier
                            .background(Color(0xFF1E283C), RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        Text(
                            item.relatedModule,
                            color = bmwMBlue,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Text(
                        "CC-ID ${item.ccId}: ${item.title}",
                        color = textPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                
                // Indikator Ghost beda warna
                val isGhost = item.isGhost
                // Only two badge states exist here: ghost uses the ghost theme colours, anything
                // else is shown as an active fault. The fill Color(0x33FF3B30) carries a low alpha
                // byte, so the red background stays translucent behind the red text.
                val badgeBg = if (isGhost) ghostBadgeBg else Color(0x33FF3B30)
                val badgeBorder = if (isGhost) ghostBadgeBorder else genuineErrorRed
                val badgeText = if (isGhost) "GHOST / WATCHDOG" else "ACTIVE FAULT"
                val badgeColor = if (isGhost) ghostWarningAmber else genuineErrorRed
                
                Box(
                    modifier = Modifier
                        .background(badgeBg, RoundedCornerShape(4.dp))
                        .border(1.dp, badgeBorder, RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                ) {
                    Text(
                        badgeText,
                        color = badgeColor,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Black,
                        letterSpacing = 0.5.sp
                    )
                }
            }
            
            Text(
                text = item.description,
                color = textSecondary,
                fontSize = 11.sp,
                lineHeight = 15.sp
            )
            
            // isNotBlank hides the hint box for empty and whitespace-only text alike.
            if (item.suggestedAction.isNotBlank()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF0F141F), RoundedCornerShape(6.dp))
                        .padding(8.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // A null contentDescription marks the icon as decorative, so accessibility
                        // services skip it and read only the text beside it.
                        Icon(
                            Icons.Default.Info,
                            contentDescription = null,
                            modifier = Modifier.size(13.dp),
                            tint = bmwMBlue
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = item.suggestedAction,
                            color = textMuted,
                            fontSize = 10.sp,
                            lineHeight = 13.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Card for one diagnostic trouble code. The header row has the coloured code and "ecuName (ecu)"
 * on the left and a memory-type badge on the right. Below come an optional memory-area line, the
 * description, an optional hint box, and optional occurrence and frequency chips.
 */
@Composable
private fun DtcItemCard(dtc: DtcItem) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(cardDark, RoundedCornerShape(8.dp))
            .border(1.dp, cardBorder, RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The branches are checked top to bottom, so the ghost flag wins over any
                    // memoryType. For example, isGhost = true with memoryType "SHADOW" gives
                    // amber, not purple. memoryType matches are exact and case-sensitive, and any
                    // other value, including an empty one, falls back to genuine-error red.
                    val codeColor = when {
                        dtc.isGhost || dtc.memoryType == "GHOST" -> ghostWarningAmber
                        dtc.memoryType == "SHADOW" -> Color(0xFFBF5AF2) // Purple tone
                        dtc.memoryType == "INFOSPEICHER" -> Color(0xFF64D2FF) // Sky blue tone
                        dtc.memoryType == "INTERNAL" -> Color(0xFFFF375F) // Red-pink tone
                        dtc.memoryType == "WARNING" -> Color(0xFFFFD60A) // Yellow tone
                        else -> genuineErrorRed
                    }
                    Text(
                        dtc.code,
                        color = codeColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.Monospace
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        "${dtc.ecuName} (${dtc.ecu})",
                        color = textPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                
                // Quad is destructured through its data-class component functions into label, text
                // colour, fill and border. The branch order and conditions mirror codeColor above,
                // so the code text and badge always agree. For example, memoryType "WARNING" with
                // isGhost false gives a yellow "WARNING" badge on a translucent yellow fill. Keep
                // both when-blocks in step when adding a memory type.
                val (labelText, labelColor, badgeBg, badgeBorder) = when {
                    dtc.isGhost || dtc.memoryType == "GHOST" -> {
                        Quad("GHOST / WATCHDOG", ghostWarningAmber, ghostBadgeBg, ghostBadgeBorder)
                    }
                    dtc.memoryType == "SHADOW" -> {
                        Quad("SHADOW (HISTORIE)", Color(0xFFBF5AF2), Color(0x33BF5AF2), Color(0xFFBF5AF2))
                    }
                    dtc.memoryType == "INFOSPEICHER" -> {
                        Quad("INFOSPEICHER", Color(0xFF64D2FF), Color(0x3364D2FF), Color(0xFF64D2FF))
                    }
                    dtc.memoryType == "INTERNAL" -> {
                        Quad("INTERNAL ECU", Color(0xFFFF375F), Color(0x33FF375F), Color(0xFFFF375F))
                    }
                    dtc.memoryType == "WARNING" -> {
                        Quad("WARNING", Color(0xFFFFD60A), Color(0x33FFD60A), Color(0xFFFFD60A))
                    }
                    else -> {
                        // The default branch matches the ACTIVE FAULT badge used in
                        // CheckControlCard, so unknown memory types look like live faults.
                        Quad("ACTIVE FAULT", genuineErrorRed, Color(0x33FF3B30), genuineErrorRed)
                    }
                }
                
                Box(
                    modifier = Modifier
                        .background(badgeBg, RoundedCornerShape(4.dp))
                        .border(1.dp, badgeBorder, RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                ) {
                    Text(
                        labelText,
                        color = labelColor,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Black,
                        letterSpacing = 0.5.sp
                    )
                }
            }
            
            // The area line appears only for a non-empty area that is not exactly
            // "Fehlerspeicher". An area of "Fehlerspeicher" or "" shows nothing.
            if (dtc.memoryArea.isNotEmpty() && dtc.memoryArea != "Fehlerspeicher") {
                Text(
                    "Area: ${dtc.memoryArea}",
                    color = textMuted,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            
            Text(
                text = dtc.description,
                color = textSecondary,
                fontSize = 11.sp
            )
            
            // Only an empty string hides this box. Unlike the check-control card, a
            // whitespace-only suggestedAction still shows an empty-looking hint.
            if (dtc.suggestedAction.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF0F141F), RoundedCornerShape(6.dp))
                        .padding(8.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            Icons.Default.Info,
                            contentDescription = null,
                            modifier = Modifier.size(13.dp),
                            tint = bmwMBlue
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = dtc.suggestedAction,
                            color = textMuted,
                            fontSize = 10.sp,
                            lineHeight = 13.sp
                        )
                    }
                }
            }
            
            // The chip row is laid out only when at least one of the two values is present. Each
            // chip then checks its own value, so either one can appear alone.
            if (dtc.occurrenceKm != null || dtc.frequency != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (dtc.occurrenceKm != null) {
                        Box(
                            modifier = Modifier
                                .background(Color(0xFF161F2E), RoundedCornerShape(4.dp))
                                .border(0.5.dp, bmwNeonCyan.copy(alpha = 0.4f), RoundedCornerShape(4.dp))
                                .padding(horizontal = 6.dp, vertical = 2.dp)
                        ) {
                            // Locale.US with the %,d pattern always groups thousands with commas,
                            // whatever the device locale. For example, 123456 renders as
                            // "Occurrence: 123,456 km".
                            Text(
                                "Occurrence: ${String.format(Locale.US, "%,d km", dtc.occurrenceKm)}",
                                color = bmwNeonCyan,
                                fontSize = 10.sp,
                                fontFamily = FontFamily.Monospace
                            )
                        }
                    }
                    if (dtc.frequency != null) {
                        Box(
                            modifier = Modifier
                                .background(Color(0xFF261D12), RoundedCornerShape(4.dp))
                                .border(0.5.dp, ghostWarningAmber.copy(alpha = 0.4f), RoundedCornerShape(4.dp))
                                .padding(horizontal = 6.dp, vertical = 2.dp)
                        ) {
                            // The count is printed as-is with an "x" suffix. For example, a
                            // frequency of 3 shows "Frequency: 3x".
                            Text(
                                "Frequency: ${dtc.frequency}x",
                                color = ghostWarningAmber,
                                fontSize = 10.sp,
                                fontFamily = FontFamily.Monospace
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * FRM card whose button releases the short-circuit lock of the light outputs through
 * ResetFrmShortCircuitAction.
 */
@Composable
private fun ResetFrmShortCircuitControl(onReset: () -> Unit) {
    // Same card styling (dark fill, 1dp border, 8dp corners, 12dp padding) as the DTC and
    // check-control cards, so it lines up in the list.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(cardDark, RoundedCornerShape(8.dp))
            .border(1.dp, cardBorder, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            "FRM KURZSCHLUSS-SPERRE",
            color = bmwNeonCyan,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp
        )
        Text(
            "Membuka kunci short-circuit lampu pada FRM (_reset_kurzschluss_sperre, 64 kanal).",
            color = textSecondary,
            fontSize = 11.sp,
            lineHeight = 15.sp
        )
        // remember keyed on onReset keeps one ResetFrmShortCircuitAction instance across
        // recompositions and builds a new one only when a different onReset is passed. That
        // instance serves directly as the button's onClick.
        OutlinedButton(
            onClick = remember(onReset) { ResetFrmShortCircuitAction(onReset) },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp)
        ) {
            // maxLines = 1 keeps the label on a single line inside the full-width button.
            Text("RESET FRM SHORT CIRCUIT", fontSize = 11.sp, fontWeight = FontWeight.Bold, maxLines = 1)
        }
    }
}

/**
 * Same look as CheckControlHeader, counting the DTCs. An empty list still shows "(0)".
 */
@Composable
private fun DtcHeader(dtcs: List<DtcItem>) {
    // Its top and bottom padding add to the list's 12dp item spacing, separating this section from
    // the check-control cards above.
    Text(
        "FEHLERSPEICHER DTCs (${dtcs.size})",
        color = genuineErrorRed,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.sp,
        modifier = Modifier.padding(top = 4.dp, bottom = 2.dp)
    )
}

/** Placeholder row shown instead of DTC cards when the fault memory is empty. */
@Composable
private fun NoDtcsMessage() {
    // Uses the standard card frame with green text, so an empty fault memory reads as a good
    // result rather than a missing section.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(cardDark, RoundedCornerShape(8.dp))
            .border(1.dp, cardBorder, RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        Text("Tidak ada DTC tersimpan di Fehlerspeicher.", color = successGreen, fontSize = 11.sp)
    }
}

/** Four values destructured together, like Pair and Triple. */
private data class Quad<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)
