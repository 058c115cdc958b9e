/*
 * Sets colour temperatures through the system_server hook and reads the ball that a freshly
 * initialised palette shows in Settings. It then checks stateFor's clamping directly.
 */
package io.github.dravaza.hooks

import com.android.server.display.color.OplusColorTemperatureController
import com.oplus.settings.feature.display.colortemperature.ColorTemperaturePaletteView
import io.github.dravaza.loadPackages
import io.github.dravaza.util.ColorBallState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorBallAnchorHookTest {

    /**
     * Each call builds a new palette, so initBall reads whatever state is stored at that moment.
     */
    private fun palette() = ColorTemperaturePaletteView().apply { initBall() }

    private fun assertBall(x: Float, y: Float, rgb: Int, view: ColorTemperaturePaletteView) {
        assertEquals(x, view.mBallX, 0.001f)
        assertEquals(y, view.mBallY, 0.001f)
        assertEquals("%08X".format(rgb), "%08X".format(view.mBallColor))
    }

    @Test
    fun ballShowsTheTemperatureInForce() {
        loadPackages("android", "com.android.settings")
        assertBall(375f, 375f, 0xFFFFFFFF.toInt(), palette()) // nothing set yet: stock place

        OplusColorTemperatureController().setColorTemperature(6500f, 0f)
        // For 6500 K and tint 0, stateFor gives x 421.875, y 375 and colour FF FE FA.
        assertBall(421.875f, 375f, 0xFFFFFEFA.toInt(), palette())

        OplusColorTemperatureController().setColorTemperature(3000f, 0.5f)
        assertBall(93.75f, 187.5f, 0xFFF5C564.toInt(), palette())
    }

    @Test
    fun computationClampsPlaceTintAndColour() {
        // Tint -2 is clamped to -1 and x to 0, while the stored CCT stays 1000.
        assertEquals(
            ColorBallState(1000f, -1f, 0f, 750f, 255, 28, 20, "#FF1C14"),
            ColorBallAnchorHook.stateFor(1000f, -2f),
        )
        assertEquals(
            ColorBallState(12000f, 0f, 750f, 375f, 191, 211, 255, "#BFD3FF"),
            ColorBallAnchorHook.stateFor(12000f, 0f),
        )
        // The colour clamps CCT at 40000 K, so 90000 K gives the same rgbStr.
        assertEquals("#84E2EB", ColorBallAnchorHook.stateFor(40000f, 1f).rgbStr)
        assertEquals("#84E2EB", ColorBallAnchorHook.stateFor(90000f, 1f).rgbStr)
    }
}
