// ROM stand-in (Settings' dark-mode style preference can't be had here): the plain stock thing.
package com.oplus.settings.feature.display.darkmode

import com.oplus.settings.utils.SysFeatureUtils

class DarkModeStylePreferenceController {

    /** The styles offered, none where the feature check says the device has none. */
    fun getStyleEntries(): List<String> =
        if (SysFeatureUtils.isSupportDarkModeStyle()) listOf("enhanced", "medium", "gentle") else emptyList()
}
