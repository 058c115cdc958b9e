// ROM stand-in (system_server's DC-dimming refresh-rate control can't be had here): the members that
// the module's hooks touch, each doing the plain stock thing.
package com.android.server.wm

import de.robv.android.xposed.hooked

class OplusRefreshRateDCController {

    /** Stock, with DC dimming on: the id is held at 90 Hz. */
    fun getDCLimitRefreshRateId(rateId: Int): Int = hooked("getDCLimitRefreshRateId", rateId) { a -> minOf(a[0] as Int, 2) }
}
