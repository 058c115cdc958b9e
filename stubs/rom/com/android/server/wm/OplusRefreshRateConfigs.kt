// ROM stand-in (system_server's refresh-rate configs can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing.
package com.android.server.wm

import de.robv.android.xposed.hookedStatic

object OplusRefreshRateConfigs {

    /** Stock: every pick mode starts at the 120 Hz id 3. */
    @JvmStatic
    fun getDefaultRateId(pickMode: Int): Int = hookedStatic<OplusRefreshRateConfigs, Int>("getDefaultRateId", pickMode) { 3 }

    /** Stock: the panel's top rate. */
    @JvmStatic
    fun getDefaultMaxRate(): Float = hookedStatic<OplusRefreshRateConfigs, Float>("getDefaultMaxRate") { 120f }
}
