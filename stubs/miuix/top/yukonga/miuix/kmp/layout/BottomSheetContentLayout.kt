// Stand-in for the miuix UI library (not served by any registry): plain stand-ins, with exactly the called signatures, for the library internals that the lambda classes forward to.
package top.yukonga.miuix.kmp.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Every function in this stub has an empty body: no sheet is drawn and none of the passed lambdas,
 * onDismiss and content included, is ever called, whereas the library lays the sheet out and runs
 * its content.
 */
fun bottomSheetContentSheet(title: String?, backgroundColor: Long, cornerRadius: Float, sheetMaxWidth: Float, titleColor: Long, dragHandleColor: Long, allowDismiss: Boolean, dimColor: Long, enableNestedScroll: Boolean, sheetHeight: MutableIntState, offsetY: Animatable<*, *>, dragOffset: MutableFloatState, dismissChannel: Channel<*>, onDismiss: Function0<*>, modifier: Modifier, insideMargin: Dp?, defaultWindowInsetsPadding: Boolean, startAction: Function2<*, *, *>, endAction: Function2<*, *, *>, content: Function2<*, *, *>, changed: Int, changed1: Int, default: Int, composer: Composer, force: Int) {}

fun bottomSheetDismissCheck(allowDismiss: Boolean, scope: CoroutineScope, density: Density, offsetY: Animatable<*, *>, sheetHeight: MutableIntState, dragOffset: MutableFloatState, windowInfo: WindowInfo, onDismiss: Function0<*>, onOffset: Function1<*, *>) {}

fun bottomSheetGraphicsLayer(offsetY: Animatable<*, *>, sheetHeight: MutableIntState, density: Density, scale: Animatable<*, *>, windowInfo: WindowInfo, scope: GraphicsLayerScope) {}

fun bottomSheetNestedScrollContent(title: String?, startAction: Function2<*, *, *>, endAction: Function2<*, *, *>, backgroundColor: Long, cornerRadius: Float, sheetMaxWidth: Float, titleColor: Long, dragHandleColor: Long, allowDismiss: Boolean, dimColor: Long, enableNestedScroll: Boolean, maxHeight: Float, minHeight: Float, defaultWindowInsetsPadding: Boolean, sheetHeight: MutableIntState, offsetY: Animatable<*, *>, connection: NestedScrollConnection, scope: CoroutineScope, dismissChannel: Channel<*>, onDrag: Function1<*, *>, onDragStopped: Function1<*, *>, modifier: Modifier, content: Function2<*, *, *>, changed: Int, changed1: Int, changed2: Int, default: Int, composer: Composer, force: Int) {}

fun bottomSheetBody(visible: Boolean, backgroundColor: Long, cornerRadius: Float, sheetMaxWidth: Float, titleColor: Long, dragHandleColor: Long, dimColor: Long, dragHandle: Function4<*, *, *, *, *>, modifier: Modifier, title: String?, startAction: Function2<*, *, *>, endAction: Function2<*, *, *>, allowDismiss: Boolean, onDismiss: Function0<*>, onDismissFinished: Function0<*>, enableNestedScroll: Boolean, defaultWindowInsetsPadding: Boolean, renderInRootScaffold: Boolean, insideMargin: Dp?, content: Function2<*, *, *>, changed: Int, changed1: Int, default: Int, composer: Composer, force: Int) {}

fun bottomSheetBodyWithHeader(visible: Boolean, backgroundColor: Long, cornerRadius: Float, sheetMaxWidth: Float, titleColor: Long, dragHandleColor: Long, dimColor: Long, dragHandle: Function4<*, *, *, *, *>, modifier: Modifier, title: String?, startAction: Function2<*, *, *>, endAction: Function2<*, *, *>, allowDismiss: Boolean, onDismiss: Function0<*>, onDismissFinished: Function0<*>, enableNestedScroll: Boolean, defaultWindowInsetsPadding: Boolean, renderInRootScaffold: Boolean, insideMargin: Dp?, content: Function2<*, *, *>, changed: Int, changed1: Int, default: Int, composer: Composer, force: Int) {}

fun bottomSheetLayout(visible: Boolean, scope: CoroutineScope, onOffset: Function1<*, *>, allowDismiss: Boolean, density: Density, windowInfo: WindowInfo, offsetY: Animatable<*, *>, dismissChannel: Channel<*>, enableNestedScroll: Boolean, scale: Animatable<*, *>, sheetHeight: MutableIntState, dragOffset: MutableFloatState, onDismiss: Function0<*>, modifier: Modifier, title: String?, backgroundColor: Long, cornerRadius: Float, sheetMaxWidth: Float, titleColor: Long, dragHandleColor: Long, defaultWindowInsetsPadding: Boolean, dimColor: Long, insideMargin: Dp?, renderInRootScaffold: Boolean, startAction: Function2<*, *, *>, endAction: Function2<*, *, *>, content: Function2<*, *, *>, composer: Composer, force: Int) {}

fun bottomSheetOffsetChanged(first: MutableState<*>, second: MutableState<*>, scope: CoroutineScope, offsetY: Animatable<*, *>, density: Density, allowDismiss: Boolean, onDismiss: Function0<*>, sheetHeight: MutableIntState, dragOffset: MutableFloatState, state: State<*>, onOffset: Function1<*, *>, value: Float) {}
