// ROM stand-in (system_server's brightness limit can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing.
package com.android.server.display

import de.robv.android.xposed.hooked

class OplusDisplayBrightnessLimit {

    @JvmField var mNormalMaxLevel = 2047
    @JvmField var mPanelMaxLevel = 4095

    /** The highest level that manual brightness may take: the normal maximum, below the panel's. */
    fun getManualMaxLevel(): Int = hooked("getManualMaxLevel") { mNormalMaxLevel }

    fun clampManualLevel(level: Int): Int = level.coerceIn(1, getManualMaxLevel())
}
