/*
 * Turns a PDF export into a function value for a button's onClick. Each call writes a DIAGNOSTICS
 * log entry, then passes the stored context, vehicle info, DTCs and check-control items to the PDF
 * exporter.
 */
package com.alvebex.bmw.ui.screens

import android.content.Context

import com.alvebex.bmw.core.logger.ActionLogger
import com.alvebex.bmw.core.report.DiagnosticPdfExporter
import com.alvebex.bmw.data.models.CheckControlItem
import com.alvebex.bmw.data.models.DtcItem
import com.alvebex.bmw.data.models.VehicleInfo

class ExportPdfAction(
    private val context: Context,
    private val vehicleInfo: VehicleInfo,
    private val dtcs: List<DtcItem>,
    private val checkControlItems: List<CheckControlItem>
) : () -> Unit {
    override fun invoke() = logAndExport()
    fun logAndExport() {
        ActionLogger.logAction("DIAGNOSTICS", "Export Diagnostic Report to PDF")
        // The log entry is already written before this call runs, so it is recorded even if export
        // fails.
        DiagnosticPdfExporter.generateAndSharePdf(context, vehicleInfo, dtcs, checkControlItems)
    }
}
