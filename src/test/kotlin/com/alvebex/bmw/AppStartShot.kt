/*
 * Draws the screen MainActivity reaches after the splash, scrolled to the listed cable, into a
 * PNG. Robolectric's native graphics mode and the fixed w411dp-h891dp qualifiers give real pixels
 * in a phone-sized window.
 */
package com.alvebex.bmw

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: MainActivity with the stand-in cable plugged in and the stub server
 * running, past the splash; the screen it reaches is written to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStartShot : AppTestBase() {
    @Test
    fun start() {
        startPastSplash()
        scrollTo("KABEL K+DCAN USB (1)")
        rule.waitForIdle()
        val view = rule.activity.window.decorView
        // The bitmap takes the decor view's laid-out size, which is why it is made after
        // waitForIdle. For PNG, which is lossless, the quality argument of 100 is ignored.
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        FileOutputStream("target/app-start.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
