/*
 * Holds the sixteen arguments of one cascading list popup call. Each time it is invoked with a
 * Composer and a changed value, it calls restartCascadingListPopup with those values followed by
 * both arguments, without reading or changing any of them.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownItem
import top.yukonga.miuix.kmp.basic.PopupPositionProvider

/**
 * The field list matches CascadingListPopupLayoutLambda21 and CascadingListPopupLayoutLambda24
 * exactly. Only the called function differs, so which class gets built is what selects the target.
 */
class CascadingListPopupLayoutLambda19(
    private val expanded: Boolean,
    private val content: (Any, Any, Any, Any) -> Unit,
    private val items: List<DropdownItem>,
    private val onDismiss: () -> Unit,
    private val colors: DropdownColors,
    private val modifier: Modifier,
    private val onPress: Function0<Unit>?,
    private val provider: PopupPositionProvider,
    private val align: PopupPositionProvider.Align,
    private val focusable: Boolean,
    private val offset: Dp?,
    private val scale: Float,
    private val animate: Boolean,
    private val index: Int,
    private val selectedIndex: Int,
    private val total: Int,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, changed: Int?) {
        // index, selectedIndex and total are three Int values matched only by position, and
        // expanded, focusable and animate are three Booleans, so reordering within either group
        // compiles yet hands the callee wrong values.
        restartCascadingListPopup(
            expanded,
            content,
            items,
            onDismiss,
            colors,
            modifier,
            onPress,
            provider,
            align,
            focusable,
            offset,
            scale,
            animate,
            index,
            selectedIndex,
            total,
            composer,
            changed
        )
    }
}
