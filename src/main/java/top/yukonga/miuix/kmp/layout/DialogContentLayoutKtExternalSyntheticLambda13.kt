/*
 * Captures twenty-three values, among them a CoroutineScope, three Animatable instances, a
 * WindowInfo, mutable int and float states and several callbacks. Whenever it is invoked, it
 * passes all of them, with a Composer and an Int, to a static helper on DialogContentLayoutKt. The
 * Animatable and state objects are held by reference, so the helper works with the live instances
 * and sees any change made to them elsewhere. Unlike the other dialog holders here, no trailing
 * Int fields are stored, so the only Int the helper receives is the changed argument passed to
 * invoke.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

public final class `DialogContentLayoutKt$$ExternalSyntheticLambda13` : Function2<Any?, Any?, Any?> {
    @JvmField public val `f$0`: Boolean
    /**
     * Only the reference is kept; nothing in this class launches work on the scope.
     */
    @JvmField public val `f$1`: CoroutineScope?
    @JvmField public val `f$2`: Function1<*, *>?
    @JvmField public val `f$3`: Animatable<*, *>?
    @JvmField public val `f$4`: Boolean
    @JvmField public val `f$5`: Animatable<*, *>?
    @JvmField public val `f$6`: Modifier?
    @JvmField public val `f$7`: Animatable<*, *>?
    @JvmField public val `f$8`: Boolean
    /**
     * Holds the WindowInfo instance itself, not a copy of its properties.
     */
    @JvmField public val `f$9`: WindowInfo?
    @JvmField public val `f$10`: String?
    @JvmField public val `f$11`: Long
    @JvmField public val `f$12`: String?
    @JvmField public val `f$13`: Long
    @JvmField public val `f$14`: Long
    @JvmField public val `f$15`: Long
    @JvmField public val `f$16`: Long
    @JvmField public val `f$17`: Boolean
    @JvmField public val `f$18`: MutableIntState?
    @JvmField public val `f$19`: Function0<*>?
    public val `f$20`: Dp?
    @JvmField public val `f$21`: MutableFloatState?
    @JvmField public val `f$22`: Function2<*, *, *>?

    public constructor(flag: Boolean, coroutineScope: CoroutineScope?, function1: Function1<*, *>?, animatable: Animatable<*, *>?, flag2: Boolean, animatable2: Animatable<*, *>?, modifier: Modifier?, animatable3: Animatable<*, *>?, flag3: Boolean, windowInfo: WindowInfo?, str: String?, longValue: Long, str2: String?, longValue2: Long, longValue3: Long, longValue4: Long, longValue5: Long, flag4: Boolean, mutableIntState: MutableIntState?, function0: Function0<*>?, dp: Dp?, mutableFloatState: MutableFloatState?, function2: Function2<*, *, *>?) {
        // Assignments mirror the parameter order. The Long values f$11 and f$13 to f$16 share a
        // type, as do the booleans f$0, f$4, f$8 and f$17, so reordering any of them still
        // compiles but feeds the helper the wrong arguments.
        this.`f$0` = flag
        this.`f$1` = coroutineScope
        this.`f$2` = function1
        this.`f$3` = animatable
        this.`f$4` = flag2
        this.`f$5` = animatable2
        this.`f$6` = modifier
        this.`f$7` = animatable3
        this.`f$8` = flag3
        this.`f$9` = windowInfo
        this.`f$10` = str
        this.`f$11` = longValue
        this.`f$12` = str2
        this.`f$13` = longValue2
        this.`f$14` = longValue3
        this.`f$15` = longValue4
        this.`f$16` = longValue5
        this.`f$17` = flag4
        this.`f$18` = mutableIntState
        this.`f$19` = function0
        this.`f$20` = dp
        this.`f$21` = mutableFloatState
        this.`f$22` = function2
    }

    /**
     * composer becomes Composer? and changed becomes Int?. A null is forwarded unchanged; a
     * non-null value of another type throws ClassCastException before the helper is reached.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return DialogContentLayoutKt.`$r8$lambda$tR8nhWWNDSh6vgJnZ8716FuRRZQ`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, this.`f$12`, this.`f$13`, this.`f$14`, this.`f$15`, this.`f$16`, this.`f$17`, this.`f$18`, this.`f$19`, this.`f$20`, this.`f$21`, this.`f$22`, composer as Composer?, changed as Int?)
    }
}
