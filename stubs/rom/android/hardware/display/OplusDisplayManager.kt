// ROM stand-in (the ROM's display manager can't be had here): the members that the module's hooks
// touch, each doing the plain stock thing.
package android.hardware.display

import kotlin.math.roundToInt

class OplusDisplayManager private constructor() {

    /** The backlight level that gives this many nits: linear up to the panel's 500 nits at 255. */
    fun getBacklightFromNit(displayId: Int, nit: Float): Int = (nit * 255f / 500f).roundToInt()

    companion object {
        private val instance = OplusDisplayManager()

        @JvmStatic
        fun getInstance(): OplusDisplayManager = instance
    }
}
