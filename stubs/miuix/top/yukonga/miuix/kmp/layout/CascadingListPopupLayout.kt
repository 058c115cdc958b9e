// Stand-in for the miuix UI library (not served by any registry): plain stand-ins, with exactly the called signatures, for the library internals that the lambda classes forward to.
package top.yukonga.miuix.kmp.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownItem
import top.yukonga.miuix.kmp.basic.ListPopupLayoutInfo
import top.yukonga.miuix.kmp.basic.PopupPositionProvider

private typealias Anim = Animatable<Float, AnimationVector1D>

fun animateCascadingPopup(scope: CoroutineScope, state: MutableState<Boolean>, alpha: Anim, scaleX: Anim, scaleY: Anim, offsetX: Anim, heightPx: Float, contentAlpha: Anim, contentScaleX: Anim, contentOffsetY: Anim) {}

fun cascadingPopupContent(expanded: Boolean, alpha: Anim, modifier: Modifier, visible: State<Boolean>, offsetX: MutableState<Int>, offsetY: MutableState<Int>, size: MutableState<IntSize?>, items: List<DropdownItem>, showDivider: Boolean, info: ListPopupLayoutInfo, provider: PopupPositionProvider, align: PopupPositionProvider.Align, minWidth: Dp?, scale: Float, colors: DropdownColors, enterAlpha: Anim, enterScale: Anim, enterOffsetX: Anim, enterOffsetY: Anim, exitAlpha: Anim, exitScale: Anim, layoutDirection: LayoutDirection, selectedIndex: MutableState<Int>, heights: SnapshotStateMap<Int, Int>, popupWidth: MutableState<Int>, popupHeight: MutableState<Int>, composer: Composer?, changed: Int?) {}

fun cascadingPopupItemContent(items: List<DropdownItem>, item: DropdownItem, onSelectedChange: (Int) -> Unit, onValueChange: (Int) -> Unit, content: Function2<Composer?, Int?, Unit>, onShow: Function0<Unit>?, onDismiss: () -> Unit, info: ListPopupLayoutInfo, width: Long, colors: DropdownColors, onLongPress: Function0<Unit>?, onHover: Function0<Unit>?, itemSize: Long, onLayout: () -> Unit, composer: Composer?, changed: Int?) {}

fun cascadingPopupEntryContent(item: DropdownItem, anchorRect: IntRect, windowRect: IntRect, contentRect: IntRect, index: Int, selected: Boolean, count: Int, onStart: Function0<Unit>?, onEnd: Function0<Unit>?, info: ListPopupLayoutInfo, onPress: Function0<Unit>?, onRelease: Function0<Unit>?, onCancel: Function0<Unit>?, onValueChange: ((Int) -> Unit)?, colors: DropdownColors, duration: Long, composer: Composer?, changed: Int?) {}

fun restartCascadingListPopup(expanded: Boolean, content: (Any, Any, Any, Any) -> Unit, items: List<DropdownItem>, onDismiss: () -> Unit, colors: DropdownColors, modifier: Modifier, onPress: Function0<Unit>?, provider: PopupPositionProvider, align: PopupPositionProvider.Align, focusable: Boolean, offset: Dp?, scale: Float, animate: Boolean, index: Int, selectedIndex: Int, total: Int, composer: Composer?, changed: Int?) {}

fun restartCascadingListPopupWhenHidden(expanded: Boolean, content: (Any, Any, Any, Any) -> Unit, items: List<DropdownItem>, onDismiss: () -> Unit, colors: DropdownColors, modifier: Modifier, onPress: Function0<Unit>?, provider: PopupPositionProvider, align: PopupPositionProvider.Align, focusable: Boolean, offset: Dp?, scale: Float, animate: Boolean, index: Int, selectedIndex: Int, total: Int, composer: Composer?, changed: Int?) {}

fun restartCascadingListPopupWhenShown(expanded: Boolean, content: (Any, Any, Any, Any) -> Unit, items: List<DropdownItem>, onDismiss: () -> Unit, colors: DropdownColors, modifier: Modifier, onPress: Function0<Unit>?, provider: PopupPositionProvider, align: PopupPositionProvider.Align, focusable: Boolean, offset: Dp?, scale: Float, animate: Boolean, index: Int, selectedIndex: Int, total: Int, composer: Composer?, changed: Int?) {}

fun cascadingPopupAnimatedContent(expanded: Boolean, scope: CoroutineScope, alpha: Anim, scaleX: Anim, scaleY: Anim, offsetX: Anim, heightPx: Float, contentAlpha: Anim, contentScaleX: Anim, contentOffsetY: Anim, visible: State<Boolean>, pressed: MutableState<Boolean>, canScroll: Boolean, modifier: Modifier, offsetState: MutableState<Int>, sizeState: MutableState<IntSize?>, items: List<DropdownItem>, focusable: Boolean, info: ListPopupLayoutInfo, provider: PopupPositionProvider, align: PopupPositionProvider.Align, maxWidth: Dp?, scale: Float, colors: DropdownColors, layoutDirection: LayoutDirection, selectedIndex: MutableState<Int>, heights: SnapshotStateMap<Int, Int>, popupWidth: MutableState<Int>, popupHeight: MutableState<Int>, composer: Composer?, changed: Int?) {}

/**
 * Always returns a 0 by 0 layout that places nothing and calls none of its lambdas, so the popup
 * takes no space, whereas the library measures and places the popup's items.
 */
fun measureCascadingPopup(minWidth: Dp?, windowRect: IntRect, anchorBounds: IntRect, scale: Float, item: DropdownItem, items: List<DropdownItem>, onClick: (Int) -> Unit, provider: PopupPositionProvider, contentRect: IntRect, layoutDirection: LayoutDirection, align: PopupPositionProvider.Align, onDismiss: () -> Unit, onValueChange: (Int) -> Unit, subItem: DropdownItem, onSubClick: (Int) -> Unit, onSubValueChange: (Int) -> Unit, content: Function2<Composer?, Int?, Unit>, onShow: Function0<Unit>?, onHide: () -> Unit, info: ListPopupLayoutInfo, width: Long, colors: DropdownColors, onPressStart: () -> Unit, onPressEnd: () -> Unit, itemHeight: Long, onLongPress: () -> Unit, onHover: () -> Unit, onLayout: () -> Unit, scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult = scope.layout(0, 0) {}
