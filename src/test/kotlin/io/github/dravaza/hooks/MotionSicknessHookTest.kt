/*
 * Opens the motion-sickness relief page with the switch on and permanent mode stored. It checks
 * visible, checked and enabled for both mode choices after initViews and after
 * updateModePreferences. It also covers an unattached page, a missing preference and the
 * forced-off setting.
 */
package io.github.dravaza.hooks

import android.provider.Settings
import com.oplus.settings.feature.motionsickness.MotionSicknessReliefSettingFragment
import com.oplus.settings.feature.motionsickness.MotionSicknessReliefSettingFragment.Companion.FORCE_OFF
import com.oplus.settings.feature.motionsickness.MotionSicknessReliefSettingFragment.Companion.MODE
import com.oplus.settings.feature.motionsickness.MotionSicknessReliefSettingFragment.Companion.STATE
import io.github.dravaza.loadPackages
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MotionSicknessHookTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun put(key: String, value: Int) = Settings.System.putInt(context.contentResolver, key, value)

    /** The page as Settings opens it. */
    private fun open(attached: Boolean = true) = MotionSicknessReliefSettingFragment().apply {
        // An unattached page keeps mContext null; the second test expects such a page to keep the
        // stock state.
        if (attached) mContext = context
        initPreferences()
        initViews()
    }

    /** Visible, checked, enabled of the car-moves and the permanent mode. */
    private fun MotionSicknessReliefSettingFragment.modes() =
        listOf(mCarMovesMarkPreference, mPermanentMarkPreference).map { p ->
            p?.run { listOf(isVisible, isChecked, isEnabled) }
        }

    @Before
    fun switchedOnInPermanentMode() {
        loadPackages("com.android.settings")
        put(STATE, 1)
        put(MODE, 2)
    }

    @Test
    fun settingsShowBothModesWithTheStoredOneChecked() {
        val page = open()
        // Both choices are shown and enabled, with the stored permanent mode checked.
        assertEquals(listOf(listOf(true, false, true), listOf(true, true, true)), page.modes())

        page.updateModePreferences(false)
        // Disabling keeps both choices visible and keeps the check.
        assertEquals(listOf(listOf(true, false, false), listOf(true, true, false)), page.modes())
    }

    @Test
    fun withoutContextOrWithAPreferenceMissingTheStockStateStays() {
        // Not attached: initViews does nothing, and updateModePreferences keeps its stock result.
        val detached = open(attached = false)
        assertEquals(listOf(listOf(true, false, true), listOf(true, false, true)), detached.modes())
        detached.updateModePreferences(true)
        // The stock update hides the permanent choice, and without a context that result stays.
        assertEquals(listOf(listOf(true, false, true), listOf(false, false, true)), detached.modes())

        val page = open().apply { mCarMovesMarkPreference = null }
        page.updateModePreferences(false)
        // With the car-moves preference gone, the permanent one keeps the stock update's result:
        // hidden, checked, and not disabled.
        assertEquals(listOf(null, listOf(false, true, true)), page.modes())
    }

    @Test
    fun forcedOffNoModeCanBePickedThoughTheSwitchIsOn() {
        put(FORCE_OFF, 1)
        // When forced off, both choices stay visible and checked as stored, but are disabled.
        assertEquals(listOf(listOf(true, false, false), listOf(true, true, false)), open().modes())
    }
}
