// ROM stand-in (system_server's low refresh-rate scenes can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing.
package com.android.server.wm

import de.robv.android.xposed.hooked

class OplusLowRefreshRate {

    /** The low rate in force, 0 for none. */
    @JvmField var mFps = 0f

    fun setFps(fps: Float, pkg: String): Unit = hooked("setFps", fps, pkg) { a -> mFps = a[0] as Float }
}
