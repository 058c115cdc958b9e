/*
 * Bundles fourteen values for one dropdown entry into a callable taking a Composer and a changed
 * value, and on each invoke forwards them unchanged, with those two arguments last, to
 * cascadingPopupItemContent.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.runtime.Composer
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownItem
import top.yukonga.miuix.kmp.basic.ListPopupLayoutInfo

/**
 * width and itemSize are Long values passed through as they are, and nothing here interprets them.
 * onShow, onLongPress and onHover may be null and reach the callee as null. content has the same
 * shape as this class, so such objects can be nested as one another's content.
 */
class CascadingListPopupLayoutLambda15(
    private val items: List<DropdownItem>,
    private val item: DropdownItem,
    private val onSelectedChange: (Int) -> Unit,
    private val onValueChange: (Int) -> Unit,
    private val content: Function2<Composer?, Int?, Unit>,
    private val onShow: Function0<Unit>?,
    private val onDismiss: () -> Unit,
    private val info: ListPopupLayoutInfo,
    private val width: Long,
    private val colors: DropdownColors,
    private val onLongPress: Function0<Unit>?,
    private val onHover: Function0<Unit>?,
    private val itemSize: Long,
    private val onLayout: () -> Unit,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, changed: Int?) {
        // onSelectedChange and onValueChange share the (Int) -> Unit type, so exchanging them
        // would compile but route events to the wrong handler.
        cascadingPopupItemContent(
            items,
            item,
            onSelectedChange,
            onValueChange,
            content,
            onShow,
            onDismiss,
            info,
            width,
            colors,
            onLongPress,
            onHover,
            itemSize,
            onLayout,
            composer,
            changed
        )
    }
}
