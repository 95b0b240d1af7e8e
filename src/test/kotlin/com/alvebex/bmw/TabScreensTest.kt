/*
 * Runs each tab's buttons on a connected StandInCar and checks the result on the car itself, in
 * the engine's flows, in toasts or in intents the activity started. connectQuietCar waits for the
 * initial DTC scan and the 4-step initialization to log completion, then stops polling. This keeps
 * each test's own jobs the only traffic on the bus. Tests that need the car changed before the app
 * reads it make the change before connecting. Tests that check a rescan or re-read make the change
 * after connecting.
 */
package com.alvebex.bmw

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.alvebex.bmw.data.models.ConnectionStatus
import com.alvebex.bmw.stubs.StandInCar
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Each tab's jobs from its own buttons, on a connected stand-in car. */
@RunWith(RobolectricTestRunner::class)
class TabScreensTest : AppTestBase() {
    /**
     * Connected, with the header heartbeat stopped: the compose test runs the screens' coroutines
     * unconfined, so one that waited for the bus behind the heartbeat would go on (and toast) on
     * the heartbeat's thread instead of the main thread.
     */
    private fun connectQuietCar() {
        connectCar()
        waitFor("initial scans done") { engine.logMessages.value.any { it.contains("DTC Scan Complete") } }
        waitFor("initialization done") { engine.logMessages.value.any { it.contains("Inisialisasi 4 langkah selesai") } }
        // The header heartbeat is stopped only after both log lines are seen, so the
        // initialization's own bus jobs have finished first.
        engine.stopPolling()
        Thread.sleep(300)
    }

    /**
     * Reads the vehicle order as ecu(0x40) holds it under identifier 0xF1A0, so checks see what
     * reached the car rather than what the app shows. The !! fails the test if the identifier was
     * never set.
     */
    private fun carFa() = String(car.ecu(0x40).ids[0xF1A0]!!)

    private fun awaitToast(text: String) = waitFor("toast '$text'") { ShadowToast.getTextOfLatestToast() == text }

