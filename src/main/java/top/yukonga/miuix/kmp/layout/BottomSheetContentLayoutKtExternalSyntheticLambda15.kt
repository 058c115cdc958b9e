/*
 * Bundles nine captured values into a function with no arguments. Calling it forwards them, in
 * declaration order, to bottomSheetDismissCheck and returns that result. Nothing arrives at call
 * time, so every input the check sees is fixed when the object is built.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

/** Holds the captured values of a lambda and forwards them to [bottomSheetDismissCheck]. */
class BottomSheetContentLayoutKtExternalSyntheticLambda15(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: CoroutineScope,
    @JvmField val `f$2`: Density,
    @JvmField val `f$3`: Animatable<*, *>,
    @JvmField val `f$4`: MutableIntState,
    @JvmField val `f$5`: MutableFloatState,
    @JvmField val `f$6`: WindowInfo,
    @JvmField val `f$7`: Function0<*>,
    @JvmField val `f$8`: Function1<*, *>,
) : Function0<Any?> {
    /**
     * The call is positional, so the field order must stay in step with bottomSheetDismissCheck's
     * parameters.
     */
    override fun invoke(): Any? {
        return bottomSheetDismissCheck(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`)
    }
}
