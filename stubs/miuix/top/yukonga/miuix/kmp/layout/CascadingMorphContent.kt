// Stand-in for the miuix UI library (not served by any registry): plain stand-ins, with exactly the called signatures, for the library internals that the lambda classes forward to.
package top.yukonga.miuix.kmp.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.unit.IntRect
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownItem
import top.yukonga.miuix.kmp.basic.PopupLayoutPosition

/**
 * Each function here has an empty body in this stub: it ignores every argument and draws or
 * composes nothing, unlike miuix, whose own code renders from these arguments.
 */
object CascadingMorphContentKt {
    @JvmStatic fun `$r8$lambda$fkbzoDNzS8VsCK1pu2MzGMo2gDo`(progress: Function0<*>?, radius: Float, expanded: Boolean, fromRect: IntRect?, toRect: IntRect?, color: Long, scope: CacheDrawScope?) {}

    @JvmStatic fun `$r8$lambda$FXud_C0esOwGdtyqBQHtwf9Zvk8`(item: DropdownItem?, color: Long, anchorRect: IntRect?, windowRect: IntRect?, index: Int, selected: Boolean, count: Int, onStart: Function0<*>?, onEnd: Function0<*>?, position: PopupLayoutPosition?, duration: Long, onPress: Function0<*>?, onRelease: Function0<*>?, onCancel: Function0<*>?, onValueChange: Function1<*, *>?, colors: DropdownColors?, itemSize: Long, changed: Int, default: Int, composer: Composer?, force: Int?) {}

    @JvmStatic fun `$r8$lambda$vCfHArMdac5jQDRONBzfEqGiEeE`(items: List<*>?, item: DropdownItem?, onSelectedChange: Function1<*, *>?, onValueChange: Function1<*, *>?, content: Function2<*, *, *>?, onShow: Function0<*>?, onDismiss: Function0<*>?, position: PopupLayoutPosition?, width: Long, color: Long, colors: DropdownColors?, onLongPress: Function0<*>?, onHover: Function0<*>?, itemSize: Long, onLayout: Function0<*>?, changed: Int, default: Int, composer: Composer?, force: Int?) {}
}
