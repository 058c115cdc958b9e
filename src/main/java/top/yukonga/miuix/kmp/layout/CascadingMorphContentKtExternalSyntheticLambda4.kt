/*
 * Captures seventeen values, among them a list, a DropdownItem, colours and several callbacks.
 * Whenever it is invoked, it replays them, followed by a Composer and an Int, into one static
 * helper on CascadingMorphContentKt. Nothing is computed here; the object only fixes the arguments
 * so the helper can be called later through the generic two-argument function type.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.runtime.Composer
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownItem
import top.yukonga.miuix.kmp.basic.PopupLayoutPosition

public final class `CascadingMorphContentKt$$ExternalSyntheticLambda4` : Function2<Any?, Any?, Any?> {
    /**
     * The list reference is stored as given, not copied, so if a mutable list sits behind it,
     * later changes to that list are seen by the helper on the next call.
     */
    @JvmField public val `f$0`: List<*>?
    @JvmField public val `f$1`: DropdownItem?
    @JvmField public val `f$2`: Function1<*, *>?
    @JvmField public val `f$3`: Function1<*, *>?
    @JvmField public val `f$4`: Function2<*, *, *>?
    @JvmField public val `f$5`: Function0<*>?
    @JvmField public val `f$6`: Function0<*>?
    @JvmField public val `f$7`: PopupLayoutPosition?
    @JvmField public val `f$8`: Long
    @JvmField public val `f$9`: Long
    @JvmField public val `f$10`: DropdownColors?
    @JvmField public val `f$11`: Function0<*>?
    @JvmField public val `f$12`: Function0<*>?
    @JvmField public val `f$13`: Long
    @JvmField public val `f$14`: Function0<*>?
    @JvmField public val `f$15`: Int
    @JvmField public val `f$16`: Int

    /**
     * Assignments follow parameter order exactly. f$8, f$9 and f$13 are all Long, and f$5, f$6,
     * f$11, f$12 and f$14 are all Function0, so reordering any of these would compile yet route
     * values to the wrong helper parameters.
     */
    public constructor(list: List<*>?, dropdownItem: DropdownItem?, function1: Function1<*, *>?, function12: Function1<*, *>?, function2: Function2<*, *, *>?, function0: Function0<*>?, function02: Function0<*>?, popupLayoutPosition: PopupLayoutPosition?, longValue: Long, longValue2: Long, dropdownColors: DropdownColors?, function03: Function0<*>?, function04: Function0<*>?, longValue3: Long, function05: Function0<*>?, i: Int, i2: Int) {
        this.`f$0` = list
        this.`f$1` = dropdownItem
        this.`f$2` = function1
        this.`f$3` = function12
        this.`f$4` = function2
        this.`f$5` = function0
        this.`f$6` = function02
        this.`f$7` = popupLayoutPosition
        this.`f$8` = longValue
        this.`f$9` = longValue2
        this.`f$10` = dropdownColors
        this.`f$11` = function03
        this.`f$12` = function04
        this.`f$13` = longValue3
        this.`f$14` = function05
        this.`f$15` = i
        this.`f$16` = i2
    }

    /**
     * The helper's result is returned as Any? without any check, so the caller gets exactly what
     * the helper yields.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Each call reuses the same stored values; only composer and changed vary between
        // invocations. A mismatched non-null type in either throws ClassCastException.
        return CascadingMorphContentKt.`$r8$lambda$vCfHArMdac5jQDRONBzfEqGiEeE`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, this.`f$12`, this.`f$13`, this.`f$14`, this.`f$15`, this.`f$16`, composer as Composer?, changed as Int?)
    }
}
