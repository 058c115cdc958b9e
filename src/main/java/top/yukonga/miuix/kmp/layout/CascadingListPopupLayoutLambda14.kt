/*
 * Packages the inputs for drawing a cascading popup's content into an object callable with a
 * Composer and a changed value. Construction captures twenty-six values. Each invoke passes them,
 * followed by the composer and changed arguments it received, to cascadingPopupContent without
 * reading or altering any of them. The Animatable, MutableState and SnapshotStateMap fields are
 * references shared with the creator, so writes the callee makes through them are seen outside
 * this object.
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
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownItem
import top.yukonga.miuix.kmp.basic.ListPopupLayoutInfo
import top.yukonga.miuix.kmp.basic.PopupPositionProvider

/**
 * Plain values such as expanded, scale, showDivider, layoutDirection and items are fixed per
 * instance, so a change to any of them reaches the callee only through a newly built instance.
 */
class CascadingListPopupLayoutLambda14(
    private val expanded: Boolean,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val modifier: Modifier,
    private val visible: State<Boolean>,
    private val offsetX: MutableState<Int>,
    private val offsetY: MutableState<Int>,
    private val size: MutableState<IntSize?>,
    private val items: List<DropdownItem>,
    private val showDivider: Boolean,
    private val info: ListPopupLayoutInfo,
    private val provider: PopupPositionProvider,
    private val align: PopupPositionProvider.Align,
    private val minWidth: Dp?,
    private val scale: Float,
    private val colors: DropdownColors,
    private val enterAlpha: Animatable<Float, AnimationVector1D>,
    private val enterScale: Animatable<Float, AnimationVector1D>,
    private val enterOffsetX: Animatable<Float, AnimationVector1D>,
    private val enterOffsetY: Animatable<Float, AnimationVector1D>,
    private val exitAlpha: Animatable<Float, AnimationVector1D>,
    private val exitScale: Animatable<Float, AnimationVector1D>,
    private val layoutDirection: LayoutDirection,
    private val selectedIndex: MutableState<Int>,
    private val heights: SnapshotStateMap<Int, Int>,
    private val popupWidth: MutableState<Int>,
    private val popupHeight: MutableState<Int>,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, changed: Int?) {
        // The order must follow cascadingPopupContent's parameter list exactly. Several neighbours
        // share a type: the seven Animatables, and offsetX, offsetY, selectedIndex, popupWidth and
        // popupHeight as MutableState<Int>. A swap among them compiles silently and feeds the
        // wrong state.
        cascadingPopupContent(
            expanded,
            alpha,
            modifier,
            visible,
            offsetX,
            offsetY,
            size,
            items,
            showDivider,
            info,
            provider,
            align,
            minWidth,
            scale,
            colors,
            enterAlpha,
            enterScale,
            enterOffsetX,
            enterOffsetY,
            exitAlpha,
            exitScale,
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
