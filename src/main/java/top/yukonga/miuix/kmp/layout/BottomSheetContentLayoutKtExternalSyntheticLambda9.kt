/*
 * Captures eleven values and acts as a one-argument function over a Float. Each call forwards the
 * fields, in order, to bottomSheetOffsetChanged, with the incoming Float appended last, and
 * returns the result. The captured MutableState, MutableIntState and MutableFloatState holders are
 * shared references, so the callee works on live state and not on copies.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

/** Holds the captured values of a lambda and forwards them, with the new value, to [bottomSheetOffsetChanged]. */
class BottomSheetContentLayoutKtExternalSyntheticLambda9(
    @JvmField val `f$0`: MutableState<*>,
    @JvmField val `f$1`: MutableState<*>,
    @JvmField val `f$2`: CoroutineScope,
    @JvmField val `f$3`: Animatable<*, *>,
    @JvmField val `f$4`: Density,
    @JvmField val `f$5`: Boolean,
    @JvmField val `f$6`: Function0<*>,
    @JvmField val `f$7`: MutableIntState,
    @JvmField val `f$8`: MutableFloatState,
    @JvmField val `f$9`: State<*>,
    @JvmField val `f$10`: Function1<*, *>,
) : Function1<Float, Any?> {
    /**
     * The incoming value is the only per-call input, and it is always passed after f$10.
     */
    override fun invoke(value: Float): Any? {
        return bottomSheetOffsetChanged(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, value)
    }
}
