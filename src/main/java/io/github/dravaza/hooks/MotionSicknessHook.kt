/*
 * Makes the motion sickness relief settings screen show both mode choices and keep them in line
 * with the stored mode, by hooking three methods of its fragment class. After initPreferences
 * runs, both mode preferences are made visible. initViews is replaced outright: it reads the
 * relief state and calls updateModePreferences and then updateForceOffState. After
 * updateModePreferences runs, a second hook sets the check, enabled and visible states. Every
 * error is logged and never rethrown into the hooked app.
 */
package io.github.dravaza.hooks

import android.content.Context
import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XC_MethodHook.MethodHookParam
import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.XposedHelpers

object MotionSicknessHook {

    private const val TAG = "DravaZa:MotionSickness"

    /**
     * If findClass fails, the catch below logs it and none of the three hooks is installed.
     */
    fun initSettings(classLoader: ClassLoader) {
        // Hook MotionSicknessReliefSettingFragment
        try {
            val fragmentClass = XposedHelpers.findClass(
                "com.oplus.settings.feature.motionsickness.MotionSicknessReliefSettingFragment",
                classLoader,
            )
            // Force both mode preferences visible after initPreferences
            XposedBridge.hookAllMethods(fragmentClass, "initPreferences", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    try {
                        // Both fields are read by name, and a null field is skipped so the other
                        // preference can still be shown.
                        val carMoves = XposedHelpers.getObjectField(param.thisObject, "mCarMovesMarkPreference")
                        val permanent = XposedHelpers.getObjectField(param.thisObject, "mPermanentMarkPreference")
                        if (carMoves != null) XposedHelpers.callMethod(carMoves, "setVisible", true)
                        if (permanent != null) XposedHelpers.callMethod(permanent, "setVisible", true)
                    } catch (e: Throwable) { XposedBridge.log("$TAG: initPreferences post-hook error: ${e.message}") }
                }
            })
            // Replace initViews entirely: only update the mode preferences and the force-off state.
            XposedBridge.hookAllMethods(fragmentClass, "initViews", object : XC_MethodHook() {
                override fun beforeHookedMethod(param: MethodHookParam) {
                    // Setting the result before the original runs makes Xposed skip its body, so
                    // it stays skipped even if the code below throws.
                    param.result = null
                    try {
                        // With no usable context the method returns and the view is left without
                        // mode updates, because the original body has been skipped.
                        val ctx = XposedHelpers.getObjectField(param.thisObject, "mContext") as? Context ?: return
                        val state = XposedHelpers.callStaticMethod(
                            param.thisObject.javaClass, "getMotionSicknessReliefState", ctx,
                        ) as? Int
                        // Only state 1 counts as on, and a missing or non-Int result counts as
                        // off.
                        val switchOn = state == 1
                        XposedHelpers.callMethod(param.thisObject, "updateModePreferences", switchOn)
                        XposedHelpers.callMethod(param.thisObject, "updateForceOffState")
                    } catch (e: Throwable) { XposedBridge.log("$TAG: initViews replacement error: ${e.message}") }
                }
            })
            // Post-process updateModePreferences to set correct check states and enabled/visible
            XposedBridge.hookAllMethods(fragmentClass, "updateModePreferences", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    try {
                        // A missing or non-Boolean argument is treated as false, which disables
                        // both preferences.
                        val switchRuntime = param.args.getOrNull(0) as? Boolean ?: false
                        val ctx = XposedHelpers.getObjectField(param.thisObject, "mContext") as? Context ?: return
                        // A non-Int result becomes -1, so neither preference is checked.
                        val rawMode = XposedHelpers.callStaticMethod(
                            param.thisObject.javaClass, "getMotionSicknessReliefMode", ctx,
                        ) as? Int ?: -1

                        val carMoves = XposedHelpers.getObjectField(param.thisObject, "mCarMovesMarkPreference")
                        val permanent = XposedHelpers.getObjectField(param.thisObject, "mPermanentMarkPreference")
                        // If either preference is null, neither one is changed.
                        if (carMoves != null && permanent != null) {
                            // The two act as a pair: mode 1 checks car moves only, mode 2 checks
                            // permanent only, and any other value leaves both unchecked.
                            XposedHelpers.callMethod(carMoves, "setChecked", rawMode == 1)
                            XposedHelpers.callMethod(permanent, "setChecked", rawMode == 2)
                            // The enabled state follows the switch argument, not the stored mode.
                            XposedHelpers.callMethod(carMoves, "setEnabled", switchRuntime)
                            XposedHelpers.callMethod(permanent, "setEnabled", switchRuntime)
                            XposedHelpers.callMethod(carMoves, "setVisible", true)
                            XposedHelpers.callMethod(permanent, "setVisible", true)
                        }
                    } catch (e: Throwable) { XposedBridge.log("$TAG: updateModePreferences post-hook error: ${e.message}") }
                }
            })
            // This line is reached only if all three hook installs returned without throwing.
            XposedBridge.log("$TAG: Hooked MotionSicknessReliefSettingFragment OK")
        } catch (e: Throwable) {
            XposedBridge.log("$TAG: MotionSicknessReliefSettingFragment failed: ${e.message}")
        }
    }

}
