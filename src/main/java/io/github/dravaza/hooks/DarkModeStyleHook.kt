/*
 * In the Settings process, makes every overload of SysFeatureUtils.isSupportDarkModeStyle return
 * true after the stock call, whatever its arguments. A missing class is logged and leaves Settings
 * as it was.
 */
package io.github.dravaza.hooks

import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.XposedHelpers

/**
 * Offers the ROM's dark-mode styles (enhanced, medium, gentle) in Settings where the stock
 * feature check hides them.
 */
object DarkModeStyleHook {

    private const val TAG = "DravaZa:DarkModeStyle"

    fun init(classLoader: ClassLoader) {
        try {
            val cls = XposedHelpers.findClass("com.oplus.settings.utils.SysFeatureUtils", classLoader)
            XposedBridge.hookAllMethods(cls, "isSupportDarkModeStyle", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    // Setting the result also replaces any exception the stock method threw.
                    param.result = true
                }
            })
            XposedBridge.log("$TAG: Hooked SysFeatureUtils.isSupportDarkModeStyle -> true")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: SysFeatureUtils failed: ${t.message}")
        }
    }
}
