// ROM stand-in (Settings' extreme refresh developer option can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing.
package com.android.settings.development.extremerefresh

import de.robv.android.xposed.hookedStatic

object ExtremeRefreshUtils {

    /** The rate to run at for the one asked for, held at the panel's top, 120 Hz. */
    @JvmStatic
    fun getOverrideRefreshRate(rate: Int): Int =
        hookedStatic<ExtremeRefreshUtils, Int>("getOverrideRefreshRate", rate) { a -> minOf(a[0] as Int, 120) }
}
