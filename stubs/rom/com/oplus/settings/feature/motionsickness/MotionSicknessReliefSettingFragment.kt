// ROM stand-in (Settings' motion-sickness relief page can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing.
package com.oplus.settings.feature.motionsickness

import android.content.Context
import android.provider.Settings
import de.robv.android.xposed.hooked

class MotionSicknessReliefSettingFragment {

    /** Set when the page is attached. */
    @JvmField var mContext: Context? = null
    @JvmField var mCarMovesMarkPreference: MarkPreference? = null
    @JvmField var mPermanentMarkPreference: MarkPreference? = null

    /** Stock: both modes are built, the permanent one hidden. */
    fun initPreferences(): Unit = hooked("initPreferences") {
        mCarMovesMarkPreference = MarkPreference()
        mPermanentMarkPreference = MarkPreference().apply { isVisible = false }
    }

    /** Sets the modes from the stored switch state. */
    fun initViews(): Unit = hooked("initViews") {
        updateModePreferences(getMotionSicknessReliefState(mContext!!) == 1)
        updateForceOffState()
    }

    /** Stock: only the car-moves mode is offered, usable while the switch is on. */
    fun updateModePreferences(switchOn: Boolean): Unit = hooked("updateModePreferences", switchOn) { a ->
        mCarMovesMarkPreference?.isEnabled = a[0] as Boolean
        mPermanentMarkPreference?.isVisible = false
    }

    /** While the relief is forced off, no mode can be picked. */
    fun updateForceOffState() {
        if (Settings.System.getInt(mContext!!.contentResolver, FORCE_OFF, 0) == 1) {
            mCarMovesMarkPreference?.isEnabled = false
            mPermanentMarkPreference?.isEnabled = false
        }
    }

    /** A mode's row with its mark. */
    class MarkPreference {
        var isVisible = true
        var isChecked = false
        var isEnabled = true
    }

    companion object {
        const val STATE = "motion_sickness_relief_state"
        const val MODE = "motion_sickness_relief_mode"
        const val FORCE_OFF = "motion_sickness_relief_force_off"

        /** 1 while the relief is switched on. */
        @JvmStatic
        fun getMotionSicknessReliefState(context: Context): Int =
            Settings.System.getInt(context.contentResolver, STATE, 0)

        /** 1 for the car-moves mode, 2 for the permanent one. */
        @JvmStatic
        fun getMotionSicknessReliefMode(context: Context): Int =
            Settings.System.getInt(context.contentResolver, MODE, 1)
    }
}
