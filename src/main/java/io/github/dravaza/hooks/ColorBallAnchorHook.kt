/*
 * Connects two processes through ConfigManager's colour-ball entry. The system_server hook turns
 * each setColorTemperature call into a ColorBallState with stateFor and stores it. The Settings
 * hook reads that state back whenever the palette runs initBall. The palette only moves once
 * system_server has handled at least one call; until then the stock placement stays. stateFor
 * depends only on CCT and tint, and maps the pair to palette coordinates and to an RGB colour.
 */
package io.github.dravaza.hooks

import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.XposedHelpers
import io.github.dravaza.ConfigManager
import io.github.dravaza.util.ColorBallState
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Anchors the colour ball of the screen colour-temperature palette at the temperature in force.
 *
 * initSystemServer() works out, whenever the colour temperature is set, the ball that belongs to
 * it and keeps it in the module's settings; initSettings() places the palette's ball there.
 */
object ColorBallAnchorHook {

    private const val TAG = "DravaZa:ColorBall"

    // The palette is 750 units square: x runs from CCT_MIN (0) to CCT_MAX (750), y from tint +1
    // (0, green) to tint -1 (750, magenta).
    private const val PALETTE = 750f
    /**
     * CCT_MIN..CCT_MAX maps linearly onto x, so 6500 K gives 4500 / 8000 * 750 = 421.875.
     */
    private const val CCT_MIN = 2000f
    private const val CCT_MAX = 10000f

    // Levels by which a tint of +1 or -1 moves the colour toward green or magenta.
    private const val TINT_SHIFT = 40f

    fun initSystemServer(classLoader: ClassLoader) {
        try {
            val cls = XposedHelpers.findClass(
                "com.android.server.display.color.OplusColorTemperatureController", classLoader
            )
            XposedBridge.hookAllMethods(cls, "setColorTemperature", object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    // Only the first two arguments are read, as boxed Floats; any other type
                    // leaves the stored state untouched.
                    val cct = param.args.getOrNull(0) as? Float ?: return
                    val tint = param.args.getOrNull(1) as? Float ?: return
                    val state = stateFor(cct, tint)
                    // This runs after the stock call, so a failed store only logs and the colour
                    // temperature is still applied.
                    if (!ConfigManager.setColorBallState(state)) {
                        XposedBridge.log("$TAG: could not store $state")
                    }
                }
            })
            XposedBridge.log("$TAG: Hooked OplusColorTemperatureController.setColorTemperature OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: OplusColorTemperatureController failed: ${t.message}")
        }
    }

    fun initSettings(classLoader: ClassLoader) {
        try {
            val cls = XposedHelpers.findClass(
                "com.oplus.settings.feature.display.colortemperature.ColorTemperaturePaletteView",
                classLoader
            )
            XposedBridge.hookAllMethods(cls, "initBall", object : XC_MethodHook() {
                // After the stock placement: without a stored state the ball stays where it was.
                override fun afterHookedMethod(param: MethodHookParam) {
                    val state = ConfigManager.getColorBallState() ?: return
                    XposedHelpers.callMethod(param.thisObject, "setBallPosition", state.x750, state.y750)
                    // Puts alpha 0xFF above 8-bit channels that stateFor has already clamped to
                    // 0..255, so r F5, g C5, b 64 give 0xFFF5C564.
                    XposedHelpers.callMethod(
                        param.thisObject, "setBallColor",
                        (0xFF shl 24) or (state.r shl 16) or (state.g shl 8) or state.b
                    )
                }
            })
            XposedBridge.log("$TAG: Hooked ColorTemperaturePaletteView.initBall OK")
        } catch (t: Throwable) {
            XposedBridge.log("$TAG: ColorTemperaturePaletteView failed: ${t.message}")
        }
    }

    /**
     * The ball for a colour temperature: its place on the palette, both coordinates clamped to
     * 0..750, and its colour, the black-body colour of the CCT (Tanner Helland's fit, CCT clamped
     * to 1000..40000 K) moved toward green or magenta by the tint, clamped to -1..1.
     */
    internal fun stateFor(cct: Float, tint: Float): ColorBallState {
        // The state keeps the clamped tint but the raw CCT: stateFor(1000f, -2f) stores 1000 and
        // -1.
        val t = tint.coerceIn(-1f, 1f)
        // 3000 K gives 1000 / 8000 * 750 = 93.75; 12000 K gives 937.5, which is clamped to 750.
        val x = ((cct - CCT_MIN) / (CCT_MAX - CCT_MIN) * PALETTE).coerceIn(0f, PALETTE)
        // Tint 0.5 gives 0.5 / 2 * 750 = 187.5, and tint -1 gives 750.
        val y = ((1f - t) / 2f * PALETTE).coerceIn(0f, PALETTE)

        // k is the temperature in hundreds of kelvin, so 6500 K is 65 and takes the k <= 66
        // branches below.
        val k = cct.coerceIn(1000f, 40000f) / 100.0
        val red = if (k <= 66) 255.0 else 329.698727446 * (k - 60).pow(-0.1332047592)
        val green = if (k <= 66) 99.4708025861 * ln(k) - 161.1195681661
            else 288.1221695283 * (k - 60).pow(-0.0755148492)
        // At 3000 K (k 30), blue is 138.5177 * ln 20 - 305.0448, about 109.9, and green is about
        // 177.2.
        val blue = when {
            k >= 66 -> 255.0
            k <= 19 -> 0.0
            else -> 138.5177312231 * ln(k - 10) - 305.0447927307
        }
        // The whole shift is added to green and half of it is taken from each of red and blue.
        // Tint 0.5 gives 20, so 3000 K ends at 245, 197, 100.
        val shift = t * TINT_SHIFT
        // Each channel is rounded, then clamped. At 1000 K and tint -1 the shift is -40, so red
        // 275 becomes 255, green 67.9 - 40 rounds to 28, and blue 0 + 20 is 20.
        val r = (red - shift / 2).roundToInt().coerceIn(0, 255)
        val g = (green + shift).roundToInt().coerceIn(0, 255)
        val b = (blue - shift / 2).roundToInt().coerceIn(0, 255)
        // rgbStr is upper-case #RRGGBB with no comma, as ConfigManager's eight-field format needs.
        return ColorBallState(cct, t, x, y, r, g, b, "#%02X%02X%02X".format(r, g, b))
    }
}