    /** The share chooser the app started, and the intent it carries. */
    private fun sharedIntent(): Intent {
        // nextStartedActivity takes the intent Robolectric recorded. The share goes out wrapped in
        // a chooser, so the real send intent is the chooser's EXTRA_INTENT.
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    @Test
    fun dashboardTogglesDemoModeAndReIdentifiesTheCar() {
        connectQuietCar()
        // The demo button's label follows its state. OFF turns demo on, and ON turns it off again,
        // leaving the engine DISCONNECTED.
        click("DISCONNECT")
        click("DEMO MODE: OFF")
        rule.onNodeWithText("STATUS: CONNECTED_DEMO").assertExists()
        click("DEMO MODE: ON")
        assertEquals(ConnectionStatus.DISCONNECTED, engine.connectionStatus.value)

        // The car's vehicle order changes after connecting, so the new value can only come from
        // RE-IDENTIFY reading the car again.
        car.fa("$fa\$6FL")
        click("RE-IDENTIFY")
        waitFor("FA read again") { engine.casFa.value == "$fa\$6FL" }
    }

    @Test
    fun diagnosticsRescanFindsNewFaultsAndClearAllEmptiesTheMemory() {
        connectQuietCar()
        click("Diagnostics")
        // The fault is added after the initial scan, so only the rescan can find it.
        car.ecu(0x12).dtcs[0].add(StandInCar.Dtc(0x2F9E))
        click("RESCAN ALL DTCS")
        waitFor("new DTC listed") { engine.dtcList.value.any { it.code == "2F9E" } }
        // Used as an assertion: scrollTo throws when no node contains 2F9E.
        scrollTo("2F9E")

        click("🗑️ CLEAR ALL DTCs")
        // Both the car's fault list and the app's list must be empty. This shows the clear reached
        // the ECU and was not only done on screen.
        waitFor("memory cleared") { car.ecu(0x12).dtcs[0].isEmpty() && engine.dtcList.value.isEmpty() }
        scrollTo("Tidak ada DTC tersimpan di Fehlerspeicher.")
    }

    @Test
    fun diagnosticsResetsTheFrmLockAndSharesThePdfReport() {
        connectQuietCar()
        click("Diagnostics")
        scrollTo("RESET FRM SHORT CIRCUIT")
        click("RESET FRM SHORT CIRCUIT")
        awaitToast("FRM Short Circuit Lock berhasil di-reset!")

        // With ecu(0x72) gone the reset gets no answer, and the same button must now toast its
        // failure text.
        car.ecus.remove(0x72)
        click("RESET FRM SHORT CIRCUIT")
        awaitToast("Gagal mereset FRM Short Circuit Lock.")

        scrollTo("📄 EXPORT PDF")
        click("📄 EXPORT PDF")
        val send = sharedIntent()
        assertEquals("application/pdf", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.alvebex.bmw.fileprovider", uri.authority)
        // The file name is the URI's last segment. The file must sit in cacheDir/reports and begin
        // with the PDF header bytes.
        val pdf = File(File(context.cacheDir, "reports"), uri.lastPathSegment!!)
        assertEquals("%PDF-", pdf.readText().take(5))
    }

    @Test
    fun adaptationRoutineRunsFromItsButton() {
        // Set before connecting, so the routine exists when the app runs it. The car answers it
        // with the single byte 0x00.
        car.ecu(0x12).routines[0x1001] = StandInCar.Routine(byteArrayOf(0x00))
        connectQuietCar()
        click("Adaptations")
        scrollTo("EKSEKUSI RESET ADAPTASI")
        // More than one card carries this button text, so the first match is clicked.
        rule.onAllNodesWithText("EKSEKUSI RESET ADAPTASI")[0].performScrollTo().performClick()
        waitFor("routine result") { ShadowToast.getTextOfLatestToast()?.endsWith("berhasil.") == true }
    }

    @Test
    fun codingValueChosenIsFlashedToTheEcu() {
        connectQuietCar()
        click("Coding")
        click("Angel Eyes as Daytime Running Lights")
        click("Enabled (aktiv)")
        click("FLASH KE ECU")

        // 0x10 becomes 0x11: the chosen option sets the low bit, and the 0x10 already in the byte
        // stays.
        waitFor("byte written") { car.ecu(0x72).ids[0x3000]!![0] == 0x11.toByte() }
        rule.onNodeWithText("Nilai: aktiv").assertExists()
    }

    @Test
    fun vehicleOrderOptionIsAddedAndRemovedOnBothGateways() {
        connectQuietCar()
        click("Vehicle Order")
        click("+ TAMBAH OPSI")
        // The dollar sign is escaped so the field receives the literal text $6FL.
        rule.onNodeWithText("Kode Opsi").performTextInput("\$6FL")
        click("TAMBAH")
        // The option must reach both ecu(0x40) and ecu(0x72), each under identifier 0xF1A0.
        waitFor("option written") { carFa().contains("\$6FL") && String(car.ecu(0x72).ids[0xF1A0]!!).contains("\$6FL") }

        // The delete icon is found by content description, and click() only scrolls by text, so
        // the list is scrolled to it here.
        rule.onNode(hasScrollAction()).performScrollToNode(hasContentDescription("Hapus \$6FL"))
        rule.onNodeWithContentDescription("Hapus \$6FL").performClick()
        click("HAPUS")
        waitFor("option removed") { !carFa().contains("\$6FL") }
    }

    @Test
    fun vehicleOrderExportsFaTrcAndImportsAJsonBackup() {
        connectQuietCar()
        click("Vehicle Order")
        click("EXPORT FA.TRC")
        rule.onNodeWithText("FA_CAS = ", substring = true).assertExists()
        click("TUTUP")

        // ${'$'} places a literal dollar sign in the raw string, which has no escapes. The backup
        // holds separate casFa and frmFa strings.
        val backup = File(context.cacheDir, "vo-backup.json").apply { writeText("""{"casFa":"E90 ${'$'}205 ${'$'}6AC","frmFa":"E90 ${'$'}205"}""") }
        click("IMPORT BACKUP")
        val picker = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // Answers the document picker the app started with the backup's file URI, the way a user's
        // choice would arrive.
        shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(backup)))
        // The import runs asynchronously, so the CAS value is awaited before the option list is
        // checked for $6AC.
        waitFor("backup loaded") { rule.activity.vehicleOrderEngine.gatewayStatus.value.casFa == "E90 \$205 \$6AC" }
        assertTrue(rule.activity.vehicleOrderEngine.activeOptions.value.any { it.code == "\$6AC" })
    }

    @Test
    fun consoleShowsTheLogAndSharesIt() {
        connectQuietCar()
        click("Console")
        // At least one log line shown on the console carries the [VEHICLE] tag.
        rule.onAllNodesWithText("[VEHICLE]", substring = true).fetchSemanticsNodes().isNotEmpty().let(::assertTrue)

        click("📂 Kirim Log ke Developer")
        click("Kirim Sekarang")
        // Sending goes through the same chooser. The intent must carry the log as text and a file
        // as the stream.
        val send = sharedIntent()
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("[VEHICLE]"))
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java) != null)
    }
}
