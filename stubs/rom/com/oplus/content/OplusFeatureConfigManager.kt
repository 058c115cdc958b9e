// ROM stand-in (the ROM's feature list can't be had here): the members that the module's hooks
// touch, each doing the plain stock thing.
package com.oplus.content

import de.robv.android.xposed.hooked

class OplusFeatureConfigManager private constructor() {

    /** Whether this device has a feature: stock, neither read mode nor extreme high refresh. */
    fun hasFeature(name: String?): Boolean = hooked("hasFeature", name) { a -> a[0] in FEATURES }

    companion object {
        private val FEATURES = setOf("oplus.software.display.eyeprotect", "oplus.software.display.dark_mode")
        private val instance = OplusFeatureConfigManager()

        @JvmStatic
        fun getInstance(): OplusFeatureConfigManager = instance
    }
}
