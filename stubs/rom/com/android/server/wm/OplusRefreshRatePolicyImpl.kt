// ROM stand-in (system_server's refresh-rate policy can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing. Rate ids: 1 is 60 Hz, 2 is 90 Hz, 3 is
// 120 Hz, the panel's top.
package com.android.server.wm

import android.content.Context
import android.os.Handler
import android.provider.Settings
import de.robv.android.xposed.hooked

class OplusRefreshRatePolicyImpl(@JvmField val mContext: Context, activities: List<String>) {

    @JvmField val mDisplayContent = DisplayContent(activities)
    @JvmField val mHandler = Handler(mContext.mainLooper)
    @JvmField val mWmService = WindowManagerService()
    @JvmField val mDebugInfo = StringBuilder()
    @JvmField val mSettingsObserver = SettingsObserver()

    /** The default rate id and top rate for the user's mode, as the settings observer last took them. */
    @JvmField var mDefaultRateId = 0
    @JvmField var mMaxRate = 0f
    @JvmField var mHighTemperatureStatus = 0
    @JvmField var mHighTemperatureRateId = 0

    /** The activities given the app-switch boost, in order. */
    @JvmField val mBoostedActivities = ArrayList<String>()

    /** Stock: the user's refresh-rate choice is read once the system is up. */
    fun onSystemReady(): Unit = hooked("onSystemReady") { mSettingsObserver.onRefreshRateSettingChange() }

    fun getKeyguardRefreshRateId(): Int = hooked("getKeyguardRefreshRateId") { 3 }

    /** The top id, unless a high temperature holds the rate at the id that came with it. */
    fun getMaxRateIdInLimit144(): Int = hooked("getMaxRateIdInLimit144") {
        if (mHighTemperatureStatus != 0) mHighTemperatureRateId else 3
    }

    /** Stock: every window of every package runs at the top id. */
    fun getPkgRefreshRateId(pkg: String, activity: String): Int = hooked("getPkgRefreshRateId", pkg, activity) { 3 }

    fun setHighTemperatureStatusWithoutUpdate(status: Int, rateId: Int): Unit =
        hooked("setHighTemperatureStatusWithoutUpdate", status, rateId) { a ->
            mHighTemperatureStatus = a[0] as Int
            mHighTemperatureRateId = a[1] as Int
        }

    fun startAppSwitchBoost(activity: String) {
        mBoostedActivities.add(activity)
    }

    inner class SettingsObserver {

        @JvmField val mContext: Context = this@OplusRefreshRatePolicyImpl.mContext
        @JvmField var mCurrentPickMode = 0

        /**
         * Takes the mode from the setting's index (extreme, index 4, is pick mode 8; a missing
         * setting keeps the mode) and the rates it gives.
         */
        fun onRefreshRateSettingChange(): Unit = hooked("onRefreshRateSettingChange") {
            mCurrentPickMode = Settings.Secure.getInt(mContext.contentResolver, "oplus_customize_screen_refresh_rate", mCurrentPickMode)
                .let { if (it == 4) 8 else it }
            mDefaultRateId = OplusRefreshRateConfigs.getDefaultRateId(mCurrentPickMode)
            mMaxRate = OplusRefreshRateConfigs.getDefaultMaxRate()
        }
    }

    inner class PickRefreshRateData {

        @JvmField var mLastPickPreferredId = 0

        /** The window's id; while the keyguard shows, the debug info ends with it after ";keyguardShown:". */
        fun getNormalModePickPreferredId(rateId: Int, keyguardShown: Boolean): Int =
            hooked("getNormalModePickPreferredId", rateId, keyguardShown) { a ->
                val id = a[0] as Int
                mDebugInfo.setLength(0)
                mDebugInfo.append("rateId:").append(id)
                if (a[1] as Boolean) mDebugInfo.append(";keyguardShown:").append(id)
                mLastPickPreferredId = id
                id
            }

        /** A special low-rate scene's id caps the window's id. */
        fun getSpecialLowRefreshRateId(lowRateId: Int, rateId: Int): Int =
            hooked("getSpecialLowRefreshRateId", lowRateId, rateId) { a -> minOf(a[0] as Int, a[1] as Int) }

        /** A floating or zoomed window holds the id at 90 Hz. */
        fun adjustRefreshForFloatAndZoomWindow(floatOrZoom: Boolean, rateId: Int): Int =
            hooked("adjustRefreshForFloatAndZoomWindow", floatOrZoom, rateId) { a ->
                if (a[0] as Boolean) minOf(a[1] as Int, 2) else a[1] as Int
            }

        /** The rate isn't updated while a window animates. */
        fun dontUpdateRefreshRate(animating: Boolean): Boolean =
            hooked("dontUpdateRefreshRate", animating) { a -> a[0] as Boolean }
    }

    // The device's DisplayContent and WindowManagerService are in the test runtime's android-all, so
    // the plain ones the hooks need are nested here.

    class DisplayContent(private val activities: List<String>) {

        /** The topmost activity, named by its component here, or null when none runs. */
        fun topRunningActivity(): String? = activities.lastOrNull()
    }

    class WindowManagerService {

        @JvmField val mGlobalLock = Any()
    }
}
