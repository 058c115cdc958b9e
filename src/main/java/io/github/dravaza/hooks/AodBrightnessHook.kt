package io.github.dravaza.hooks

import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.XposedHelpers
import io.github.dravaza.ConfigManager
import kotlin.math.abs

/**
 * Panoramic AOD brightness patches.
 *
 * Looks up the current nit value in the controller's stock nit table, scales
 * that table entry by the configured gain and recomputes the hardware
 * backlight level from it, capped by the current screen brightness.
 */
object AodBrightnessHook {

    private const val TAG = "DravaZa:AodBrightness"
    private const val CONTROLLER =
        "com.oplus.systemui.aod.sensor.backlight.OplusPanoramicAODLightController"

    // Entries of getAodBrightnessNit are compared against the current nit after
    // division by this factor.
    private const val STOCK_NIT_DIVISOR = 1.6f

    /**
     * Both are set in init before any hook is installed, so adjust can rely on them whenever a
     * hook calls it.
     */
    private var sControllerCls: Class<*>? = null
    private var sDisplayManagerCls: Class<*>? = null
    @Volatile
    private var sNitTable: FloatArray? = null

    fun init(classLoader: ClassLoader) {
        try {
            val controllerCls = XposedHelpers.findClass(CONTROLLER, classLoader)
            sControllerCls = controllerCls
            sDisplayManagerCls = XposedHelpers
                .findClass("android.hardware.display.OplusDisplayManager", classLoader)

            // Hooks are installed in order. If a later findClass throws, the hooks already
            // installed here stay active and the rest are skipped.
            XposedBridge.hookAllConstructors(controllerCls, object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    // Only the first successful read is kept, and later controller instances never
                    // refresh it. A throwing call or a non-FloatArray result leaves it null, so
                    // the next constructor tries again.
                    if (sNitTable != null) return
                    try {
                        sNitTable = XposedHelpers.callMethod(
                            param.thisObject, "getAodBrightnessNit"
                        ) as FloatArray
                    } catch (_: Throwable) {
                    }
                }
            })

            // (1) OplusDozeServiceExImpl.setBrightnessBeforeDozing — replace the returned
            // level with the gain-scaled one.
            XposedBridge.hookAllMethods(
                XposedHelpers.findClass(
                    "com.oplus.systemui.aod.OplusDozeServiceExImpl", classLoader
                ),
                "setBrightnessBeforeDozing",
                object : XC_MethodHook() {
                    override fun afterHookedMethod(param: MethodHookParam) {
                        val level = param.result as? Int ?: return
                        // Zero or negative levels are returned unchanged.
                        if (level <= 0) return
                        val currentNit = XposedHelpers
                            .getStaticFloatField(controllerCls, "curBrightnessNit")
                        val currentLevel = XposedHelpers
                            .getStaticIntField(controllerCls, "curBrightnessLevel")
                        // Only correct the result when it matches the controller's current level.
                        if (level != currentLevel) return
                        adjust(currentNit, level)?.let { param.result = it }
                    }
                }
            )
            // (2) BaseDisplayUtil.setDozeScreenBrightness(nit, level) — substitute the
            // gain-scaled level for the level argument.
            XposedBridge.hookAllMethods(
                XposedHelpers.findClass(
                    "com.oplus.systemui.aod.display.BaseDisplayUtil", classLoader
                ),
                "setDozeScreenBrightness",
                object : XC_MethodHook() {
                    override fun beforeHookedMethod(param: MethodHookParam) {
                        if (param.args.size != 2) return
                        val curBrightnessNit = param.args[0] as? Float ?: return
                        val curBrightnessLevel = param.args[1] as? Int ?: return
                        // A null from adjust leaves the caller's level argument as it was.
                        adjust(curBrightnessNit, curBrightnessLevel)?.let {
                            param.args[1] = it
                        }
                    }
                }
            )

            XposedBridge.log("$TAG: Hooked panoramic AOD brightness OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: panoramic AOD brightness failed: ${t.message}")
        }
    }

    /**
     * Compute the compensated hardware-backlight level for a given nit value.
     * Returns null if the gain is the default, the table isn't loaded yet, the nit
     * is not found in the table (or is rank 0), or the computation fails.
     */
    private fun adjust(nit: Float, level: Int): Int? {
        val gain = ConfigManager.getAodBrightnessScale()
        if (abs(gain - ConfigManager.DEFAULT_AOD_BRIGHTNESS_SCALE) < 0.001f) return null
        val table = sNitTable ?: return null
        // Rank is the first index whose entry divided by STOCK_NIT_DIVISOR is within 0.01 of nit.
        // For example, entry 16.0 matches nit 10.0, since 16 / 1.6 = 10.
        val rank = table.indices.firstOrNull {
            abs(table[it] / STOCK_NIT_DIVISOR - nit) < 0.01f
        } ?: return null
        if (rank == 0) return null
        return try {
            val dm = XposedHelpers.callStaticMethod(sDisplayManagerCls, "getInstance")
            val newLevel = XposedHelpers
                .callMethod(dm, "getBacklightFromNit", 0, table[rank] * gain) as Int
            val maxLevel = XposedHelpers
                .getStaticFloatField(sControllerCls, "curScreenBrightness").toInt()
            // The cap is applied before the 1..255 clamp. A cap below 1 still yields 1, and any
            // value above 255 becomes 255.
            newLevel.coerceAtMost(maxLevel).coerceIn(1, 255).also {
                XposedBridge.log(
                    "$TAG: rank=$rank nit=${table[rank]} scale=$gain level $level -> $it (cap=$maxLevel)"
                )
            }
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: adjust failed: ${t.message}")
            null
        }
    }
}
