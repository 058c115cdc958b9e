// ROM stand-in (system_server's read-mode manager can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing.
package com.android.server.display.color.eyeprotect.manager

import de.robv.android.xposed.hooked

class OplusReadModeManager {

    /** Stock: read mode unsupported. */
    @JvmField var mIsSupportReadMode = false

    init {
        hooked<OplusReadModeManager, Unit>("<init>") {}
    }

    fun isSupportReadMode(): Boolean = hooked("isSupportReadMode") { mIsSupportReadMode }
}
