// Stand-in for the host's PDF backend: Robolectric runs android.graphics.pdf.PdfDocument without
// its native PDF renderer (every page fails with "document is closed!"). This shadow lets the app's
// own PdfDocument code run: each page gets a bitmap-backed canvas of the page's size to draw on, and
// writeTo writes a plain PDF with one blank page of that size per finished page (the drawing itself
// is not rendered into the file). Registered for all tests in robolectric.properties.
package com.alvebex.bmw.stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(PdfDocument::class)
class ShadowPdfDocument {
    private val pages = mutableListOf<PdfDocument.PageInfo>()
    private var open = true

    @Implementation
    protected fun __constructor__() {}

    @Implementation
    protected fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        // The real startPage also throws while an earlier page is not finished; this one opens
        // another page anyway.
        check(open) { "document is closed!" }
        val canvas = Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888))
        return ReflectionHelpers.callConstructor(
            PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, canvas),
            ClassParameter.from(PdfDocument.PageInfo::class.java, info)
        )
    }

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
        // The page is kept even after close or when finished twice, where the real finishPage
        // throws.
        pages += page.info
    }

    @Implementation
    protected fun getPages(): List<PdfDocument.PageInfo> = pages

    @Implementation
    protected fun close() {
        open = false
    }

    /** Catalog (1), page tree (2), then one page object per page; offsets go into the xref table. */
    @Implementation
    protected fun writeTo(out: OutputStream) {
        // This writes even after close, where the real writeTo throws.
        val objects = mutableListOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${it + 3} 0 R" }}] /Count ${pages.size} >>"
        )
        pages.forEach { objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${it.pageWidth} ${it.pageHeight}] >>" }
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, obj -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$obj\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(pdf.toString().toByteArray(Charsets.US_ASCII))
    }
}
