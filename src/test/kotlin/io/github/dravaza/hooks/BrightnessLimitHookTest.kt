/*
 * Checks system_server's manual limit, the SystemUI slider maximum and the FOSS level, first
 * without any hooks. It then checks them with the android and SystemUI hooks loaded, where the
 * panel maximum replaces a lower stock maximum.
 */
package io.github.dravaza.hooks

import com.android.server.display.OplusDisplayBrightnessLimit
import com.android.server.display.OplusFossController
import com.oplus.systemui.qs.brightness.OplusBrightnessSliderController
import io.github.dravaza.loadPackages
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrightnessLimitHookTest {

    @Test
    fun wholePanelRangeIsReachableAndFossNoLongerDims() {
        loadPackages()
        // Stock values: the manual level is clamped to 2047, and FOSS lowers 2000 to 1600.
        assertEquals(2047, OplusDisplayBrightnessLimit().clampManualLevel(4000))
        assertEquals(2047, OplusBrightnessSliderController().getSliderMax())
        assertEquals(1600, OplusFossController().getFossBrightness(2000))

        loadPackages("android", "com.android.systemui")
        assertEquals(4000, OplusDisplayBrightnessLimit().clampManualLevel(4000))
        // The raised limit is the panel maximum, 4095, so 5000 is still clamped.
        assertEquals(4095, OplusDisplayBrightnessLimit().clampManualLevel(5000))
        assertEquals(4095, OplusBrightnessSliderController().getSliderMax())
        assertEquals(2000, OplusFossController().getFossBrightness(2000))
    }

    @Test
    fun higherStockMaximumIsKept() {
        loadPackages("android", "com.android.systemui")
        // A stock maximum above the panel's maximum wins over it.
        val limit = OplusDisplayBrightnessLimit().apply { mNormalMaxLevel = 5000 }
        assertEquals(5000, limit.getManualMaxLevel())
        val slider = OplusBrightnessSliderController().apply { mNormalMax = 8191 }
        assertEquals(8191, slider.getSliderMax())
    }
}
