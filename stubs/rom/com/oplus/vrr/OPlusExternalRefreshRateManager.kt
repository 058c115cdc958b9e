// ROM stand-in (system_server's external frame-rate requests can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing.
package com.oplus.vrr

import de.robv.android.xposed.hooked

class OPlusExternalRefreshRateManager {

    /** The rate cap each process asked for, 0 for none. */
    @JvmField val mFrameRates = HashMap<String, Float>()

    fun addFRTCFrameRate(rate: Float, proc: String, pid: Int, desc: String): Unit =
        hooked("addFRTCFrameRate", rate, proc, pid, desc) { a -> mFrameRates[a[1] as String] = a[0] as Float }

    fun addCVTFrameRate(rate: Int, proc: String): Unit =
        hooked("addCVTFrameRate", rate, proc) { a -> mFrameRates[a[1] as String] = (a[0] as Int).toFloat() }
}
