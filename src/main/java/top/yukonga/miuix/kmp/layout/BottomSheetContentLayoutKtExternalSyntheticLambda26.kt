/*
 * Carries twenty-seven captured values and serves as a composable lambda taking a Composer and
 * change flags. On each call it hands the fields, in declaration order, and then the composer and
 * flags to bottomSheetLayout, and returns what that produces. The captured Animatables, Channel,
 * CoroutineScope and mutable states are references shared with whatever else holds them, so
 * changes made elsewhere are visible when this runs. Only the references themselves are fixed at
 * construction.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** Holds the captured values of a composable lambda and forwards them to [bottomSheetLayout]. */
class BottomSheetContentLayoutKtExternalSyntheticLambda26(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: CoroutineScope,
    @JvmField val `f$2`: Function1<*, *>,
    @JvmField val `f$3`: Boolean,
    @JvmField val `f$4`: Density,
    @JvmField val `f$5`: WindowInfo,
    @JvmField val `f$6`: Animatable<*, *>,
    @JvmField val `f$7`: Channel<*>,
    @JvmField val `f$8`: Boolean,
    @JvmField val `f$9`: Animatable<*, *>,
    @JvmField val `f$10`: MutableIntState,
    @JvmField val `f$11`: MutableFloatState,
    @JvmField val `f$12`: Function0<*>,
    @JvmField val `f$13`: Modifier,
    @JvmField val `f$14`: String?,
    @JvmField val `f$15`: Long,
    @JvmField val `f$16`: Float,
    @JvmField val `f$17`: Float,
    @JvmField val `f$18`: Long,
    @JvmField val `f$19`: Long,
    @JvmField val `f$20`: Boolean,
    @JvmField val `f$21`: Long,
    val `f$22`: Dp?,
    @JvmField val `f$23`: Boolean,
    @JvmField val `f$24`: Function2<*, *, *>,
    @JvmField val `f$25`: Function2<*, *, *>,
    @JvmField val `f$26`: Function2<*, *, *>,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        return bottomSheetLayout(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, `f$18`, `f$19`, `f$20`, `f$21`, `f$22`, `f$23`, `f$24`, `f$25`, `f$26`, composer, changed)
    }
}
