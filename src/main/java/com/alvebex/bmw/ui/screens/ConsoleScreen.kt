/*
 * Shows log lines in a debug console, lets the user narrow them with a tag chip and a free-text
 * search, and colours each line by keyword. Lines come from ActionLogger's in-memory logs, or from
 * the liveLogs parameter when those are empty. They become currentLogs, then filteredLogs, which
 * the LazyColumn renders. Three remembered state values (searchQuery, selectedTag,
 * showSendEmailDialog) drive recomposition. Confirming the dialog calls sendLogsToDeveloper, which
 * builds an ACTION_SEND intent holding the tail of the log text and, if the file exists, the debug
 * log file as a FileProvider attachment.
 */
package com.alvebex.bmw.ui.screens

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider

import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.ui.theme.bmwElectricGreen
import com.alvebex.bmw.ui.theme.bmwMBlue
import com.alvebex.bmw.ui.theme.bmwNeonCyan
import com.alvebex.bmw.ui.theme.cardBorder
import com.alvebex.bmw.ui.theme.cardDark
import com.alvebex.bmw.ui.theme.genuineErrorRed
import com.alvebex.bmw.ui.theme.ghostWarningAmber
import com.alvebex.bmw.ui.theme.successGreen
import com.alvebex.bmw.ui.theme.textMuted
import com.alvebex.bmw.ui.theme.textPrimary
import com.alvebex.bmw.ui.theme.textSecondary

/**
 * alveBex Debug Console.
 * Features:
 *  - Email logs to developer
 *  - Filter input: filter by search text or by tag like [VEHICLE], [DIAGNOSTICS], [USB]
 */
