/*
 * Draws row content for a flash control. While the shared isWritingCoding state is true, it shows
 * a small spinner and a writing label; otherwise it shows a flash label whose text depends on
 * isElm327. Reading the state inside the composable makes any change to it redraw this content,
 * while isElm327 stays fixed from construction.
 */
package com.alvebex.bmw.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvebex.bmw.ui.theme.textPrimary

// WriteStatusText: isi tombol ElevatedButton; spinner + label saat isWritingCoding, selain itu label flash sesuai isElm327.
internal class WriteStatusText(
    private val isElm327: Boolean,
    private val isWritingCoding: MutableState<Boolean>
) {
    @Composable
    operator fun RowScope.invoke() {
        // Reading .value here subscribes this composition to the flag.
        if (isWritingCoding.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(14.dp),
                color = textPrimary,
                strokeWidth = 2.dp
            )
            // The gap keeps the label off the spinner.
            Spacer(Modifier.width(6.dp))
            Text("MENULIS KE ECU...", fontSize = 11.sp, fontWeight = FontWeight.Bold)
        } else {
            Text(
                text = if (isElm327) "FLASH DINONAKTIFKAN (ELM327 READ-ONLY)" else "FLASH KE ECU",
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
