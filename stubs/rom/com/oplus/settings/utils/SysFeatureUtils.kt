// ROM stand-in (Settings' feature checks can't be had here): the members that the module's hooks
// touch, each doing the plain stock thing.
package com.oplus.settings.utils

import de.robv.android.xposed.hookedStatic

object SysFeatureUtils {

    /** Stock: this device has no dark-mode styles. */
    @JvmStatic
    fun isSupportDarkModeStyle(): Boolean = hookedStatic<SysFeatureUtils, Boolean>("isSupportDarkModeStyle") { false }

    /** Stock: the high refresh-rate choice is turned off on this device. */
    @JvmStatic
    fun isDisableScreenHighRefreshChoiceSupport(): Boolean =
        hookedStatic<SysFeatureUtils, Boolean>("isDisableScreenHighRefreshChoiceSupport") { true }
}
