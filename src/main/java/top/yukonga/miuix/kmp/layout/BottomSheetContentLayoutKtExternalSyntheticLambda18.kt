/*
 * Captures five values and acts as a one-argument function over GraphicsLayerScope, the receiver
 * type of a graphics-layer block. Each call forwards the fields in order to
 * bottomSheetGraphicsLayer and passes the scope last.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density

/** Holds the captured values of a graphics layer lambda and forwards them to [bottomSheetGraphicsLayer]. */
class BottomSheetContentLayoutKtExternalSyntheticLambda18(
    @JvmField val `f$0`: Animatable<*, *>,
    @JvmField val `f$1`: MutableIntState,
    @JvmField val `f$2`: Density,
    @JvmField val `f$3`: Animatable<*, *>,
    @JvmField val `f$4`: WindowInfo,
) : Function1<GraphicsLayerScope, Any?> {
    /**
     * The scope is the only value that changes between calls, and it always follows the five fixed
     * fields.
     */
    override fun invoke(scope: GraphicsLayerScope): Any? {
        return bottomSheetGraphicsLayer(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, scope)
    }
}
