/*
 * Drives MainActivity through AppTestBase's helpers. Each test checks both what the user sees at a
 * stage and the engine's state flows behind it. Most tests begin with connectCar. The protocol
 * test plugs in its own D-CAN car before the splash ends, so it repeats the wizard steps by hand
 * instead.
 */
package com.alvebex.bmw

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.alvebex.bmw.core.online.OnlineSyncManager
import com.alvebex.bmw.data.models.ConnectionStatus
import com.alvebex.bmw.data.models.InitStep
import com.alvebex.bmw.data.models.TransportType
import com.alvebex.bmw.stubs.StandInCable
import com.alvebex.bmw.stubs.StandInCar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app from MainActivity: splash, wizard, connect, header, cable drop and tab switching. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTestBase() {

    @Test
    fun splashThenWizardListsTheCable() {
        startPastSplash()
        scrollTo("KABEL K+DCAN USB (1)")
        rule.onNodeWithText("KABEL K+DCAN USB (1)").assertIsDisplayed()
    }

    @Test
    fun permissionAndConnectRunTheInitializationToTheMainUi() {
        connectCar()
        rule.onNodeWithText("ONLINE").assertIsDisplayed()
        rule.onNodeWithText("BMW 325i Sedan (Limousine)").assertIsDisplayed()
    }

    @Test
    fun protocolChoiceReachesTheTransceiver() {
        // A D-CAN car answers AUTO (the other tests' cars are K-Line); with KLINE chosen it is mute
        val dcanCar = StandInCar(StandInCar.Bus.DCAN).apply { ecus.putAll(car.ecus) }
        // This car replaces the base K-Line car, which is why startPastSplash is not called.
        StandInCable.plugIn(context, dcanCar)
        rule.mainClock.advanceTimeBy(6000)
        scrollTo("KLINE")
        click("KLINE")
        // The wizard's choice lands in OnlineSyncManager's forced mode, which resetProtocol clears
        // after the test.
        assertEquals("KLINE", OnlineSyncManager.forcedProtocolMode)
        scrollTo("BERIKAN IZIN")
        click("BERIKAN IZIN")
        StandInCable.answerPermission(context)

        // K-Line forced against a car that answers only on D-CAN gets no reply, so the
        // initialization ends in FAILED instead of CONNECTED.
        waitFor("identification failed") { engine.initProgress.value.currentStep == InitStep.FAILED }
        assertEquals(ConnectionStatus.DISCONNECTED, engine.connectionStatus.value)
    }

    @Test
    fun elm327ButtonStartsTheInitializationOnThatTransport() {
        startPastSplash()
        scrollTo("ELM327 WIFI")
        click("ELM327 WIFI")
        waitFor("ELM327 WiFi transport") { engine.transportType.value == TransportType.ELM327_WIFI }
    }

    @Test
    fun headerShowsTheVehicleAndItsDisconnectReturnsToTheWizard() {
        connectCar()
        rule.onNodeWithContentDescription("Info").performClick()
        // The info dialog must show the vehicle order string exactly as the car holds it.
        rule.onNodeWithText(fa).assertExists()
        click("TUTUP")

        rule.onNodeWithContentDescription("Disconnect").performClick()
        click("Putuskan Koneksi")
        // The wizard is back once the USB manager no longer reports the cable connected.
        waitFor("wizard") { !rule.activity.usbSerialManager.isConnected.value }
        scrollTo("KABEL K+DCAN USB (1)")
        rule.onNodeWithText("KABEL K+DCAN USB (1)").assertIsDisplayed()
    }

    @Test
    fun cableUnpluggedMidSessionShowsItsDialogAndBeendenReturnsToTheWizard() {
        connectCar()
        StandInCable.unplug(context)
        // Waits for the engine's flag before clicking the dialog's button.
        waitFor("cable dialog") { engine.cableDisconnectedEvent.value }
        click("Beenden")
        rule.waitForIdle()
        assertEquals(ConnectionStatus.DISCONNECTED, engine.connectionStatus.value)
        // The cable was unplugged, so the wizard now shows its empty-list text instead of the
        // cable.
        scrollTo("Belum ada perangkat USB terdeteksi.")
        rule.onNodeWithText("Belum ada perangkat USB terdeteksi.").assertIsDisplayed()
    }

    @Test
    fun telemetryTabPollsTheCarAndLeavingItPauses() {
        connectCar()
        click("Telemetry")
        // 820 is the rpm the base car's engine was set to.
        waitFor("rpm from the car") { engine.telemetry.value.rpm == 820 }
        rule.onNodeWithText("820 rpm").assertIsDisplayed()

        click("Dashboard")
        rule.waitForIdle()
        // Only the last log line is checked, so this passes only while nothing is logged after the
        // pause message.
        waitFor("polling paused") { engine.logMessages.value.last().contains("Telemetry polling paused") }
    }
}
