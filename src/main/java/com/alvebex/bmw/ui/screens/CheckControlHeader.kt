/*
 * Renders a bold amber header line in a lazy list, labelled with the size of the check-control
 * list passed to the constructor. The count is fixed when the header is built, so a changed list
 * needs a new header instance.
 */
package com.alvebex.bmw.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alvebex.bmw.data.models.CheckControlItem
import com.alvebex.bmw.ui.theme.ghostWarningAmber

class CheckControlHeader(private val checkControlItems: List<CheckControlItem>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        // With three items the label ends in "(3)". An empty list still shows the header, ending
        // in "(0)".
        Text(
            "KOMBI CHECK-CONTROL MESSAGES (${checkControlItems.size})",
            color = ghostWarningAmber,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
            modifier = Modifier.padding(start = 0.dp, end = 0.dp, top = 4.dp, bottom = 2.dp)
        )
    }
}
