// ROM stand-in (system_server's screen colour-temperature controller can't be had here): the
// members that the module's hooks touch, each doing the plain stock thing.
package com.android.server.display.color

import de.robv.android.xposed.hooked

class OplusColorTemperatureController {

    @JvmField var mCct = 6500f
    @JvmField var mTint = 0f

    /** Puts a colour temperature (K) and tint (-1..1) in force. */
    fun setColorTemperature(cct: Float, tint: Float): Unit = hooked("setColorTemperature", cct, tint) { a ->
        mCct = a[0] as Float
        mTint = a[1] as Float
    }
}
