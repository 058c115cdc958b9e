// ROM stand-in (Settings' screen refresh-rate helpers can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing.
package com.oplus.settings.feature.display

import de.robv.android.xposed.hookedStatic

object ScreenRefreshUtils {

    /** Stock: the extreme level runs at the panel's top, 120 Hz. */
    @JvmStatic
    fun getExtremeRefreshLevelRate(): Int = hookedStatic<ScreenRefreshUtils, Int>("getExtremeRefreshLevelRate") { 120 }

    /** Stock: the panel's top rate is already the high choice, so no choice above it is offered. */
    @JvmStatic
    fun checkMaxRefreshSupport(): Boolean = hookedStatic<ScreenRefreshUtils, Boolean>("checkMaxRefreshSupport") { true }

    /** Stock: this device offers no refresh-rate choice. */
    @JvmStatic
    fun isRefreshChoiceSupport(): Boolean = hookedStatic<ScreenRefreshUtils, Boolean>("isRefreshChoiceSupport") { false }

    /** Switching apps runs at the top rate, then settles at the idle rate; one target when they match. */
    @JvmStatic
    fun getAppSwitchTargets(topRate: Int, idleRate: Int): IntArray =
        hookedStatic<ScreenRefreshUtils, IntArray>("getAppSwitchTargets", topRate, idleRate) { a ->
            if (a[0] as Int > a[1] as Int) intArrayOf(a[0] as Int, a[1] as Int) else intArrayOf(a[0] as Int)
        }
}
