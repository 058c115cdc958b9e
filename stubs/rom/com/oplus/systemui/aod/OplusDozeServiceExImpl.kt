// ROM stand-in (SystemUI's doze service can't be had here): the members that the module's hooks
// touch, each doing the plain stock thing.
package com.oplus.systemui.aod

import com.oplus.systemui.aod.sensor.backlight.OplusPanoramicAODLightController
import de.robv.android.xposed.hooked

class OplusDozeServiceExImpl {

    /** The level to keep before dozing: the controller's current one. */
    fun setBrightnessBeforeDozing(): Int = hooked("setBrightnessBeforeDozing") {
        OplusPanoramicAODLightController.curBrightnessLevel
    }
}
