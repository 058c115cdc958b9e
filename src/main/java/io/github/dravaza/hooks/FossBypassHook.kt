/*
 * Adds a before-hook to every overload of getFossBrightness in system_server that returns the
 * requested level as the result, so the stock FOSS computation never runs. In the tests, a request
 * of 2000 comes back as 2000 instead of the stock 1600.
 */
package io.github.dravaza.hooks

import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.XposedHelpers

/**
 * Keeps the ROM's FOSS display power-saving from dimming or capping the brightness in
 * system_server.
 */
object FossBypassHook {

    private const val TAG = "DravaZa:FossBypass"

    fun init(classLoader: ClassLoader) {
        try {
            val cls = XposedHelpers.findClass("com.android.server.display.OplusFossController", classLoader)
            XposedBridge.hookAllMethods(cls, "getFossBrightness", object : XC_MethodHook() {
                // Setting the result before the call skips the FOSS adjustment, so the requested
                // level (args[0]) goes to the panel unchanged.
                override fun beforeHookedMethod(param: MethodHookParam) {
                    // A first argument that is missing or not an Int lets the stock method run.
                    val level = param.args.getOrNull(0) as? Int ?: return
                    param.result = level
                }
            })
            XposedBridge.log("$TAG: Hooked OplusFossController.getFossBrightness OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: OplusFossController failed: ${t.message}")
        }
    }
}
