/*
 * Draws the icon and text inside the routine reset button. Both are picked from the same two flags
 * that enable or disable the button, so the label always matches its state.
 */
package com.alvebex.bmw.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun RowScope.RoutineDetailPaneButtonLabel(
    isElm327: Boolean,
    isModuleMissing: Boolean,
) {
    // A lock shows when either flag is true, otherwise a play arrow. The icon has no content
    // description, so the text beside it carries the meaning.
    Icon(
        imageVector = if (isElm327 || isModuleMissing) Icons.Default.Lock else Icons.Default.PlayArrow,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
    Spacer(modifier = Modifier.width(6.dp))
    Text(
        text = when {
            // This is checked before isElm327, so when both flags are true the module-missing text
            // wins. The icon is a lock either way.
            isModuleMissing -> "MODUL TIDAK TERDETEKSI (DISABLED)"
            isElm327 -> "RESET DINONAKTIFKAN (ELM327 READ-ONLY)"
            else -> "EKSEKUSI RESET ADAPTASI"
        },
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
    )
}
