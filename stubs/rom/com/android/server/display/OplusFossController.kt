// ROM stand-in (system_server's FOSS display power-saving can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing.
package com.android.server.display

import de.robv.android.xposed.hooked

class OplusFossController {

    @JvmField var mFossEnabled = true

    /** FOSS dims the level by a fifth and caps it at 1800 while it is on. */
    fun getFossBrightness(level: Int): Int = hooked("getFossBrightness", level) { a ->
        val requested = a[0] as Int
        if (mFossEnabled) (requested * 4 / 5).coerceAtMost(1800) else requested
    }
}
