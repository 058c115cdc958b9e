/*
 * Packs twenty-three captured values into a composable-shaped function that forwards them, with
 * the Composer and change flags, to bottomSheetBody. Its field list matches
 * BottomSheetContentLayoutKtExternalSyntheticLambda27 type for type, but this class calls
 * bottomSheetBody instead.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Holds the captured values of a composable lambda and forwards them to [bottomSheetBody]. */
class BottomSheetContentLayoutKtExternalSyntheticLambda24(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: Long,
    @JvmField val `f$2`: Float,
    @JvmField val `f$3`: Float,
    @JvmField val `f$4`: Long,
    @JvmField val `f$5`: Long,
    @JvmField val `f$6`: Long,
    @JvmField val `f$7`: Function4<*, *, *, *, *>,
    @JvmField val `f$8`: Modifier,
    @JvmField val `f$9`: String?,
    @JvmField val `f$10`: Function2<*, *, *>,
    @JvmField val `f$11`: Function2<*, *, *>,
    @JvmField val `f$12`: Boolean,
    @JvmField val `f$13`: Function0<*>,
    @JvmField val `f$14`: Function0<*>,
    @JvmField val `f$15`: Boolean,
    @JvmField val `f$16`: Boolean,
    @JvmField val `f$17`: Boolean,
    val `f$18`: Dp?,
    @JvmField val `f$19`: Function2<*, *, *>,
    @JvmField val `f$20`: Int,
    @JvmField val `f$21`: Int,
    @JvmField val `f$22`: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        return bottomSheetBody(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, `f$18`, `f$19`, `f$20`, `f$21`, `f$22`, composer, changed)
    }
}
