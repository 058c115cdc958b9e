// ROM stand-in (SystemUI's AOD display helper can't be had here): the members that the module's
// hooks touch, each doing the plain stock thing.
package com.oplus.systemui.aod.display

import de.robv.android.xposed.hooked

class BaseDisplayUtil {

    /** The level last handed to the panel. */
    @JvmField
    var mDozeScreenLevel = -1

    fun setDozeScreenBrightness(nit: Float, level: Int): Unit = hooked("setDozeScreenBrightness", nit, level) { a ->
        mDozeScreenLevel = a[1] as Int
    }
}
