/*
 * Holds twenty-seven captured values and can be called by Compose as a composable lambda with a
 * Composer and change flags. Each call forwards all of them to bottomSheetNestedScrollContent,
 * with the composer and flags appended, and returns the result. The captured values include a
 * NestedScrollConnection, a CoroutineScope, a Channel and mutable state holders, so the object
 * carries live references and not snapshots of their contents. The fields themselves cannot be
 * reassigned after construction.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** Holds the captured values of a composable lambda and forwards them to [bottomSheetNestedScrollContent]. */
class BottomSheetContentLayoutKtExternalSyntheticLambda22(
    @JvmField val `f$0`: String?,
    @JvmField val `f$1`: Function2<*, *, *>,
    @JvmField val `f$2`: Function2<*, *, *>,
    @JvmField val `f$3`: Long,
    @JvmField val `f$4`: Float,
    @JvmField val `f$5`: Float,
    @JvmField val `f$6`: Long,
    @JvmField val `f$7`: Long,
    @JvmField val `f$8`: Boolean,
    @JvmField val `f$9`: Long,
    @JvmField val `f$10`: Boolean,
    @JvmField val `f$11`: Float,
    @JvmField val `f$12`: Float,
    @JvmField val `f$13`: Boolean,
    @JvmField val `f$14`: MutableIntState,
    @JvmField val `f$15`: Animatable<*, *>,
    @JvmField val `f$16`: NestedScrollConnection,
    @JvmField val `f$17`: CoroutineScope,
    @JvmField val `f$18`: Channel<*>,
    @JvmField val `f$19`: Function1<*, *>,
    @JvmField val `f$20`: Function1<*, *>,
    @JvmField val `f$21`: Modifier,
    @JvmField val `f$22`: Function2<*, *, *>,
    @JvmField val `f$23`: Int,
    @JvmField val `f$24`: Int,
    @JvmField val `f$25`: Int,
    @JvmField val `f$26`: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * Arguments go by position: f$0 through f$26 in order, then composer and changed. A field
     * moved or retyped here must be changed the same way in bottomSheetNestedScrollContent.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        return bottomSheetNestedScrollContent(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, `f$18`, `f$19`, `f$20`, `f$21`, `f$22`, `f$23`, `f$24`, `f$25`, `f$26`, composer, changed)
    }
}
