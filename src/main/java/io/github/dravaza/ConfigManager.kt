/*
 * Stores the module's two values, the AOD brightness gain and the last colour-ball state, as
 * string entries in Settings.System, and reads them back from whichever process calls. Every
 * access first finds a Context by reflection on ActivityThread. Getters turn a missing Context, a
 * missing entry or any exception into the default or null. Setters go through put, which turns the
 * same failures into false. The colour-ball state is one comma-joined string of eight fields,
 * written and parsed in the same order.
 */
package io.github.dravaza

import android.content.Context
import android.provider.Settings
import de.robv.android.xposed.XposedHelpers
import io.github.dravaza.util.ColorBallState

/**
 * The module's values, kept in the ROM's system settings store under the module's own keys, so
 * the settings app writes them and every hooked process reads them. SettingsProviderHook is what
 * lets the module's package write there.
 *
 * No Context is taken from callers: hooks call this inside other processes, so the process's own
 * one is found through ActivityThread. Without one, getters return the defaults.
 */
object ConfigManager {

    /**
     * Both keys must also be listed in SettingsProviderHook.MODULE_KEYS; a key missing there stays
     * under the stock write check.
     */
    const val KEY_AOD_BRIGHTNESS_SCALE = "dravaza_aod_brightness_scale"
    const val KEY_COLOR_BALL_STATE = "dravaza_color_ball_state"

    // The stock gain, at which AodBrightnessHook leaves levels alone.
    const val DEFAULT_AOD_BRIGHTNESS_SCALE = 0.625f

    /**
     * The application of this process, or in system_server, which has none, its system context.
     */
    private fun context(): Context? = runCatching {
        val at = XposedHelpers.findClass("android.app.ActivityThread", null)
        // currentApplication is null in system_server, so the system context is taken instead. Any
        // reflection failure, or a null system context meeting the non-null cast, ends in null
        // through runCatching.
        XposedHelpers.callStaticMethod(at, "currentApplication") as Context?
            ?: XposedHelpers.callMethod(
                XposedHelpers.callStaticMethod(at, "currentActivityThread"), "getSystemContext"
            ) as Context
    }.getOrNull()

    fun getAodBrightnessScale(): Float {
        val ctx = context() ?: return DEFAULT_AOD_BRIGHTNESS_SCALE
        return runCatching {
            // A missing or unparsable entry gives the default, and runCatching also covers a
            // provider that throws.
            Settings.System.getFloat(ctx.contentResolver, KEY_AOD_BRIGHTNESS_SCALE, DEFAULT_AOD_BRIGHTNESS_SCALE)
        }.getOrDefault(DEFAULT_AOD_BRIGHTNESS_SCALE)
    }

    /** Returns false when the store refused the write. */
    fun setAodBrightnessScale(scale: Float): Boolean = put {
        Settings.System.putFloat(it.contentResolver, KEY_AOD_BRIGHTNESS_SCALE, scale)
    }

    /** Sets every user value back to its default. */
    fun resetDefaults(): Boolean = setAodBrightnessScale(DEFAULT_AOD_BRIGHTNESS_SCALE)

    /**
     * The colour ball that belongs to the colour temperature in force, as system_server last
     * worked it out, or null when there is none yet.
     */
    fun getColorBallState(): ColorBallState? {
        val ctx = context() ?: return null
        val parts = runCatching {
            Settings.System.getString(ctx.contentResolver, KEY_COLOR_BALL_STATE)
        }.getOrNull()?.split(',') ?: return null
        // Anything but exactly eight fields counts as no state. rgbStr from stateFor is #RRGGBB
        // and adds no comma.
        if (parts.size != 8) return null
        // A field that fails toFloat or toInt gives null rather than a partly filled state.
        return runCatching {
            ColorBallState(
                parts[0].toFloat(), parts[1].toFloat(), parts[2].toFloat(), parts[3].toFloat(),
                parts[4].toInt(), parts[5].toInt(), parts[6].toInt(), parts[7],
            )
        }.getOrNull()
    }

    fun setColorBallState(state: ColorBallState): Boolean = put {
        with(state) {
            // The field order must match getColorBallState's parse, for example
            // 6500.0,0.0,421.875,375.0,255,254,250,#FFFEFA.
            Settings.System.putString(
                it.contentResolver, KEY_COLOR_BALL_STATE, "$cct,$tint,$x750,$y750,$r,$g,$b,$rgbStr"
            )
        }
    }

    /**
     * Returns the write's own Boolean; a missing Context or an exception from the write gives
     * false.
     */
    private fun put(write: (Context) -> Boolean): Boolean {
        val ctx = context() ?: return false
        return runCatching { write(ctx) }.getOrDefault(false)
    }
}
