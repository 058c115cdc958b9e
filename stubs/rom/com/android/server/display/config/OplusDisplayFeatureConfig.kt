// ROM stand-in (system_server's display feature config can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing.
package com.android.server.display.config

import de.robv.android.xposed.hooked

class OplusDisplayFeatureConfig {

    /** Stock: this panel has no read mode. */
    fun isSupportReadMode(): Boolean = hooked("isSupportReadMode") { false }
}
