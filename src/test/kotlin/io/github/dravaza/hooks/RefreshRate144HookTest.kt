/*
 * Checks the 144 Hz extreme mode across system_server and Settings. A snapshot helper runs a fixed
 * set of refresh-rate calls on one policy and returns their results as one string, so index 4 and
 * index 3 can be compared whole. The other tests drive RefreshRate144Hook's vote filter,
 * external-cap rule, settings observer, keyguard marker and app-switch targets one at a time.
 * Extreme mode follows the setting index, read by the policy's observer or at onSystemReady, so
 * each test sets the index before calling the code under check.
 */
package io.github.dravaza.hooks

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import android.util.SparseArray
import com.android.server.wm.OplusLowRefreshRate
import com.android.server.wm.OplusRefreshRateConstants.PreferredRefreshRateData
import com.android.server.wm.OplusRefreshRateCore
import com.android.server.wm.OplusRefreshRateCore.Vote
import com.android.server.wm.OplusRefreshRateDCController
import com.android.server.wm.OplusRefreshRatePolicyImpl
import com.android.settings.development.extremerefresh.ExtremeRefreshUtils
import com.oplus.content.OplusFeatureConfigManager
import com.oplus.settings.feature.display.ScreenRefreshUtils
import com.oplus.settings.utils.SysFeatureUtils
import com.oplus.vrr.OPlusExternalRefreshRateManager
import io.github.dravaza.loadPackages
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RefreshRate144HookTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The list holds the one activity that the unlock boost is expected to pick up.
     */
    private fun policy() = OplusRefreshRatePolicyImpl(app, listOf("com.example.app/.Main"))

    /** Writes the refresh-rate setting's index (4 is extreme, null removes it) and lets the policy's observer read it. */
    private fun OplusRefreshRatePolicyImpl.setMode(mode: Int?) {
        // putString with null removes the entry, and the observer is called directly instead of
        // waiting for a content change.
        Settings.Secure.putString(app.contentResolver, "oplus_customize_screen_refresh_rate", mode?.toString())
        mSettingsObserver.onRefreshRateSettingChange()
    }

    /**
     * Maps each priority to its vote and keeps null entries, since the filter must carry them
     * through.
     */
    private fun votes(vararg v: Pair<Int, Vote?>) = SparseArray<Vote?>().apply { v.forEach { put(it.first, it.second) } }

    private fun vote(rate: Float, min: Float = 0f) = Vote.forRefreshRate(rate, min)

    /**
     * Clears the list, sends the unlock broadcast and runs the main looper two seconds ahead, so
     * delayed boosts have run before the list is read.
     */
    private fun unlockBoosts(policy: OplusRefreshRatePolicyImpl): List<String> {
        policy.mBoostedActivities.clear()
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return policy.mBoostedActivities
    }

    /** What system_server's refresh-rate code comes to, the setting index given being the user's. */
    private fun systemServerRates(policy: OplusRefreshRatePolicyImpl, settingIndex: Int): String {
        // Each call builds fresh controllers with the same inputs. These are 60 Hz at priority 50
        // and 120 Hz at priority 30, a high-temperature status, a 30 fps low-rate request and two
        // external caps.
        val pick = policy.PickRefreshRateData()
        val core = OplusRefreshRateCore()
        core.mActiveVotes.put(50, vote(60f))
        core.mActiveVotes.put(30, vote(120f))
        policy.setHighTemperatureStatusWithoutUpdate(1, 1)
        val low = OplusLowRefreshRate().apply { setFps(30f, "com.example.app") }
        val external = OPlusExternalRefreshRateManager().apply {
            addFRTCFrameRate(60f, "com.example.app", 1000, "power saving")
            addCVTFrameRate(90, "com.example.other")
        }
        // linkedMapOf keeps its insertion order and the sorted map keeps the caps in key order, so
        // the string can be compared as a whole.
        return linkedMapOf(
            "defaultRateId" to policy.mDefaultRateId, "maxRate" to policy.mMaxRate,
            "preferred120" to PreferredRefreshRateData(3).getPreferredRefreshRateId(settingIndex),
            "preferred60" to PreferredRefreshRateData(1).getPreferredRefreshRateId(settingIndex),
            "keyguard" to policy.getKeyguardRefreshRateId(), "maxInLimit" to policy.getMaxRateIdInLimit144(),
            "notificationShade" to policy.getPkgRefreshRateId("com.android.systemui", "NotificationShade"),
            "otherPkg" to policy.getPkgRefreshRateId("com.example.app", "Main"),
            "pick" to pick.getNormalModePickPreferredId(3, true), "debug" to policy.mDebugInfo.toString(),
            "lastPick" to pick.mLastPickPreferredId, "specialLow" to pick.getSpecialLowRefreshRateId(1, 3),
            "floatWindow" to pick.adjustRefreshForFloatAndZoomWindow(true, 3),
            "dontUpdate" to pick.dontUpdateRefreshRate(true),
            "dcLimit" to OplusRefreshRateDCController().getDCLimitRefreshRateId(3), "lowFps" to low.mFps,
            "perfectRate" to core.getPerfectRefreshRate(core.mActiveVotes), "maxPriority" to core.getCurMaxVotePriority(),
            "externalCaps" to external.mFrameRates.toSortedMap(),
        ).toString()
    }

    @Test
    fun extremeModeRunsSystemServerAndSettingsAt144() {
        loadPackages("android", "com.android.settings")
        val policy = policy()
        Settings.Secure.putInt(app.contentResolver, "oplus_customize_screen_refresh_rate", 4)
        // The index is written before onSystemReady, so the policy reads it there rather than
        // through the observer.
        policy.onSystemReady()

        // In extreme mode the 60 Hz vote at priority 50 is dropped and the 120 Hz vote is raised,
        // so perfectRate is 144 and maxPriority is 30. The low-rate request and both external caps
        // are cancelled. 120-level ids become 4, while preferred60 stays 1.
        assertEquals(
            "{defaultRateId=4, maxRate=144.0, preferred120=4, preferred60=1, keyguard=4, maxInLimit=4, " +
                "notificationShade=4, otherPkg=3, pick=4, debug=rateId:3;keyguardShown:4, lastPick=4, specialLow=3, " +
                "floatWindow=3, dontUpdate=false, dcLimit=3, lowFps=0.0, perfectRate=144.0, maxPriority=30, " +
                "externalCaps={com.example.app=0.0, com.example.other=0.0}}",
            systemServerRates(policy, 4),
        )
        // The boost list receives the one listed activity six times.
        assertEquals(List(6) { "com.example.app/.Main" }, unlockBoosts(policy))
        assertTrue(OplusFeatureConfigManager.getInstance().hasFeature("oplus.software.performance.app_extreme_high_refresh"))

        // Back at index 3, the same calls give 120 Hz results: the 60 Hz vote wins at priority 50,
        // and both caps stand.
        policy.setMode(3)
        assertEquals(
            "{defaultRateId=3, maxRate=120.0, preferred120=3, preferred60=1, keyguard=3, maxInLimit=1, " +
                "notificationShade=3, otherPkg=3, pick=3, debug=rateId:3;keyguardShown:3, lastPick=3, specialLow=1, " +
                "floatWindow=2, dontUpdate=true, dcLimit=2, lowFps=30.0, perfectRate=60.0, maxPriority=50, " +
                "externalCaps={com.example.app=60.0, com.example.other=90.0}}",
            systemServerRates(policy, 3),
        )
        assertEquals(emptyList<String>(), unlockBoosts(policy))

        // On the Settings side, the extreme level is 144, and an override of 144 stays 144.
        assertEquals(144, ScreenRefreshUtils.getExtremeRefreshLevelRate())
        assertFalse(ScreenRefreshUtils.checkMaxRefreshSupport())
        assertTrue(ScreenRefreshUtils.isRefreshChoiceSupport())
        assertFalse(SysFeatureUtils.isDisableScreenHighRefreshChoiceSupport())
        assertEquals(144, ExtremeRefreshUtils.getOverrideRefreshRate(144))
    }

    @Test
    fun votesBelow119AreDroppedAndThoseBelow143RaisedOutsideKeptPriorities() {
        loadPackages("android")
        policy().setMode(4)
        val kept = vote(60f)
        val near144 = vote(143.5f)
        val votes = votes(
            0 to null, 10 to kept, 50 to vote(118f), 40 to vote(120f, 60f), 41 to vote(119f, 119f),
            42 to Vote.forRefreshRate(120f, "game"), 43 to near144,
        )
        // filterVotes returns a new array, and the input keeps all seven entries.
        val filtered = RefreshRate144Hook.filterVotes(votes)

        assertEquals(7, votes.size())
        // The 118 Hz vote at priority 50 is the only one dropped, and the null at 0 is carried
        // over.
        assertEquals(listOf(0, 10, 40, 41, 42, 43), List(filtered.size()) { filtered.keyAt(it) })
        assertEquals(null, filtered[0])
        // The 60 Hz vote at priority 10 and the 143.5 Hz vote come back as the same objects.
        assertTrue(filtered[10] === kept && filtered[43] === near144)
        // Raised votes become new Votes at 144 Hz. A minimum of 60 is kept, a minimum of 119
        // becomes 144, and the request source is carried over.
        assertEquals(
            listOf(Triple(144f, 60f, null), Triple(144f, 144f, null), Triple(144f, 0f, "game")),
            listOf(40, 41, 42).map { (filtered[it] as Vote).run { Triple(mRefreshRate, mMinRefreshRate, mRequestSource) } },
        )

        val core = OplusRefreshRateCore()
        core.mActiveVotes.put(121, vote(60f))
        core.mActiveVotes.put(130, vote(60f))
        // A 60 Hz vote at priority 121 counts and the one at 130 does not, so removing 121 leaves
        // 0.
        assertEquals(121, core.getCurMaxVotePriority())
        core.mActiveVotes.remove(121)
        assertEquals(0, core.getCurMaxVotePriority())
    }

    @Test
    fun externalCapsAreBlockedWhenThermalOrNotFromAGameAndOnlyBelow143() {
        loadPackages("android")
        policy().setMode(4)
        val pm = shadowOf(app.packageManager)
        // Installs a package whose ApplicationInfo the lambda shapes, registered with the shadow
        // package manager so the game lookup finds it.
        fun install(name: String, app: ApplicationInfo.() -> Unit) = pm.installPackage(
            PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name; app() } },
        )
        install("com.example.game.category") { category = ApplicationInfo.CATEGORY_GAME }
        @Suppress("DEPRECATION")
        install("com.example.game.flag") { flags = flags or ApplicationInfo.FLAG_IS_GAME }

        // Game caps stand unless the reason mentions high temperature or thermal, in any letter
        // case. A ':remote' process is matched to its package. A non-game cap of 143 and a cap of
        // 0 are not blocked.
        assertEquals(
            listOf(false, false, true, true, false, false),
            listOf(
                RefreshRate144Hook.shouldBlockExternalCap(60f, "com.example.game.category", "fps limit"),
                RefreshRate144Hook.shouldBlockExternalCap(60f, "com.example.game.flag:remote", null),
                RefreshRate144Hook.shouldBlockExternalCap(60f, "com.example.game.flag", "High Temperature"),
                RefreshRate144Hook.shouldBlockExternalCap(90f, "com.example.game.category", "THERMAL cap"),
                RefreshRate144Hook.shouldBlockExternalCap(143f, "com.example.nogame", null),
                RefreshRate144Hook.shouldBlockExternalCap(0f, "com.example.nogame", null),
            ),
        )
    }

    @Test
    fun settingsObserverReadsTheSettingBeforeAndThePickModeAfterTheStockHandler() {
        loadPackages("android")
        val policy = policy()
        policy.setMode(3)
        policy.setMode(4)

        // Removing the setting after index 4 leaves the extreme flag on, while mMaxRate is 120 and
        // the pick mode reads 8.
        policy.setMode(null)

        assertEquals(8, policy.mSettingsObserver.mCurrentPickMode)
        assertEquals(120f, policy.mMaxRate)
        assertTrue(RefreshRate144Hook.sExtremeMode)
    }

    @Test
    fun keyguardMarkerRaisesOnlyA120PickShownOnTheKeyguard() {
        loadPackages("android")
        val policy = policy()
        policy.setMode(4)
        val pick = policy.PickRefreshRateData()

        // Off the keyguard, no marker is added and id 3 stays 3.
        assertEquals(listOf(3, 3), listOf(pick.getNormalModePickPreferredId(3, false), pick.mLastPickPreferredId))
        assertEquals("rateId:3", policy.mDebugInfo.toString())
        // On the keyguard the marker is appended, but id 1 is not raised; only id 3 becomes 4, as
        // the snapshot shows.
        assertEquals(listOf(1, 1), listOf(pick.getNormalModePickPreferredId(1, true), pick.mLastPickPreferredId))
        assertEquals("rateId:1;keyguardShown:1", policy.mDebugInfo.toString())
    }

    @Test
    fun appSwitchLowTargetIsRaisedTo120OnlyUnderATopAbove120() {
        loadPackages("com.android.settings")

        // The low target becomes 120 only when the top target is above 120, and equal targets
        // collapse to one.
        assertArrayEquals(intArrayOf(144, 120), ScreenRefreshUtils.getAppSwitchTargets(144, 60))
        assertArrayEquals(intArrayOf(120, 60), ScreenRefreshUtils.getAppSwitchTargets(120, 60))
        assertArrayEquals(intArrayOf(60), ScreenRefreshUtils.getAppSwitchTargets(60, 60))
    }
}
