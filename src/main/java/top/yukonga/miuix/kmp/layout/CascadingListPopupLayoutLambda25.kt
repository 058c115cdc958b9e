/*
 * Acts as a measure function for subcomposition. Given a SubcomposeMeasureScope and incoming
 * Constraints, it returns whatever MeasureResult measureCascadingPopup produces from twenty-eight
 * captured values plus those two arguments. It does no measuring itself, so size and placement
 * come entirely from the callee.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownItem
import top.yukonga.miuix.kmp.basic.ListPopupLayoutInfo
import top.yukonga.miuix.kmp.basic.PopupPositionProvider

/**
 * The captured values cover a parent level (item, items, onClick, onValueChange) and a second
 * level (subItem, onSubClick, onSubValueChange). width and itemHeight are Long values forwarded
 * uninterpreted, and onShow is the only nullable callback.
 */
class CascadingListPopupLayoutLambda25(
    private val minWidth: Dp?,
    private val windowRect: IntRect,
    private val anchorBounds: IntRect,
    private val scale: Float,
    private val item: DropdownItem,
    private val items: List<DropdownItem>,
    private val onClick: (Int) -> Unit,
    private val provider: PopupPositionProvider,
    private val contentRect: IntRect,
    private val layoutDirection: LayoutDirection,
    private val align: PopupPositionProvider.Align,
    private val onDismiss: () -> Unit,
    private val onValueChange: (Int) -> Unit,
    private val subItem: DropdownItem,
    private val onSubClick: (Int) -> Unit,
    private val onSubValueChange: (Int) -> Unit,
    private val content: Function2<Composer?, Int?, Unit>,
    private val onShow: Function0<Unit>?,
    private val onHide: () -> Unit,
    private val info: ListPopupLayoutInfo,
    private val width: Long,
    private val colors: DropdownColors,
    private val onPressStart: () -> Unit,
    private val onPressEnd: () -> Unit,
    private val itemHeight: Long,
    private val onLongPress: () -> Unit,
    private val onHover: () -> Unit,
    private val onLayout: () -> Unit,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    /**
     * The scope and constraints come in on each measure pass and are appended after the captured
     * values, so one instance can be measured repeatedly under different constraints while its
     * captured values stay fixed.
     */
    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult {
        // Swaps here compile silently: windowRect, anchorBounds and contentRect are all IntRect,
        // four callbacks share (Int) -> Unit, and seven non-null callbacks share () -> Unit. The
        // argument order must therefore follow measureCascadingPopup's parameters exactly.
        return measureCascadingPopup(
            minWidth,
            windowRect,
            anchorBounds,
            scale,
            item,
            items,
            onClick,
            provider,
            contentRect,
            layoutDirection,
            align,
            onDismiss,
            onValueChange,
            subItem,
            onSubClick,
            onSubValueChange,
            content,
            onShow,
            onHide,
            info,
            width,
            colors,
            onPressStart,
            onPressEnd,
            itemHeight,
            onLongPress,
            onHover,
            onLayout,
            scope,
            constraints
        )
    }
}
