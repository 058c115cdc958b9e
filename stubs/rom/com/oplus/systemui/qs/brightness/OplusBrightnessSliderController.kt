// ROM stand-in (SystemUI's Quick Settings brightness slider can't be had here): the members that
// the module's hooks touch, each doing the plain stock thing.
package com.oplus.systemui.qs.brightness

import de.robv.android.xposed.hooked

class OplusBrightnessSliderController {

    @JvmField var mNormalMax = 2047
    @JvmField var mPanelMax = 4095

    /** The slider's top value: the normal maximum. */
    fun getSliderMax(): Int = hooked("getSliderMax") { mNormalMax }
}
