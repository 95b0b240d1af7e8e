/*
 * Renders a stateless connection card for a lazy list: a header row with an amber title and a
 * small read-only badge, an explanatory paragraph, and a row of two buttons. The composable holds
 * no state and does no connection work. Each button only calls the lambda the caller passes in, so
 * the real Bluetooth or Wi-Fi connect logic lives with the caller. Most colors come from the theme
 * module, but the badge and button backgrounds are fixed literals.
 */
package com.alvebex.bmw.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvebex.bmw.ui.theme.bmwNeonCyan
import com.alvebex.bmw.ui.theme.cardBorder
import com.alvebex.bmw.ui.theme.cardDark
import com.alvebex.bmw.ui.theme.ghostWarningAmber
import com.alvebex.bmw.ui.theme.textSecondary

/** Card for ELM327 OBD adapters with Bluetooth and Wi-Fi connect buttons. */
@Composable
internal fun LazyItemScope.ConnectionWizardItemContent(
    onConnectElm327Bt: () -> Unit,
    onConnectElm327Wifi: () -> Unit
) {
    // The same 12 dp rounded shape goes to both background and border so the fill and outline
    // corners match. Padding is applied last, so it insets the content inside the border.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(cardDark, RoundedCornerShape(12.dp))
            .border(1.dp, cardBorder, RoundedCornerShape(12.dp))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The fixed 10 dp spacing separates header, paragraph and button row without padding on
        // each child.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the title to the start edge and the badge to the end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "ADAPTOR OBD ELM327 (BT / WIFI)",
                    color = ghostWarningAmber,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp
                )
                // The badge background is a literal color rather than a theme value, so theme
                // changes do not reach it.
                Box(
                    modifier = Modifier
                        .background(
                            Color(0xFF261D12),
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "READ-ONLY",
                        color = ghostWarningAmber,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // This Indonesian text tells the user that DTC reading and live telemetry are active
            // while coding writes and adaptation resets are locked. The card only displays the
            // text and enforces none of it.
            Text(
                text = "Mendukung semua adaptor OBD-II ELM327 nirkabel (chip original PIC18F25K80 maupun clone v1.5 / v2.1). Mode Aman Read-Only: Pembacaan DTC & Live Telemetri aktif, penulisan coding/reset adaptasi dikunci demi keselamatan ECU.",
                color = textSecondary,
                fontSize = 11.sp,
                lineHeight = 15.sp
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons use weight(1f), so the row width left after the 8 dp gap is split
                // evenly; a 300 dp row gives each button 146 dp.
                ElevatedButton(
                    onClick = { onConnectElm327Bt.invoke() },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.elevatedButtonColors(
                        containerColor = Color(0xFF1E283C),
                        contentColor = bmwNeonCyan
                    )
                ) {
                    Text(text = "ELM327 BT")
                }
                // This button repeats the Bluetooth button's shape and colors, so a style change
                // must be made to both.
                ElevatedButton(
                    onClick = { onConnectElm327Wifi.invoke() },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.elevatedButtonColors(
                        containerColor = Color(0xFF1E283C),
                        contentColor = bmwNeonCyan
                    )
                ) {
                    Text(text = "ELM327 WIFI")
                }
            }
        }
    }
}
