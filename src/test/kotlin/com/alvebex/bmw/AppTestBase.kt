/*
 * Gives every UI test the same start. One StubServer runs per test class, and its address is put
 * in the alvebex.server system property. The compose rule makes a fresh MainActivity for each
 * test, and each test gets a K-Line StandInCar with a vehicle order, a few ECUs, one fault and one
 * coding byte. Tests chain startPastSplash, connectCar, click and waitFor, and each helper leaves
 * the compose tree idle before the next step. OnlineSyncManager's forced protocol is cleared after
 * every test because that object outlives the test.
 */
package com.alvebex.bmw

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollAction
import com.alvebex.bmw.core.online.OnlineSyncManager
import com.alvebex.bmw.data.models.ConnectionStatus
import com.alvebex.bmw.stubs.StandInCable
import com.alvebex.bmw.stubs.StandInCar
import com.alvebex.bmw.stubs.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import java.nio.file.Paths
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment

/** MainActivity as the app starts it, with the stub server running and a K-Line stand-in car. */
abstract class AppTestBase {
    companion object {
        /**
         * Held by the companion object, so all tests of one subclass share it: it starts before
         * the first test and stops after the last.
         */
        private val server = StubServer()

        @BeforeClass @JvmStatic
        fun startServer() {
            System.setProperty("alvebex.server", server.start())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("alvebex.server")
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    val context: Context = RuntimeEnvironment.getApplication()
    val fa = "E90_#0907*PH71%0475&KN01\$205\$430\$534"
    /**
     * Built per test instance, so a test that adds faults or removes ECUs leaves the next test
     * this same state.
     */
    val car = StandInCar(StandInCar.Bus.KLINE).apply {
        fa(fa)
        listOf(0x40, 0x12, 0x60).forEach { ecu(it) }
        // The first fault list of ecu(0x12) gets 0x2DED, which the tests look for as the code
        // 2DED.
        ecu(0x12).dtcs[0].add(StandInCar.Dtc(0x2DED))
        ecu(0x72).ids[0x3000] = byteArrayOf(0x10)
        ecu(0x72).locals[0x01] = byteArrayOf(0x00)
        engine(rpm = 820)
        kl30(12600)
    }
    val engine get() = rule.activity.vehicleEngine

    @Before
    fun externalStorageAsOnAPhone() {
        // ActionLogger writes /sdcard/alvebex; on a phone that is the external storage the
        // FileProvider's external-path serves
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"))
    }

    @After
    fun resetProtocol() = OnlineSyncManager.setForcedProtocolMode(null)

    fun waitFor(what: String, cond: () -> Boolean) {
        // waitUntil polls cond and fails after 20000 ms with the given name. The waitForIdle after
        // it lets the UI recompose on the state that has just turned true.
        rule.waitUntil(what, 20000, cond)
        rule.waitForIdle()
    }

    /** Clicks the node with this text, scrolling the screen's list to it first where it is one. */
    fun click(text: String) {
        // A node outside a lazy list's composed range is not in the tree, so the list is scrolled
        // to it before it is looked up.
        if (rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) scrollTo(text)
        val node = rule.onNodeWithText(text)
        // runCatching because performScrollTo throws for a node with no scrollable parent. The
        // click still goes ahead.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /**
     * Expects exactly one node with a scroll action on screen and matches the text as a substring.
     * performScrollToNode throws when nothing matches, so a call also acts as a check.
     */
    fun scrollTo(text: String) = rule.onNode(hasScrollAction()).performScrollToNode(hasText(text, substring = true))

    /** Plugs the cable in and waits past the splash for the wizard to list it. */
    fun startPastSplash() {
        StandInCable.plugIn(context, car)
        // Moves the compose test clock 6000 ms so the splash's timed wait ends without real time
        // passing.
        rule.mainClock.advanceTimeBy(6000)
        waitFor("cable listed") { rule.activity.usbSerialManager.availableDevices.value.isNotEmpty() }
    }

    /** The wizard's own path: K-Line chosen, permission granted, initialization to CONNECTED. */
    fun connectCar() {
        startPastSplash()
        scrollTo("KLINE")
        click("KLINE")
        scrollTo("BERIKAN IZIN")
        click("BERIKAN IZIN")
        // The answer follows the click that asks for permission. Without it the cable never
        // connects and the wait below times out.
        StandInCable.answerPermission(context)
        waitFor("connected") { engine.connectionStatus.value == ConnectionStatus.CONNECTED }
        rule.waitForIdle()
    }
}
