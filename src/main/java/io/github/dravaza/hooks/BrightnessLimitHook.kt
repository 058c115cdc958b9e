/*
 * Hooks one method per process with the same after-hook from raiseTo: getManualMaxLevel in
 * system_server and getSliderMax in SystemUI. The two hooks differ only in the name of the field
 * they read. Each init finds its class in the given class loader and logs a failure rather than
 * throwing it, so the other hooks of that process still load.
 */
package io.github.dravaza.hooks

import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.XposedHelpers

/**
 * Lifts the ROM's cap on the manual brightness level to the panel's own maximum, in system_server
 * and on the Quick Settings brightness slider, so the whole range of the panel is reachable.
 */
object BrightnessLimitHook {

    private const val TAG = "DravaZa:BrightnessLimit"

    fun init(classLoader: ClassLoader) {
        try {
            val cls = XposedHelpers.findClass(
                "com.android.server.display.OplusDisplayBrightnessLimit", classLoader
            )
            XposedBridge.hookAllMethods(cls, "getManualMaxLevel", raiseTo("mPanelMaxLevel"))
            XposedBridge.log("$TAG: Hooked OplusDisplayBrightnessLimit.getManualMaxLevel OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: OplusDisplayBrightnessLimit failed: ${t.message}")
        }
    }

    fun initSystemUI(classLoader: ClassLoader) {
        try {
            val cls = XposedHelpers.findClass(
                "com.oplus.systemui.qs.brightness.OplusBrightnessSliderController", classLoader
            )
            XposedBridge.hookAllMethods(cls, "getSliderMax", raiseTo("mPanelMax"))
            XposedBridge.log("$TAG: Hooked OplusBrightnessSliderController.getSliderMax OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: OplusBrightnessSliderController failed: ${t.message}")
        }
    }

    /**
     * Replaces the returned maximum with the instance's panel maximum. A result that is already
     * higher, or a missing field, keeps the stock result.
     */
    private fun raiseTo(panelMaxField: String) = object : XC_MethodHook() {
        override fun afterHookedMethod(param: MethodHookParam) {
            // A null result, as when the stock method threw, or a non-Int result is left as it is.
            val stock = param.result as? Int ?: return
            val panelMax = runCatching {
                XposedHelpers.getIntField(param.thisObject, panelMaxField)
            }.getOrNull() ?: return
            // A stock 2047 with a panel maximum of 4095 becomes 4095; a stock 5000 stays 5000.
            if (panelMax > stock) param.result = panelMax
        }
    }
}