@Composable
fun ConsoleScreen(liveLogs: List<String> = emptyList()) {
    // The context is read here during composition so the dialog's confirm lambda can pass it on,
    // because LocalContext cannot be read inside a click handler.
    val context = LocalContext.current
    var searchQuery by remember { mutableStateOf("") }
    // "ALL" is a sentinel that must match the first entry of availableTags and the first branch of
    // the tag filter below.
    var selectedTag by remember { mutableStateOf("ALL") }
    var showSendEmailDialog by remember { mutableStateOf(false) }

    // In-memory logs from ActionLogger, falling back to the passed live logs
    val currentLogs = remember(liveLogs) {
        // This is keyed only on liveLogs, so ActionLogger is read again only when liveLogs changes
        // by equality. If the memory logs are non-empty, liveLogs is ignored entirely.
        ActionLogger.getMemoryLogs().ifEmpty { liveLogs }
    }

    // Tags list to filter logs dynamically
    val availableTags = listOf("ALL", "VEHICLE", "DIAGNOSTICS", "TELEMETRY", "ADAPTATIONS", "CODING", "USB", "ERROR")

    // Compute filtered logs based on search query and selected tag
    val filteredLogs = remember(currentLogs, searchQuery, selectedTag) {
        // For example, with tag "USB" and query "battery", the line "[usb] Battery 12.1V" passes
        // both checks because both ignore case. "USB connected" fails the tag check because it
        // lacks the brackets.
        currentLogs.filter { log ->
            val matchesTag = when (selectedTag) {
                "ALL" -> true
                "ERROR" -> log.contains("ERROR", ignoreCase = true) || log.contains("FAIL", ignoreCase = true)
                else -> log.contains("[$selectedTag]", ignoreCase = true)
            }
            // A query made only of spaces counts as blank, so every line that passes the tag check
            // still shows.
            val matchesSearch = searchQuery.isBlank() || log.contains(searchQuery, ignoreCase = true)
            matchesTag && matchesSearch
        }
    }

    // One state object is shared by the scroll effect and the LazyColumn. It survives while the
    // list swaps with the empty placeholder.
    val listState = rememberLazyListState()

    // Auto-scroll to bottom on load or list change if search is empty
    LaunchedEffect(filteredLogs.size) {
        // The effect restarts only when the count changes, so a filter change that keeps the same
        // count does not scroll. A non-blank search suppresses the scroll, letting the user read
        // matches from the top. With 120 lines the target index is 119.
        if (filteredLogs.isNotEmpty() && searchQuery.isBlank()) {
            listState.animateScrollToItem(filteredLogs.size - 1)
        }
    }

    // The log box gets weight(1f), so it takes all height left after the control bar, search field
    // and tag row.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(14.dp)
    ) {
        // --- Top Control Bar (Send Logs, Guide) ---
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This only opens the confirmation dialog; nothing is sent until the user confirms
            // there.
            ElevatedButton(
                onClick = { showSendEmailDialog = true },
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.elevatedButtonColors(
                    containerColor = bmwMBlue,
                    contentColor = textPrimary
                )
            ) {
                Icon(Icons.Default.Email, contentDescription = "Send Logs", modifier = Modifier.size(14.dp))
                Spacer(Modifier.width(6.dp))
                Text("📂 Kirim Log ke Developer", fontWeight = FontWeight.Bold, fontSize = 11.sp)
            }

            OutlinedButton(
                onClick = { },
                shape = RoundedCornerShape(6.dp)
            ) {
                Text("❓ Panduan", fontSize = 10.sp, color = textSecondary)
            }
        }

        // --- Search Filter ---
        OutlinedTextField(
            value = searchQuery,
            onValueChange = { searchQuery = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("misal: Adaptation, Battery, Coding...") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = "Search", modifier = Modifier.size(16.dp)) },
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = textPrimary,
                unfocusedTextColor = textPrimary,
                focusedBorderColor = bmwMBlue,
                unfocusedBorderColor = cardBorder
            )
        )

        Spacer(Modifier.height(8.dp))

        // Tag Filter Selector
        LazyRow(
            modifier = Modifier.padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Each chip sets selectedTag to its own label, and selection is a plain string
            // comparison, so exactly one chip is highlighted.
            items(availableTags) { tag ->
                val isSelected = tag == selectedTag
                Surface(
                    onClick = { selectedTag = tag },
                    shape = RoundedCornerShape(20.dp),
                    color = if (isSelected) bmwMBlue else cardDark,
                    border = BorderStroke(1.dp, if (isSelected) bmwMBlue else cardBorder)
                ) {
                    Text(
                        text = tag,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                        fontSize = 9.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        color = if (isSelected) textPrimary else textMuted
                    )
                }
            }
        }

        // --- Log View Area ---
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(Color(0xFF090D14), RoundedCornerShape(8.dp))
                .border(1.dp, cardBorder, RoundedCornerShape(8.dp))
                .padding(10.dp)
        ) {
            // The same placeholder shows whether no logs exist at all or the filters match none of
            // them.
            if (filteredLogs.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = "Belum ada log tercatat.",
                        color = textMuted,
                        fontSize = 11.sp
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The first matching rule wins, so order matters. "[USB] transfer FAILED" is
                    // red rather than amber, and "[VEHICLE] WARN low voltage" is amber rather than
                    // cyan.
                    items(filteredLogs) { logLine ->
                        val lineColor = when {
                            logLine.contains("ERROR", ignoreCase = true) || logLine.contains("FAIL", ignoreCase = true) -> genuineErrorRed
                            logLine.contains("SUCCESS", ignoreCase = true) || logLine.contains("COMPLETE", ignoreCase = true) || logLine.contains("✅") -> successGreen
                            logLine.contains("WARN", ignoreCase = true) -> ghostWarningAmber
                            logLine.contains("[VEHICLE]", ignoreCase = true) || logLine.contains("[BMW]", ignoreCase = true) -> bmwNeonCyan
                            logLine.contains("[ECU]", ignoreCase = true) -> bmwElectricGreen
                            logLine.contains("[USB]", ignoreCase = true) || logLine.contains("[CONSOLE]", ignoreCase = true) -> ghostWarningAmber
                            else -> textSecondary
                        }

                        Text(
                            text = logLine,
                            color = lineColor,
                            fontSize = 9.5.sp,
                            fontFamily = FontFamily.Monospace,
                            lineHeight = 12.sp
                        )
                    }
                }
            }
        }
    }

    // --- Send Logs Email Dialog ---
    if (showSendEmailDialog) {
        // The dialog is composed outside the Column so it overlays the whole screen. Dismissing
        // it, Batal, and the confirm button all reset the flag, and confirm does so before
        // starting the send.
        AlertDialog(
            onDismissRequest = { showSendEmailDialog = false },
            title = { Text("Kirim Log ke Developer?", fontWeight = FontWeight.Bold) },
            text = {
                Column {
                    Text(
                        text = "Panduan Diagnostik alveBex:",
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp,
                        color = bmwNeonCyan
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = "Fitur ini akan membuka aplikasi email/berbagi di HP Anda, secara otomatis disisipkan log debug (termasuk rekaman komunikasi bus BMW, checksum bus D-CAN/SPI/I-Bus/K-Line) untuk perbaikan interoperabilitas aplikasi alveBex.",
                        fontSize = 11.sp,
                        color = textSecondary,
                        lineHeight = 15.sp
                    )
                }
            },
            confirmButton = {
                ElevatedButton(
                    onClick = {
                        showSendEmailDialog = false
                        sendLogsToDeveloper(context)
                    },
                    colors = ButtonDefaults.elevatedButtonColors(containerColor = bmwMBlue)
                ) {
                    Text("Kirim Sekarang", fontWeight = FontWeight.Bold)
                }
            },
            dismissButton = {
                OutlinedButton(onClick = { showSendEmailDialog = false }) {
                    Text("Batal", color = textSecondary)
                }
            },
            containerColor = cardDark
        )
    }
}

