/*
 * Forces a 144Hz top refresh rate by installing Xposed hooks on display-policy classes in
 * system_server and on the Settings app. initSystemServer and initSettings each install a fixed
 * list of hooks, and every installer catches and logs its own failure, so a missing class or
 * method disables only that hook. The shared sExtremeMode flag is kept in step with the
 * refresh-rate setting by the settings-observer hook, and most system-side hooks read it: when it
 * is off they leave behaviour alone; when it is on they turn 120Hz rate ids into 144Hz, drop or
 * raise low votes, and cancel thermal, DC and low-rate caps. The Settings-side hooks never read
 * the flag.
 */
package io.github.dravaza.hooks

import android.content.pm.ApplicationInfo
import android.provider.Settings
import android.util.SparseArray
import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.XposedHelpers
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

/**
 * All state is held in this singleton, so hooks installed in one process share the flag, the last
 * suppression log line and the game-package cache.
 */
object RefreshRate144Hook {

    private const val TAG = "DravaZa:RefreshRate144"

    /**
     * Hooked methods deal in two units: rate ids (small ints such as RATE_ID_120 and RATE_ID_144)
     * and rates in Hz as floats. The constants below keep them apart.
     */
    private const val RATE_144 = 144f
    private const val RATE_ID_144 = 4
    private const val RATE_ID_120 = 3

    private const val REFRESH_RATE_SETTING = "oplus_customize_screen_refresh_rate"
    private const val SETTING_INDEX_EXTREME = 4
    private const val SETTING_MODE_EXTREME = 8

    /**
     * Volatile because it is written from whatever thread delivers setting changes and read from
     * display-policy and broadcast threads. Only updateExtremeMode writes it.
     */
    @Volatile
    var sExtremeMode = false
        private set

    /**
     * Static Vote factories resolved in hookRefreshRateCore. They stay null if that lookup throws,
     * and raiseVoteTo144 then returns the vote unchanged.
     */
    private var sVoteForRateAndMin: Method? = null
    private var sVoteForRateAndSource: Method? = null

    /**
     * Installation order does not matter for correctness, since each hook only reads sExtremeMode
     * when it fires. The flag starts false until the observer first reports the extreme setting.
     */
    fun initSystemServer(classLoader: ClassLoader) {
        hookSettingsObserver(classLoader)
        hookOplusRefreshRateConfigs(classLoader)
        hookPreferredRefreshRateData(classLoader)
        hookOplusRefreshRatePolicyImpl(classLoader)
        hookUnlockRefresh(classLoader)
        hookPickRefreshRateData(classLoader)
        hookRefreshRateCore(classLoader)
        hookDCController(classLoader)
        hookLowRefreshRate(classLoader)
        hookExternalRefreshRateManager(classLoader)
        hookOplusFeatureConfigManager(classLoader)
    }

    fun initSettings(classLoader: ClassLoader) {
        hookScreenRefreshUtils(classLoader)
        hookExtremeRefreshUtils(classLoader)
        hookSysFeatureUtils(classLoader)
    }

    /**
     * The before-hook reads the raw secure setting and the after-hook reads the pick mode the
     * original method computed. Because the after-hook runs later, its value decides the flag
     * whenever its field read succeeds.
     */
    private fun hookSettingsObserver(cl: ClassLoader) {
        try {
            XposedBridge.hookAllMethods(
                XposedHelpers.findClass(
                    "com.android.server.wm.OplusRefreshRatePolicyImpl\$SettingsObserver", cl
                ),
                "onRefreshRateSettingChange",
                object : XC_MethodHook() {
                    override fun beforeHookedMethod(param: MethodHookParam) {
                        // runCatching keeps a failed field read or settings lookup from reaching
                        // the hooked method. The flag simply keeps its previous value.
                        runCatching {
                            val ctx = XposedHelpers.getObjectField(
                                param.thisObject, "mContext"
                            ) as android.content.Context
                            // A missing setting defaults to 0, which is not SETTING_INDEX_EXTREME,
                            // so an unset device starts outside extreme mode.
                            val index = Settings.Secure.getInt(
                                ctx.contentResolver, REFRESH_RATE_SETTING, 0
                            )
                            updateExtremeMode(index == SETTING_INDEX_EXTREME)
                        }
                    }

                    override fun afterHookedMethod(param: MethodHookParam) {
                        runCatching {
                            val pickMode = XposedHelpers.getIntField(param.thisObject, "mCurrentPickMode")
                            updateExtremeMode(pickMode == SETTING_MODE_EXTREME)
                        }
                    }
                }
            )
            XposedBridge.log("$TAG: Hooked SettingsObserver.onRefreshRateSettingChange OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: SettingsObserver failed: ${t.message}")
        }
    }

