// ROM stand-in (SystemUI's panoramic AOD light controller can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing.
package com.oplus.systemui.aod.sensor.backlight

import de.robv.android.xposed.hooked

class OplusPanoramicAODLightController {

    init {
        hooked<OplusPanoramicAODLightController, Unit>("<init>") {}
    }

    /** The stock AOD nit table; entry / 1.6 is the nit that the controller reports. */
    fun getAodBrightnessNit(): FloatArray = floatArrayOf(3.2f, 8f, 16f, 32f, 48f, 80f)

    companion object {
        @JvmField var curBrightnessNit = 10f
        @JvmField var curBrightnessLevel = 5
        @JvmField var curScreenBrightness = 255f
    }
}
