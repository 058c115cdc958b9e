/*
 * Captures seventeen values, among them two strings, five Long values, an Animatable, a
 * MutableIntState and callbacks. On every invocation it passes them, followed by a Composer and an
 * Int, to a static helper on DialogContentLayoutKt. The values are fixed once in the constructor
 * and never reassigned, so repeated calls differ only in the two arguments passed to invoke.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

public final class `DialogContentLayoutKt$$ExternalSyntheticLambda8` : Function2<Any?, Any?, Any?> {
    @JvmField public val `f$0`: String?
    @JvmField public val `f$1`: Long
    @JvmField public val `f$2`: String?
    @JvmField public val `f$3`: Long
    @JvmField public val `f$4`: Long
    @JvmField public val `f$5`: Long
    @JvmField public val `f$6`: Long
    @JvmField public val `f$7`: Boolean
    /**
     * The Animatable is held by reference, so the helper reads its current state on each call
     * rather than a value captured at construction.
     */
    @JvmField public val `f$8`: Animatable<*, *>?
    @JvmField public val `f$9`: MutableIntState?
    @JvmField public val `f$10`: Function0<*>?
    @JvmField public val `f$11`: Modifier?
    public val `f$12`: Dp?
    @JvmField public val `f$13`: Function2<*, *, *>?
    @JvmField public val `f$14`: Int
    @JvmField public val `f$15`: Int
    @JvmField public val `f$16`: Int

    /**
     * Strings and Long values alternate at the start (f$0 to f$6), and the three Int values fill
     * f$14 to f$16. Positions of the same type can be swapped without a compile error, so the
     * order must stay aligned with the forwarding call.
     */
    public constructor(str: String?, longValue: Long, str2: String?, longValue2: Long, longValue3: Long, longValue4: Long, longValue5: Long, flag: Boolean, animatable: Animatable<*, *>?, mutableIntState: MutableIntState?, function0: Function0<*>?, modifier: Modifier?, dp: Dp?, function2: Function2<*, *, *>?, i: Int, i2: Int, i3: Int) {
        this.`f$0` = str
        this.`f$1` = longValue
        this.`f$2` = str2
        this.`f$3` = longValue2
        this.`f$4` = longValue3
        this.`f$5` = longValue4
        this.`f$6` = longValue5
        this.`f$7` = flag
        this.`f$8` = animatable
        this.`f$9` = mutableIntState
        this.`f$10` = function0
        this.`f$11` = modifier
        this.`f$12` = dp
        this.`f$13` = function2
        this.`f$14` = i
        this.`f$15` = i2
        this.`f$16` = i3
    }

    /**
     * Both call arguments are cast to nullable types; a non-null value of any other type throws
     * ClassCastException, and the helper's result is returned as is.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return DialogContentLayoutKt.`$r8$lambda$r2XSv4xl5X6P3Luj4A_y16OXtYU`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, this.`f$12`, this.`f$13`, this.`f$14`, this.`f$15`, this.`f$16`, composer as Composer?, changed as Int?)
    }
}
