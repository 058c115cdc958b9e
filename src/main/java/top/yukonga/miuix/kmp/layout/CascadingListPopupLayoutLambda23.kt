/*
 * Captures twenty-nine values that combine the popup's animation handles, its layout state and its
 * list data, and exposes them as a callable taking a Composer and a changed value. Each invoke
 * passes all of them, in constructor order and followed by those two arguments, to
 * cascadingPopupAnimatedContent. It carries the same scope, seven Animatables and heightPx as
 * CascadingListPopupLayoutLambda10, plus many of the state fields CascadingListPopupLayoutLambda14
 * forwards. When the same instances are handed to those classes, all three act on shared objects.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownItem
import top.yukonga.miuix.kmp.basic.ListPopupLayoutInfo
import top.yukonga.miuix.kmp.basic.PopupPositionProvider

/**
 * scope is only passed through, and whether anything is launched in it is up to the callee. The
 * Animatables, MutableStates and SnapshotStateMap are shared references. expanded, heightPx,
 * canScroll, focusable, scale and layoutDirection are fixed per instance and change only by
 * building a new one.
 */
class CascadingListPopupLayoutLambda23(
    private val expanded: Boolean,
    private val scope: CoroutineScope,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val scaleX: Animatable<Float, AnimationVector1D>,
    private val scaleY: Animatable<Float, AnimationVector1D>,
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val heightPx: Float,
    private val contentAlpha: Animatable<Float, AnimationVector1D>,
    private val contentScaleX: Animatable<Float, AnimationVector1D>,
    private val contentOffsetY: Animatable<Float, AnimationVector1D>,
    private val visible: State<Boolean>,
    private val pressed: MutableState<Boolean>,
    private val canScroll: Boolean,
    private val modifier: Modifier,
    private val offsetState: MutableState<Int>,
    private val sizeState: MutableState<IntSize?>,
    private val items: List<DropdownItem>,
    private val focusable: Boolean,
    private val info: ListPopupLayoutInfo,
    private val provider: PopupPositionProvider,
    private val align: PopupPositionProvider.Align,
    private val maxWidth: Dp?,
    private val scale: Float,
    private val colors: DropdownColors,
    private val layoutDirection: LayoutDirection,
    private val selectedIndex: MutableState<Int>,
    private val heights: SnapshotStateMap<Int, Int>,
    private val popupWidth: MutableState<Int>,
    private val popupHeight: MutableState<Int>,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, changed: Int?) {
        // Positional matching matters most here. Seven Animatables share one type. offsetState,
        // selectedIndex, popupWidth and popupHeight are all MutableState<Int>, and visible and
        // pressed both hold Booleans. Any swap within these groups compiles while feeding the
        // wrong value.
        cascadingPopupAnimatedContent(
            expanded,
            scope,
            alpha,
            scaleX,
            scaleY,
            offsetX,
            heightPx,
            contentAlpha,
            contentScaleX,
            contentOffsetY,
            visible,
            pressed,
            canScroll,
            modifier,
            offsetState,
            sizeState,
            items,
            focusable,
            info,
            provider,
            align,
            maxWidth,
            scale,
            colors,
            layoutDirection,
            selectedIndex,
            heights,
            popupWidth,
            popupHeight,
            composer,
            changed
        )
    }
}
