/*
 * Turns the vehicle data and the two message lists into plain text lines, lays them out on A4 PDF
 * pages and offers the file through a share chooser. generateAndSharePdf runs the whole path on
 * the caller's thread: reportLines builds the text, writePdf paginates it and writes the file, and
 * FileProvider turns the file into a content URI that the receiving app may read. Any failure
 * along the way is logged and shown as a toast, and nothing is shared.
 */
package com.alvebex.bmw.core.report

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.widget.Toast
import androidx.core.content.FileProvider
import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.data.models.CheckControlItem
import com.alvebex.bmw.data.models.DtcItem
import com.alvebex.bmw.data.models.VehicleInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Diagnostic report as a PDF: vehicle data, Check-Control messages and DTCs, written to
 * cache/reports/ (served by the app's FileProvider) and offered through a share chooser.
 */
object DiagnosticPdfExporter {
    // A4 in PostScript points
    private const val PAGE_WIDTH = 595
    private const val PAGE_HEIGHT = 842
    /**
     * Text starts 40 points in from each edge, which leaves a line width of 515 points.
     */
    private const val MARGIN = 40f
    /**
     * With a 13-point step, lines sit at y = 40, 53, … 794, so each page holds 59 lines.
     */
    private const val LINE_HEIGHT = 13f

    fun generateAndSharePdf(context: Context, vehicleInfo: VehicleInfo, dtcs: List<DtcItem>, cc: List<CheckControlItem>) {
        try {
            val file = writePdf(context, reportLines(vehicleInfo, dtcs, cc))
            ActionLogger.log("DIAGNOSTICS", "PDF report written: ${file.absolutePath}")
            // The authority must match the one the app declares for its FileProvider; otherwise
            // getUriForFile throws and the export ends in the toast.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                // trim removes the trailing space left when the VIN is null.
                putExtra(Intent.EXTRA_SUBJECT, "alveBex Diagnostic Report ${vehicleInfo.vin ?: ""}".trim())
                putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the chosen app read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val chooser = Intent.createChooser(intent, "Bagikan Laporan Diagnostik PDF")
            // Needed because the context passed in may not be an Activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        } catch (e: Exception) {
            ActionLogger.logError("DIAGNOSTICS", "Failed to export PDF report", e)
            Toast.makeText(context, "Gagal membuat laporan PDF: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    private fun reportLines(info: VehicleInfo, dtcs: List<DtcItem>, cc: List<CheckControlItem>): List<String> {
        // Every missing vehicle field prints as --. An odometer of 123456 prints as 123,456 km,
        // and a KL30 voltage of 12.6 prints as 12.60 V.
        val lines = mutableListOf(
            "alveBex Diagnostic Report",
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()),
            "",
            "KENDARAAN",
            "VIN: ${info.vin ?: "--"}",
            "Model: ${info.modelName ?: "--"} | Chassis: ${info.chassis ?: "--"} | Mesin: ${info.engine ?: "--"}",
            "Transmisi: ${info.transmission ?: "--"}",
            "Odometer: ${info.odometerKm?.let { String.format(Locale.US, "%,d km", it) } ?: "--"}",
            "KL30: ${info.kl30Voltage?.let { String.format(Locale.US, "%.2f V", it) } ?: "--"}",
            "FA: ${info.faString ?: "--"}",
            "",
            "CHECK-CONTROL (${cc.size})"
        )
        cc.forEach {
            lines += "CC-ID ${it.ccId} [${it.relatedModule}] ${it.title}${if (it.isGhost) " (GHOST)" else ""}"
            lines += "    ${it.description}"
        }
        lines += ""
        lines += "DTC (${dtcs.size})"
        dtcs.forEach {
            // A ghost DTC shows GHOST in place of its memory type.
            lines += "${it.code} ${it.ecuName} (${it.ecu}) ${if (it.isGhost) "GHOST" else it.memoryType}: ${it.description}"
            if (it.suggestedAction.isNotEmpty()) lines += "    ${it.suggestedAction}"
            // The km and frequency line appears when either value is known, with the other printed
            // as --.
            if (it.occurrenceKm != null || it.frequency != null) {
                lines += "    km: ${it.occurrenceKm ?: "--"} | frequency: ${it.frequency ?: "--"}"
            }
        }
        return lines
    }

    /** Draws the lines top to bottom, wrapping long ones and starting a new page when one is full. */
    private fun writePdf(context: Context, lines: List<String>): File {
        // Monospace keeps the text columns aligned from line to line.
        val paint = Paint().apply { textSize = 9f; typeface = Typeface.MONOSPACE }
        val width = PAGE_WIDTH - 2 * MARGIN
        val doc = PdfDocument()
        try {
            var pageNo = 1
            var page = doc.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNo).create())
            var y = MARGIN
            for (line in lines) {
                var rest = line
                do {
                    // The page check runs before every drawn piece, wrapped pieces included, so a
                    // long line may continue on the next page.
                    if (y > PAGE_HEIGHT - MARGIN) {
                        doc.finishPage(page)
                        page = doc.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, ++pageNo).create())
                        y = MARGIN
                    }
                    // breakText counts the characters that fit in 515 points. The floor of 1
                    // forces progress when not even one character fits. The cap covers an empty
                    // line: n becomes 0, nothing is drawn, rest stays empty and y still advances,
                    // which gives a blank line.
                    val n = paint.breakText(rest, true, width, null).coerceAtLeast(1).coerceAtMost(rest.length)
                    page.canvas.drawText(rest, 0, n, MARGIN, y, paint)
                    rest = rest.substring(n)
                    y += LINE_HEIGHT
                } while (rest.isNotEmpty())
            }
            doc.finishPage(page)
            val dir = File(context.cacheDir, "reports").apply { mkdirs() }
            val file = File(dir, "alvebex_report_${System.currentTimeMillis()}.pdf")
            // The timestamp in the name gives every export its own file in cache/reports.
            file.outputStream().use { doc.writeTo(it) }
            return file
        } finally {
            // close also runs when drawing or writing fails, so the document is always released.
            doc.close()
        }
    }
}
