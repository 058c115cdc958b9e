// ROM stand-in (Settings' colour-temperature palette can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing.
package com.oplus.settings.feature.display.colortemperature

import de.robv.android.xposed.hooked

class ColorTemperaturePaletteView {

    @JvmField var mBallX = 0f
    @JvmField var mBallY = 0f
    @JvmField var mBallColor = 0

    /** Stock: the ball starts in the palette's middle, white, whatever temperature is in force. */
    fun initBall(): Unit = hooked("initBall") {
        setBallPosition(375f, 375f)
        setBallColor(0xFFFFFFFF.toInt())
    }

    fun setBallPosition(x: Float, y: Float) {
        mBallX = x
        mBallY = y
    }

    fun setBallColor(color: Int) {
        mBallColor = color
    }
}
