/*
 * Runs in the settings provider's process and hooks the check that guards writes to system
 * settings. The before-hook lets a call through only when the setting name is one of
 * ConfigManager's keys and the calling package is the module's. Both are read defensively, and any
 * failure falls back to the stock check.
 */
package io.github.dravaza.hooks

import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.XposedHelpers
import io.github.dravaza.ConfigManager

/**
 * Lets the module's own package write its keys to the system settings store, which the settings
 * provider refuses to an ordinary third-party app. Every other caller and key keeps the stock
 * check.
 */
object SettingsProviderHook {

    private const val TAG = "DravaZa:SettingsProvider"
    /**
     * This is compared with getCallingPackage, so it must equal the package the module's app runs
     * as.
     */
    private const val MODULE_PACKAGE = "io.github.dravaza"
    /**
     * Must list every key ConfigManager writes, or that write stays under the stock check.
     */
    private val MODULE_KEYS = setOf(
        ConfigManager.KEY_AOD_BRIGHTNESS_SCALE,
        ConfigManager.KEY_COLOR_BALL_STATE,
    )

    fun init(classLoader: ClassLoader) {
        try {
            val cls = XposedHelpers.findClass("com.android.providers.settings.SettingsProvider", classLoader)
            XposedBridge.hookAllMethods(
                cls, "enforceRestrictedSystemSettingsMutationForCallingPackage",
                object : XC_MethodHook() {
                    // Setting the result before the call skips the stock check for this write only.
                    override fun beforeHookedMethod(param: MethodHookParam) {
                        val name = param.args.getOrNull(0) as? String ?: return
                        if (name !in MODULE_KEYS) return
                        val caller = runCatching {
                            // A reflection failure gives null, which never equals MODULE_PACKAGE.
                            XposedHelpers.callMethod(param.thisObject, "getCallingPackage") as? String
                        }.getOrNull()
                        // null is the result of a void method, so the check returns without
                        // running.
                        if (caller == MODULE_PACKAGE) param.result = null
                    }
                }
            )
            XposedBridge.log("$TAG: Hooked SettingsProvider system settings check OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: SettingsProvider failed: ${t.message}")
        }
    }
}
