/*
 * Renders a full-width, rounded reset button as an item of a lazy list. It uses
 * RoutineDetailPaneButtonLabel with the same two flags, so the icon and text change along with the
 * enabled state and colours.
 */
package com.alvebex.bmw.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.alvebex.bmw.ui.theme.bmwMBlue
import com.alvebex.bmw.ui.theme.textMuted
import com.alvebex.bmw.ui.theme.textPrimary

@Composable
internal fun LazyItemScope.RoutineDetailPaneItem(
    isElm327: Boolean,
    isModuleMissing: Boolean,
    onExecute: () -> Unit,
) {
    ElevatedButton(
        onClick = onExecute,
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp),
        enabled = !isElm327 && !isModuleMissing,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.elevatedButtonColors(
            containerColor = if (isElm327 || isModuleMissing) Color(
                0xFF333333
            ) else bmwMBlue,
            contentColor = textPrimary,
            disabledContainerColor = Color(0xFF1F242E),
            disabledContentColor = textMuted,
        ),
        content = {
            RoutineDetailPaneButtonLabel(isElm327, isModuleMissing)
        },
    )
}
