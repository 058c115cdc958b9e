/*
 * Loads the SystemUI hooks and checks the doze level that BaseDisplayUtil and
 * OplusDozeServiceExImpl produce as the stored AOD gain changes. The light controller's static
 * level is fixed at 5, and its screen brightness acts as the cap.
 */
package io.github.dravaza.hooks

import com.oplus.systemui.aod.OplusDozeServiceExImpl
import com.oplus.systemui.aod.display.BaseDisplayUtil
import com.oplus.systemui.aod.sensor.backlight.OplusPanoramicAODLightController
import io.github.dravaza.ConfigManager
import io.github.dravaza.loadPackages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AodBrightnessHookTest {

    @Before
    fun startSystemUI() {
        loadPackages("com.android.systemui")
        OplusPanoramicAODLightController()
        // Level 5 is the value expected back at the default gain. A screen brightness of 255 does
        // not cap the results of the first test.
        OplusPanoramicAODLightController.curBrightnessLevel = 5
        OplusPanoramicAODLightController.curScreenBrightness = 255f
    }

    /** The doze level that the panel receives for the controller's current nit and level 5. */
    private fun dozeLevel(nit: Float): Int {
        OplusPanoramicAODLightController.curBrightnessNit = nit
        return BaseDisplayUtil().apply { setDozeScreenBrightness(nit, 5) }.mDozeScreenLevel
    }

    @Test
    fun scaledGainRaisesBothDozeLevels() {
        assertTrue(ConfigManager.setAodBrightnessScale(1.0f))
        // Nit 10 is table entry 16 (16 / 1.6); 16 nits at gain 1.0 is backlight 16 * 255 / 500 = 8.
        assertEquals(8, dozeLevel(10f))
        assertEquals(8, OplusDozeServiceExImpl().setBrightnessBeforeDozing())

        assertTrue(ConfigManager.resetDefaults())
        // At the default gain, both paths give back the 5 that was passed in.
        assertEquals(5, dozeLevel(10f))
        assertEquals(5, OplusDozeServiceExImpl().setBrightnessBeforeDozing())
    }

    @Test
    fun levelIsLeftAloneAtRankZeroOrUnknownNitThenCappedAndClamped() {
        // A gain of 10 is far above the page's 1.5 limit, but the store takes it; the write's
        // result is not asserted.
        ConfigManager.setAodBrightnessScale(10f)
        assertEquals(5, dozeLevel(2f))   // entry 3.2, rank 0
        assertEquals(5, dozeLevel(11f))  // not in the table

        OplusPanoramicAODLightController.curScreenBrightness = 40f
        assertEquals(40, dozeLevel(10f))  // 160 nits -> 82, capped by the screen brightness
        OplusPanoramicAODLightController.curScreenBrightness = 0f
        assertEquals(1, dozeLevel(10f))   // a cap below 1 still gives 1
        OplusPanoramicAODLightController.curScreenBrightness = 1000f
        // Nit 50 is table entry 80 (50 * 1.6), which the gain of 10 turns into 800 nits.
        assertEquals(255, dozeLevel(50f)) // 800 nits -> 408, clamped to 255
    }
}
