/*
 * Holds six values fixed at construction. When invoked with a draw-cache scope, it passes them,
 * followed by that scope, to a static helper on CascadingMorphContentKt and returns the helper's
 * result unchanged.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.unit.IntRect

public final class `CascadingMorphContentKt$$ExternalSyntheticLambda11` : Function1<Any?, Any?> {
    @JvmField public val `f$0`: Function0<*>?
    @JvmField public val `f$1`: Float
    @JvmField public val `f$2`: Boolean
    @JvmField public val `f$3`: IntRect?
    @JvmField public val `f$4`: IntRect?
    @JvmField public val `f$5`: Long

    public constructor(function0: Function0<*>?, f: Float, flag: Boolean, intRect: IntRect?, intRect2: IntRect?, longValue: Long) {
        this.`f$0` = function0
        this.`f$1` = f
        this.`f$2` = flag
        this.`f$3` = intRect
        this.`f$4` = intRect2
        this.`f$5` = longValue
    }

    /**
     * The argument is cast to CacheDrawScope?, so null reaches the helper as null, while a
     * non-null object of any other type throws ClassCastException before the helper runs.
     */
    override fun invoke(scope: Any?): Any? {
        return CascadingMorphContentKt.`$r8$lambda$fkbzoDNzS8VsCK1pu2MzGMo2gDo`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, scope as CacheDrawScope?)
    }
}