/**
 * This builds and launches a share chooser for the logs. Any failure while reading logs, building
 * the URI or starting the activity is caught, logged under CONSOLE, and reported with a Toast
 * instead of crashing.
 */
private fun sendLogsToDeveloper(context: Context) {
    try {
        ActionLogger.log("CONSOLE", "Preparing debug logs to send to developer (developer@mail.example)...")
        // The full text feeds only the inline summary, while the separate file object supplies the
        // attachment.
        val fullLogText = ActionLogger.getFullLogText()
        // This may return null; the attachment step below is skipped when the file is null or does
        // not exist.
        val logFile = ActionLogger.getDebugLogFile()

        val intent = Intent(Intent.ACTION_SEND).apply {
            // The MIME type stays text/plain even when a file is attached.
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("developer@mail.example"))
            putExtra(Intent.EXTRA_SUBJECT, "alveBex BMW E9x - Debug & Diagnostic Bus Log")
            // Only the last 2000 characters go into the body. A 5000-character log sends
            // characters 3000 through 4999, and a shorter log is sent whole.
            putExtra(Intent.EXTRA_TEXT, "Halo Developer alveBex,\n\nTerlampir file log debug dan jejak komunikasi bus alveBex untuk inspeksi.\n\n---\nRingkasan Log:\n${fullLogText.takeLast(2000)}")
        }

        // Add actual file attachment using FileProvider
        if (logFile != null && logFile.exists()) {
            // The authority must equal the provider authority declared for this package,
            // "<packageName>.fileprovider". getUriForFile throws if the file lies outside the
            // provider's configured paths, and that exception is caught below.
            val fileUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                logFile
            )
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            // The read grant lets the receiving app open the content URI, since the file itself
            // stays private to this app.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        val chooser = Intent.createChooser(intent, "Kirim Log alveBex ke Developer")
        // NEW_TASK is added because the context may not be an Activity, and starting an activity
        // from a non-Activity context requires that flag.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    } catch (e: Exception) {
        // This catches any exception, including the case where no installed app can handle the
        // share intent.
        ActionLogger.logError("CONSOLE", "Failed to launch email client", e)
        // The Toast includes the exception message, which appears as "null" when the exception has
        // none.
        Toast.makeText(context, "Tidak dapat membuka aplikasi email: ${e.message}", Toast.LENGTH_LONG).show()
    }
}
