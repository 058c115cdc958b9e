/*
 * Keeps nineteen values, including a flag, five Long values, two strings, a Modifier and several
 * callbacks. On each invocation it hands them, plus a Composer and an Int, to a static helper on
 * DialogContentLayoutKt. Its constructor and field layout match
 * DialogContentLayoutKt$$ExternalSyntheticLambda14 exactly; only the helper that invoke targets
 * differs, so the two cannot be swapped for one another.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

public final class `DialogContentLayoutKt$$ExternalSyntheticLambda11` : Function2<Any?, Any?, Any?> {
    @JvmField public val `f$0`: Boolean
    @JvmField public val `f$1`: Long
    @JvmField public val `f$2`: Long
    @JvmField public val `f$3`: Long
    @JvmField public val `f$4`: Long
    @JvmField public val `f$5`: Long
    @JvmField public val `f$6`: Function4<*, *, *, *, *>?
    @JvmField public val `f$7`: Modifier?
    @JvmField public val `f$8`: String?
    @JvmField public val `f$9`: String?
    @JvmField public val `f$10`: Boolean
    @JvmField public val `f$11`: Function0<*>?
    @JvmField public val `f$12`: Function0<*>?
    @JvmField public val `f$13`: Boolean
    public val `f$14`: Dp?
    @JvmField public val `f$15`: Function2<*, *, *>?
    @JvmField public val `f$16`: Int
    @JvmField public val `f$17`: Int
    @JvmField public val `f$18`: Int

    /**
     * The five Long parameters land in f$1 through f$5 in order, and the three trailing Int
     * parameters in f$16 through f$18. Because each group shares one type, a swapped assignment
     * would compile yet change what the helper receives.
     */
    public constructor(flag: Boolean, longValue: Long, longValue2: Long, longValue3: Long, longValue4: Long, longValue5: Long, function4: Function4<*, *, *, *, *>?, modifier: Modifier?, str: String?, str2: String?, flag2: Boolean, function0: Function0<*>?, function02: Function0<*>?, flag3: Boolean, dp: Dp?, function2: Function2<*, *, *>?, i: Int, i2: Int, i3: Int) {
        this.`f$0` = flag
        this.`f$1` = longValue
        this.`f$2` = longValue2
        this.`f$3` = longValue3
        this.`f$4` = longValue4
        this.`f$5` = longValue5
        this.`f$6` = function4
        this.`f$7` = modifier
        this.`f$8` = str
        this.`f$9` = str2
        this.`f$10` = flag2
        this.`f$11` = function0
        this.`f$12` = function02
        this.`f$13` = flag3
        this.`f$14` = dp
        this.`f$15` = function2
        this.`f$16` = i
        this.`f$17` = i2
        this.`f$18` = i3
    }

    /**
     * Both arguments are cast to nullable types, so null is forwarded as is, while a non-null
     * value of the wrong type throws ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return DialogContentLayoutKt.`$r8$lambda$Faxm_39GX2Hsv6MbMRZSCnwHEC4`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, this.`f$12`, this.`f$13`, this.`f$14`, this.`f$15`, this.`f$16`, this.`f$17`, this.`f$18`, composer as Composer?, changed as Int?)
    }
}