    /**
     * Only a real change logs and resets sLastSuppressed, so the next filterVotes pass logs its
     * suppression list again even if it matches the list from before the toggle.
     */
    fun updateExtremeMode(extreme: Boolean) {
        if (sExtremeMode != extreme) {
            sExtremeMode = extreme
            sLastSuppressed = ""
            XposedBridge.log("$TAG: extreme 144Hz mode = $extreme")
        }
    }

    private fun hookOplusRefreshRateConfigs(cl: ClassLoader) {
        try {
            val clazz = XposedHelpers.findClass("com.android.server.wm.OplusRefreshRateConfigs", cl)
            XposedBridge.hookAllMethods(clazz, "getDefaultRateId", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    // The first argument is taken as the pick mode. This hook does not read the
                    // flag, so pick mode 8 maps to rate id 4 even before the observer has fired.
                    val pickMode = param.args.getOrNull(0) as? Int ?: return
                    if (pickMode == SETTING_MODE_EXTREME) {
                        param.result = RATE_ID_144
                    }
                }
            })
            XposedBridge.hookAllMethods(clazz, "getDefaultMaxRate", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    // getDefaultMaxRate returns a rate in Hz, not an id, hence the float constant.
                    if (sExtremeMode) param.result = RATE_144
                }
            })
            XposedBridge.log("$TAG: Hooked OplusRefreshRateConfigs OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: OplusRefreshRateConfigs failed: ${t.message}")
        }
    }

    private fun hookPreferredRefreshRateData(cl: ClassLoader) {
        try {
            val clazz = XposedHelpers.findClass(
                "com.android.server.wm.OplusRefreshRateConstants\$PreferredRefreshRateData", cl
            )
            XposedBridge.hookAllMethods(clazz, "getPreferredRefreshRateId", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    // The setting index is taken from the last argument, whatever the overload's
                    // arity. For example, index 4 with original result 3 becomes 4, and any other
                    // index leaves the result as computed.
                    val settingIndex = param.args.lastOrNull() as? Int ?: return
                    if (settingIndex == SETTING_INDEX_EXTREME && param.result as? Int == RATE_ID_120) {
                        param.result = RATE_ID_144
                    }
                }
            })
            XposedBridge.log("$TAG: Hooked PreferredRefreshRateData OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: PreferredRefreshRateData failed: ${t.message}")
        }
    }

    private fun hookOplusRefreshRatePolicyImpl(cl: ClassLoader) {
        try {
            val clazz = XposedHelpers.findClass("com.android.server.wm.OplusRefreshRatePolicyImpl", cl)

            // Local helper that installs the same after-hook on several methods: with the flag on,
            // a result of rate id 3 becomes 4, and every other id is left alone.
            fun raise120To144(methodName: String) {
                XposedBridge.hookAllMethods(clazz, methodName, object : XC_MethodHook() {
                    override fun afterHookedMethod(param: MethodHookParam) {
                        if (sExtremeMode && param.result as? Int == RATE_ID_120) {
                            param.result = RATE_ID_144
                        }
                    }
                })
            }

            raise120To144("getKeyguardRefreshRateId")
            raise120To144("getMaxRateIdInLimit144")

            // Limited to a single window: only the system UI notification shade, and only when the
            // original lookup gave the 120Hz id, is lifted to 144Hz. Every other package or
            // activity keeps its id.
            XposedBridge.hookAllMethods(clazz, "getPkgRefreshRateId", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    if (!sExtremeMode) return
                    if (param.result as? Int != RATE_ID_120) return
                    val pkg = param.args.getOrNull(0) as? String ?: return
                    val activity = param.args.getOrNull(1) as? String ?: return
                    if (pkg == "com.android.systemui" && activity == "NotificationShade") {
                        param.result = RATE_ID_144
                    }
                }
            })

            XposedBridge.hookAllMethods(
                clazz, "setHighTemperatureStatusWithoutUpdate",
                object : XC_MethodHook() {
                    // Rewrites the status argument before the original runs, so the policy records
                    // status 0 instead of a high-temperature state. The rate id argument is only
                    // logged.
                    override fun beforeHookedMethod(param: MethodHookParam) {
                        if (!sExtremeMode) return
                        val status = param.args.getOrNull(0) as? Int ?: return
                        if (status != 0) {
                            XposedBridge.log("$TAG: suppress high temperature limit, rateId=${param.args.getOrNull(1)}")
                            param.args[0] = 0
                        }
                    }
                }
            )

            XposedBridge.log("$TAG: Hooked OplusRefreshRatePolicyImpl OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: OplusRefreshRatePolicyImpl failed: ${t.message}")
        }
    }

    /**
     * Hooks the same policy class as hookOplusRefreshRatePolicyImpl but only onSystemReady, where
     * the context and handler fields are available for registering a receiver.
     */
    private fun hookUnlockRefresh(cl: ClassLoader) {
        try {
            val clazz = XposedHelpers.findClass("com.android.server.wm.OplusRefreshRatePolicyImpl", cl)
            XposedBridge.hookAllMethods(clazz, "onSystemReady", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    val thisObj = param.thisObject
                    val ctx = XposedHelpers.getObjectField(thisObj, "mContext") as android.content.Context
                    val handler = XposedHelpers.getObjectField(thisObj, "mHandler") as android.os.Handler

                    // The flag is checked when the broadcast arrives and again in boostAfterUnlock
                    // when each delayed post runs, so turning extreme mode off between the two
                    // cancels the remaining boosts.
                    val receiver = object : android.content.BroadcastReceiver() {
                        override fun onReceive(c: android.content.Context, intent: android.content.Intent) {
                            if (!sExtremeMode) return
                            // Six boosts at 0, 150, 350, 600, 900 and 1300 ms after each screen-on
                            // or user-present broadcast, so the boost is applied again while the
                            // unlock transition settles.
                            UNLOCK_BOOST_DELAYS_MS.forEach { delay ->
                                handler.postDelayed({ boostAfterUnlock(thisObj) }, delay)
                            }
                        }
                    }
                    val filter = android.content.IntentFilter().apply {
                        addAction(android.content.Intent.ACTION_SCREEN_ON)
                        addAction(android.content.Intent.ACTION_USER_PRESENT)
                    }
                    // Passing the policy's handler delivers onReceive on that handler's thread,
                    // the same one the delayed boosts are posted to.
                    ctx.registerReceiver(receiver, filter, null, handler)
                    XposedBridge.log("$TAG: unlock refresh receiver registered")
                }
            })
            XposedBridge.log("$TAG: Hooked unlock refresh OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: unlock refresh failed: ${t.message}")
        }
    }

    /**
     * Asks the policy to apply its app-switch boost to whichever activity is on top. Any
     * reflection failure is logged instead of thrown.
     */
    fun boostAfterUnlock(policyImpl: Any) {
        if (!sExtremeMode) return
        runCatching {
            val displayContent = XposedHelpers.getObjectField(policyImpl, "mDisplayContent")
            val wmService = XposedHelpers.getObjectField(policyImpl, "mWmService")
            val lock = XposedHelpers.getObjectField(wmService, "mGlobalLock")
            // topRunningActivity is called while holding the window manager's global lock. If it
            // returns null, the non-local return leaves the method without boosting.
            synchronized(lock) {
                val topActivity = XposedHelpers.callMethod(displayContent, "topRunningActivity") ?: return
                XposedHelpers.callMethod(policyImpl, "startAppSwitchBoost", topActivity)
            }
        }.onFailure { t ->
            XposedBridge.log("$TAG: refresh boost after unlock failed: ${t.message}")
        }
    }

    private fun hookPickRefreshRateData(cl: ClassLoader) {
        try {
            val clazz = XposedHelpers.findClass(
                "com.android.server.wm.OplusRefreshRatePolicyImpl\$PickRefreshRateData", cl
            )

            XposedBridge.hookAllMethods(clazz, "getNormalModePickPreferredId", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    if (!sExtremeMode) return
                    if (param.result as? Int != RATE_ID_120) return
                    runCatching {
                        // this$0 is the outer policy instance, which owns the debug buffer the
                        // pick logic appends to.
                        val owner = XposedHelpers.getObjectField(param.thisObject, "this\$0") ?: return
                        val debug = XposedHelpers.getObjectField(owner, "mDebugInfo") as? StringBuilder ?: return
                        // Only picks whose debug trail ends in the keyguard marker with id 3 are
                        // promoted. The last character is swapped for the 144Hz id, so
                        // ";keyguardShown:3" becomes ";keyguardShown:4". mLastPickPreferredId is
                        // set as well so the stored pick matches the returned one.
                        val marker = ";keyguardShown:3"
                        if (debug.endsWith(marker)) {
                            debug.setLength(debug.length - 1)
                            debug.append(RATE_ID_144)
                            XposedHelpers.setIntField(param.thisObject, "mLastPickPreferredId", RATE_ID_144)
                            param.result = RATE_ID_144
                        }
                    }
                }
            })

            XposedBridge.hookAllMethods(clazz, "getSpecialLowRefreshRateId", object : XC_MethodHook() {
                override fun beforeHookedMethod(param: MethodHookParam) {
                    // Setting a result in a before-hook skips the original method. Returning the
                    // second argument passes the incoming rate through without the special-low or
                    // float/zoom window adjustment.
                    if (sExtremeMode) param.result = param.args[1]
                }
            })
            XposedBridge.hookAllMethods(clazz, "adjustRefreshForFloatAndZoomWindow", object : XC_MethodHook() {
                override fun beforeHookedMethod(param: MethodHookParam) {
                    if (sExtremeMode) param.result = param.args[1]
                }
            })
            XposedBridge.hookAllMethods(clazz, "dontUpdateRefreshRate", object : XC_MethodHook() {
                override fun beforeHookedMethod(param: MethodHookParam) {
                    // Forcing false means the policy never skips a refresh-rate update while
                    // extreme mode is on.
                    if (sExtremeMode) param.result = false
                }
            })

            XposedBridge.log("$TAG: Hooked PickRefreshRateData OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: PickRefreshRateData failed: ${t.message}")
        }
    }

    private fun hookRefreshRateCore(cl: ClassLoader) {
        try {
            val core = XposedHelpers.findClass("com.android.server.wm.OplusRefreshRateCore", cl)
            val voteClass = XposedHelpers.findClass("com.android.server.wm.OplusRefreshRateCore\$Vote", cl)
            // Both overloads are resolved up front. If either is missing, findMethodExact throws,
            // and none of the core hooks below are installed.
            sVoteForRateAndMin = XposedHelpers.findMethodExact(
                voteClass, "forRefreshRate", Float::class.javaPrimitiveType, Float::class.javaPrimitiveType
            )
            sVoteForRateAndSource = XposedHelpers.findMethodExact(
                voteClass, "forRefreshRate", Float::class.javaPrimitiveType, String::class.java
            )

            XposedBridge.hookAllMethods(core, "getPerfectRefreshRate", object : XC_MethodHook() {
                override fun beforeHookedMethod(param: MethodHookParam) {
                    if (!sExtremeMode) return
                    val votes = param.args[0] as? SparseArray<*> ?: return
                    // Replaces the vote array before the original picks a rate, so it only ever
                    // sees the filtered and raised votes.
                    param.args[0] = filterVotes(votes)
                }
            })

            // Recomputes the highest active priority with the same isSuppressed test filterVotes
            // uses, so a dropped vote cannot still count as the top priority. Starting at 0 means
            // that if every positive-priority vote is suppressed, the result is 0.
            XposedBridge.hookAllMethods(core, "getCurMaxVotePriority", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    if (!sExtremeMode) return
                    val votes = XposedHelpers.getObjectField(param.thisObject, "mActiveVotes") as? SparseArray<*> ?: return
                    var maxPriority = 0
                    for (i in 0 until votes.size()) {
                        val priority = votes.keyAt(i)
                        if (priority > maxPriority && !isSuppressed(priority, votes.valueAt(i))) {
                            maxPriority = priority
                        }
                    }
                    param.result = maxPriority
                }
            })

            XposedBridge.log("$TAG: Hooked OplusRefreshRateCore OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: OplusRefreshRateCore failed: ${t.message}")
        }
    }

    /**
     * A null vote counts as 0Hz.
     */
    private fun voteRate(vote: Any?): Float =
        if (vote == null) 0f else XposedHelpers.getFloatField(vote, "mRefreshRate")

    // Votes below 119Hz outside the kept priorities are dropped entirely.
    fun isSuppressed(priority: Int, vote: Any?): Boolean =
        vote != null && priority !in KEEP_AS_IS_PRIORITIES && voteRate(vote) < 119f

    /**
     * Sorts each entry into one of four cases, checked in order. Null votes and kept priorities
     * pass untouched. Suppressed votes are dropped and recorded as "priority@rate". Votes below
     * 143Hz are rebuilt at 144Hz. Everything else passes. For example, with a priority not in the
     * kept set, a 60Hz vote is dropped, a 120Hz vote becomes 144Hz and a 144Hz vote is kept.
     */
    fun filterVotes(votes: SparseArray<*>): SparseArray<Any?> {
        val builder = StringBuilder()
        // The copy is sized to the input and never modifies the caller's array.
        val filtered = SparseArray<Any?>(votes.size())
        for (i in 0 until votes.size()) {
            val priority = votes.keyAt(i)
            val vote = votes.valueAt(i)
            when {
                vote == null || priority in KEEP_AS_IS_PRIORITIES -> {
                    filtered.put(priority, vote)
                }
                isSuppressed(priority, vote) -> {
                    builder.append(priority).append('@').append(voteRate(vote)).append(' ')
                }
                voteRate(vote) < LIMIT_144_THRESHOLD -> {
                    filtered.put(priority, raiseVoteTo144(vote))
                }
                else -> {
                    filtered.put(priority, vote)
                }
            }
        }
        // The log line is emitted only when the suppressed set differs from the previous pass.
        // When nothing is dropped the string is empty, so nothing is logged, but it is still
        // stored so a later non-empty set logs again.
        val suppressed = builder.toString()
        if (suppressed != sLastSuppressed) {
            sLastSuppressed = suppressed
            if (suppressed.isNotEmpty()) {
                XposedBridge.log("$TAG: suppress refresh rate votes [ $suppressed]")
            }
        }
        return filtered
    }

    /**
     * Builds a new vote through the static factory instead of mutating the original. Any failure,
     * a missing factory or a null factory result returns the original vote.
     */
    private fun raiseVoteTo144(vote: Any): Any {
        return runCatching {
            val curRate = XposedHelpers.getFloatField(vote, "mRefreshRate")
            val minRate = XposedHelpers.getFloatField(vote, "mMinRefreshRate")
            val source = XposedHelpers.getObjectField(vote, "mRequestSource") as? String
            when {
                // A vote with a request source is rebuilt as (144, source), which drops its
                // minimum rate.
                source != null -> {
                    val m = sVoteForRateAndSource ?: return vote
                    m.invoke(null, RATE_144, source) ?: vote
                }
                else -> {
                    // If the minimum is within 1Hz of the current rate, it is lifted too. For
                    // example, 120 with min 120 becomes 144 with min 144, while 120 with min 60
                    // becomes 144 with min 60.
                    val min = if (abs(minRate - curRate) < 1f) RATE_144 else minRate
                    val m = sVoteForRateAndMin ?: return vote
                    m.invoke(null, RATE_144, min) ?: vote
                }
            }
        }.getOrDefault(vote)
    }

    private fun hookDCController(cl: ClassLoader) {
        try {
            XposedBridge.hookAllMethods(
                XposedHelpers.findClass("com.android.server.wm.OplusRefreshRateDCController", cl),
                "getDCLimitRefreshRateId",
                object : XC_MethodHook() {
                    override fun beforeHookedMethod(param: MethodHookParam) {
                        // Returning the first argument skips the DC limit and hands back the
                        // requested rate id unchanged.
                        if (sExtremeMode) param.result = param.args[0]
                    }
                }
            )
            XposedBridge.log("$TAG: Hooked OplusRefreshRateDCController OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: OplusRefreshRateDCController failed: ${t.message}")
        }
    }

    private fun hookLowRefreshRate(cl: ClassLoader) {
        try {
            val clazz = XposedHelpers.findClass("com.android.server.wm.OplusLowRefreshRate", cl)
            XposedBridge.hookAllMethods(clazz, "setFps", object : XC_MethodHook() {
                override fun beforeHookedMethod(param: MethodHookParam) {
                    // The first argument must be a boxed Float, otherwise the call proceeds
                    // untouched. Any positive low-rate request is rewritten to 0 before the
                    // original runs.
                    val fps = param.args.getOrNull(0) as? Float ?: return
                    if (sExtremeMode && fps > 0f) {
                        XposedBridge.log("$TAG: suppress low refresh rate $fps for ${param.args.getOrNull(1)}")
                        param.args[0] = 0f
                    }
                }
            })
            XposedBridge.log("$TAG: Hooked OplusLowRefreshRate OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: OplusLowRefreshRate failed: ${t.message}")
        }
    }

    private fun hookExternalRefreshRateManager(cl: ClassLoader) {
        try {
            val mgr = XposedHelpers.findClass("com.oplus.vrr.OPlusExternalRefreshRateManager", cl)

            // Arguments are read by position: rate, process name, and at index 3 a description.
            // Index 2 is not used.
            XposedBridge.hookAllMethods(mgr, "addFRTCFrameRate", object : XC_MethodHook() {
                override fun beforeHookedMethod(param: MethodHookParam) {
                    val rate = param.args.getOrNull(0) as? Float ?: return
                    val proc = param.args.getOrNull(1) as? String
                    val desc = param.args.getOrNull(3) as? String
                    if (shouldBlockExternalCap(rate, proc, desc)) {
                        XposedBridge.log("$TAG: block FRTC $rate for $proc ($desc)")
                        // A blocked cap is not cancelled. It is passed on with rate 0 so the
                        // manager still records the call.
                        param.args[0] = 0f
                    }
                }
            })

            XposedBridge.hookAllMethods(mgr, "addCVTFrameRate", object : XC_MethodHook() {
                override fun beforeHookedMethod(param: MethodHookParam) {
                    val rate = param.args.getOrNull(0) as? Int ?: return
                    val proc = param.args.getOrNull(1) as? String
                    // CVT rates arrive as Int and are compared as floats against the same
                    // threshold, without a description, so only the game-package test can spare
                    // them.
                    if (shouldBlockExternalCap(rate.toFloat(), proc, null)) {
                        XposedBridge.log("$TAG: block CVT $rate for $proc")
                        param.args[0] = 0
                    }
                }
            })

            XposedBridge.log("$TAG: Hooked OPlusExternalRefreshRateManager OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: OPlusExternalRefreshRateManager failed: ${t.message}")
        }
    }

    /**
     * Never blocks outside extreme mode, for non-positive rates, or for rates of 143Hz and up.
     * Inside that range, a description containing "temperature" or "thermal" in any case always
     * blocks. Otherwise only non-game processes are blocked: a 60Hz cap from a game package
     * passes, the same cap from any other package is blocked.
     */
    fun shouldBlockExternalCap(rate: Float, proc: String?, desc: String?): Boolean {
        if (!sExtremeMode || rate <= 0f || rate >= LIMIT_144_THRESHOLD) return false
        val isThermal = desc?.lowercase()?.let {
            "temperature" in it || "thermal" in it
        } ?: false
        return isThermal || !isGamePackage(proc)
    }

    private fun isGamePackage(proc: String?): Boolean {
        // Drops any ":subprocess" suffix, so "pkg:render" is looked up as "pkg". A null or empty
        // name counts as not a game.
        val pkg = proc?.substringBefore(':')?.takeIf { it.isNotEmpty() } ?: return false
        sGamePkgCache[pkg]?.let { return it }
        // Uses the system context of the current ActivityThread, so the lookup works from inside
        // the hooked service. A package that cannot be resolved counts as not a game.
        val isGame = runCatching {
            val at = XposedHelpers.callStaticMethod(
                XposedHelpers.findClass("android.app.ActivityThread", null),
                "currentActivityThread"
            )
            val ctx = XposedHelpers.callMethod(at, "getSystemContext") as android.content.Context
            val ai = ctx.packageManager.getApplicationInfo(pkg, 0)
            ai.category == ApplicationInfo.CATEGORY_GAME ||
                (ai.flags and ApplicationInfo.FLAG_IS_GAME) != 0
        }.getOrDefault(false)
        // The result is cached for the process lifetime, including false results. If another
        // thread cached the package first, putIfAbsent returns that value and both callers agree.
        return sGamePkgCache.putIfAbsent(pkg, isGame) ?: isGame
    }

    private fun hookOplusFeatureConfigManager(cl: ClassLoader) {
        try {
            val clazz = XposedHelpers.findClass("com.oplus.content.OplusFeatureConfigManager", cl)
            XposedBridge.hookAllMethods(clazz, "hasFeature", object : XC_MethodHook() {
                override fun beforeHookedMethod(param: MethodHookParam) {
                    // Only this one feature name is forced on. Any other query runs the original
                    // hasFeature.
                    if (param.args.getOrNull(0) == EXTREME_HIGH_REFRESH_FEATURE) {
                        param.result = true
                    }
                }
            })
            XposedBridge.log("$TAG: Hooked OplusFeatureConfigManager(app_extreme_high_refresh) OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: OplusFeatureConfigManager failed: ${t.message}")
        }
    }

    private fun hookScreenRefreshUtils(cl: ClassLoader) {
        try {
            val clazz = XposedHelpers.findClass("com.oplus.settings.feature.display.ScreenRefreshUtils", cl)
            XposedBridge.hookAllMethods(clazz, "getExtremeRefreshLevelRate", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    // Settings-side hooks override results unconditionally, since the Settings
                    // process does not see sExtremeMode changes made in system_server.
                    param.result = 144
                }
            })
            XposedBridge.hookAllMethods(clazz, "checkMaxRefreshSupport", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    param.result = false
                }
            })
            XposedBridge.hookAllMethods(clazz, "isRefreshChoiceSupport", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    param.result = true
                }
            })
            XposedBridge.hookAllMethods(clazz, "getAppSwitchTargets", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    val targets = param.result as? IntArray ?: return
                    // Raises a sub-120 second target to 120 when the first is above 120, so [144,
                    // 60] becomes [144, 120]. Any entries beyond the second are dropped from the
                    // new array.
                    if (targets.size >= 2 && targets[0] > 120 && targets[1] < 120) {
                        param.result = intArrayOf(targets[0], 120)
                    }
                }
            })
            XposedBridge.log("$TAG: Hooked ScreenRefreshUtils OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: ScreenRefreshUtils failed: ${t.message}")
        }
    }

    private fun hookExtremeRefreshUtils(cl: ClassLoader) {
        try {
            val clazz = XposedHelpers.findClass(
                "com.android.settings.development.extremerefresh.ExtremeRefreshUtils", cl
            )
            XposedBridge.hookAllMethods(clazz, "getOverrideRefreshRate", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    // Compares the boxed first argument with 144. Any other requested rate keeps
                    // the original result.
                    if (param.args.getOrNull(0) == 144) param.result = 144
                }
            })
            XposedBridge.log("$TAG: Hooked ExtremeRefreshUtils OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: ExtremeRefreshUtils failed: ${t.message}")
        }
    }

    private fun hookSysFeatureUtils(cl: ClassLoader) {
        try {
            val clazz = XposedHelpers.findClass("com.oplus.settings.utils.SysFeatureUtils", cl)
            XposedBridge.hookAllMethods(
                clazz,
                "isDisableScreenHighRefreshChoiceSupport",
                object : XC_MethodHook() {
                    override fun afterHookedMethod(param: MethodHookParam) {
                        param.result = false
                    }
                }
            )
            XposedBridge.log("$TAG: Hooked SysFeatureUtils OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: SysFeatureUtils failed: ${t.message}")
        }
    }

    private const val EXTREME_HIGH_REFRESH_FEATURE =
        "oplus.software.performance.app_extreme_high_refresh"

    /**
     * Threshold of 143Hz: rates below it count as under the 144Hz limit, while rates within 1Hz of
     * 144 are left as they are.
     */
    private const val LIMIT_144_THRESHOLD = RATE_144 - 1f

    // Vote priorities that are passed through without filtering.
    private val KEEP_AS_IS_PRIORITIES = setOf(0, 10, 25, 70, 100, 110, 121)

    /**
     * Last logged suppression list. It is shared across all filterVotes calls and reset by
     * updateExtremeMode.
     */
    @Volatile
    private var sLastSuppressed = ""

    /**
     * Concurrent map because isGamePackage can run on several binder threads at once.
     */
    private val sGamePkgCache = ConcurrentHashMap<String, Boolean>()

    /**
     * Offsets in ms for the repeated post-unlock boosts. Each broadcast posts one runnable per
     * entry.
     */
    private val UNLOCK_BOOST_DELAYS_MS = longArrayOf(0L, 150L, 350L, 600L, 900L, 1300L)
}
