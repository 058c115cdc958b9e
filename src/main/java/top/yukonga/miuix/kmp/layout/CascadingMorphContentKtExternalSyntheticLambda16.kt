/*
 * Stores nineteen read-only values set once by the constructor. When called with a Composer and an
 * Int, it forwards all nineteen in field order, followed by those two arguments, to one static
 * helper on CascadingMorphContentKt. Because the fields never change, every call sees the same
 * captured values, and only the two call arguments vary. The constructor, the field list and the
 * forwarding call share one positional order, and that order is the only link between a stored
 * value and the helper parameter it fills.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.IntRect
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownItem
import top.yukonga.miuix.kmp.basic.PopupLayoutPosition

public final class `CascadingMorphContentKt$$ExternalSyntheticLambda16` : Function2<Any?, Any?, Any?> {
    @JvmField public val `f$0`: DropdownItem?
    @JvmField public val `f$1`: Long
    @JvmField public val `f$2`: IntRect?
    @JvmField public val `f$3`: IntRect?
    @JvmField public val `f$4`: Int
    @JvmField public val `f$5`: Boolean
    @JvmField public val `f$6`: Int
    @JvmField public val `f$7`: Function0<*>?
    @JvmField public val `f$8`: Function0<*>?
    @JvmField public val `f$9`: PopupLayoutPosition?
    @JvmField public val `f$10`: Long
    @JvmField public val `f$11`: Function0<*>?
    @JvmField public val `f$12`: Function0<*>?
    @JvmField public val `f$13`: Function0<*>?
    @JvmField public val `f$14`: Function1<*, *>?
    @JvmField public val `f$15`: DropdownColors?
    @JvmField public val `f$16`: Long
    @JvmField public val `f$17`: Int
    @JvmField public val `f$18`: Int

    /**
     * Each parameter is assigned one-to-one to f$0 through f$18. Several positions share a type:
     * Long at f$1, f$10 and f$16; Int at f$4, f$6, f$17 and f$18; and five Function0 fields. A
     * swapped assignment would still compile but would hand the helper the wrong values.
     */
    public constructor(dropdownItem: DropdownItem?, longValue: Long, intRect: IntRect?, intRect2: IntRect?, i: Int, flag: Boolean, i2: Int, function0: Function0<*>?, function02: Function0<*>?, popupLayoutPosition: PopupLayoutPosition?, longValue2: Long, function03: Function0<*>?, function04: Function0<*>?, function05: Function0<*>?, function1: Function1<*, *>?, dropdownColors: DropdownColors?, longValue3: Long, i3: Int, i4: Int) {
        this.`f$0` = dropdownItem
        this.`f$1` = longValue
        this.`f$2` = intRect
        this.`f$3` = intRect2
        this.`f$4` = i
        this.`f$5` = flag
        this.`f$6` = i2
        this.`f$7` = function0
        this.`f$8` = function02
        this.`f$9` = popupLayoutPosition
        this.`f$10` = longValue2
        this.`f$11` = function03
        this.`f$12` = function04
        this.`f$13` = function05
        this.`f$14` = function1
        this.`f$15` = dropdownColors
        this.`f$16` = longValue3
        this.`f$17` = i3
        this.`f$18` = i4
    }

    /**
     * composer is cast to Composer? and changed to Int?, so a null in either passes through, and a
     * non-null argument of another type throws ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return CascadingMorphContentKt.`$r8$lambda$FXud_C0esOwGdtyqBQHtwf9Zvk8`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, this.`f$12`, this.`f$13`, this.`f$14`, this.`f$15`, this.`f$16`, this.`f$17`, this.`f$18`, composer as Composer?, changed as Int?)
    }
}
