/*
 * Captures sixteen values for one cascading entry: its item, three rectangles, index, selection
 * flag, count, callbacks, info, colors and duration. On every invoke it forwards them, then the
 * composer and changed arguments, to cascadingPopupEntryContent.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.IntRect
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownItem
import top.yukonga.miuix.kmp.basic.ListPopupLayoutInfo

/**
 * Six callbacks are nullable (onStart, onEnd, onPress, onRelease, onCancel, onValueChange) and are
 * forwarded without checks, so how a null is handled rests with the callee. The rectangles are
 * fixed at construction.
 */
class CascadingListPopupLayoutLambda17(
    private val item: DropdownItem,
    private val anchorRect: IntRect,
    private val windowRect: IntRect,
    private val contentRect: IntRect,
    private val index: Int,
    private val selected: Boolean,
    private val count: Int,
    private val onStart: Function0<Unit>?,
    private val onEnd: Function0<Unit>?,
    private val info: ListPopupLayoutInfo,
    private val onPress: Function0<Unit>?,
    private val onRelease: Function0<Unit>?,
    private val onCancel: Function0<Unit>?,
    private val onValueChange: ((Int) -> Unit)?,
    private val colors: DropdownColors,
    private val duration: Long,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, changed: Int?) {
        // anchorRect, windowRect and contentRect are all IntRect and are matched only by position,
        // as are index and count as Int, so their order here must follow the callee's parameters.
        cascadingPopupEntryContent(
            item,
            anchorRect,
            windowRect,
            contentRect,
            index,
            selected,
            count,
            onStart,
            onEnd,
            info,
            onPress,
            onRelease,
            onCancel,
            onValueChange,
            colors,
            duration,
            composer,
            changed
        )
    }
}
