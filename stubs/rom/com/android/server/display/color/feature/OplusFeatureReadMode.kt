// ROM stand-in (system_server's read-mode colour feature can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing.
package com.android.server.display.color.feature

import de.robv.android.xposed.hooked

class OplusFeatureReadMode {

    @JvmField var mIsReadModeOpen = false
    @JvmField var mReadMode = 0

    /** The colour matrix to put in force: stock, the one handed in, unchanged. */
    fun modifyMatrix(matrix: FloatArray?): FloatArray? = hooked("modifyMatrix", matrix) { a -> a[0] as FloatArray? }
}
