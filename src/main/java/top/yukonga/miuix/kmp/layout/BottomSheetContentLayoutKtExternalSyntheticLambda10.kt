/*
 * Packs twenty-three captured values into an object that Compose can call as a composable lambda,
 * taking a Composer and the Int of change flags. Each call passes every field to
 * bottomSheetContentSheet in declaration order, then the composer and the flags, and returns its
 * result. The fields are read-only. Repeated calls therefore pass the same captured values, and
 * only the Composer and the flags differ from one call to the next.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.channels.Channel

/** Holds the captured values of a composable lambda and forwards them to [bottomSheetContentSheet]. */
class BottomSheetContentLayoutKtExternalSyntheticLambda10(
    @JvmField val `f$0`: String?,
    @JvmField val `f$1`: Long,
    @JvmField val `f$2`: Float,
    @JvmField val `f$3`: Float,
    @JvmField val `f$4`: Long,
    @JvmField val `f$5`: Long,
    @JvmField val `f$6`: Boolean,
    @JvmField val `f$7`: Long,
    @JvmField val `f$8`: Boolean,
    @JvmField val `f$9`: MutableIntState,
    @JvmField val `f$10`: Animatable<*, *>,
    @JvmField val `f$11`: MutableFloatState,
    @JvmField val `f$12`: Channel<*>,
    @JvmField val `f$13`: Function0<*>,
    @JvmField val `f$14`: Modifier,
    val `f$15`: Dp?,
    @JvmField val `f$16`: Boolean,
    @JvmField val `f$17`: Function2<*, *, *>,
    @JvmField val `f$18`: Function2<*, *, *>,
    @JvmField val `f$19`: Function2<*, *, *>,
    @JvmField val `f$20`: Int,
    @JvmField val `f$21`: Int,
    @JvmField val `f$22`: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        return bottomSheetContentSheet(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, `f$18`, `f$19`, `f$20`, `f$21`, `f$22`, composer, changed)
    }
}
