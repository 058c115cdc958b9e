// ROM stand-in (system_server's refresh-rate constants can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing.
package com.android.server.wm

import de.robv.android.xposed.hooked

object OplusRefreshRateConstants {

    /** An app's preferred rate id. */
    class PreferredRefreshRateData(@JvmField val mRateId: Int) {

        /** The app's id, held at 60 Hz when the setting is standard (index 0). */
        fun getPreferredRefreshRateId(settingIndex: Int): Int = hooked("getPreferredRefreshRateId", settingIndex) { a ->
            if (a[0] == 0) minOf(mRateId, 1) else mRateId
        }
    }
}
