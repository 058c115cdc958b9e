// Stand-in for the miuix UI library (not served by any registry): plain stand-ins, with exactly the called signatures, for the library internals that the lambda classes forward to.
package top.yukonga.miuix.kmp.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/**
 * In this stub all four functions have empty bodies: they ignore every argument, so no dialog is
 * composed, no Animatable moves and onDismiss is never called, unlike miuix, which lays out the
 * dialog from them.
 */
object DialogContentLayoutKt {
    @JvmStatic fun `$r8$lambda$Faxm_39GX2Hsv6MbMRZSCnwHEC4`(visible: Boolean, backgroundColor: Long, titleColor: Long, summaryColor: Long, dimColor: Long, outsideMargin: Long, dialogContent: Function4<*, *, *, *, *>?, modifier: Modifier?, title: String?, summary: String?, allowDismiss: Boolean, onDismiss: Function0<*>?, onDismissFinished: Function0<*>?, renderInRootScaffold: Boolean, insideMargin: Dp?, content: Function2<*, *, *>?, changed: Int, changed1: Int, default: Int, composer: Composer?, force: Int?) {}

    @JvmStatic fun `$r8$lambda$i4yuZOI6WhdY7x7CWQpiVksIT4g`(visible: Boolean, backgroundColor: Long, titleColor: Long, summaryColor: Long, dimColor: Long, outsideMargin: Long, dialogContent: Function4<*, *, *, *, *>?, modifier: Modifier?, title: String?, summary: String?, allowDismiss: Boolean, onDismiss: Function0<*>?, onDismissFinished: Function0<*>?, renderInRootScaffold: Boolean, insideMargin: Dp?, content: Function2<*, *, *>?, changed: Int, changed1: Int, default: Int, composer: Composer?, force: Int?) {}

    @JvmStatic fun `$r8$lambda$tR8nhWWNDSh6vgJnZ8716FuRRZQ`(visible: Boolean, scope: CoroutineScope?, onOffset: Function1<*, *>?, alpha: Animatable<*, *>?, allowDismiss: Boolean, scale: Animatable<*, *>?, modifier: Modifier?, offsetY: Animatable<*, *>?, isLargeScreen: Boolean, windowInfo: WindowInfo?, title: String?, titleColor: Long, summary: String?, summaryColor: Long, backgroundColor: Long, dimColor: Long, outsideMargin: Long, defaultWindowInsetsPadding: Boolean, dialogHeight: MutableIntState?, onDismiss: Function0<*>?, insideMargin: Dp?, dragOffset: MutableFloatState?, content: Function2<*, *, *>?, composer: Composer?, force: Int?) {}

    @JvmStatic fun `$r8$lambda$r2XSv4xl5X6P3Luj4A_y16OXtYU`(title: String?, titleColor: Long, summary: String?, summaryColor: Long, backgroundColor: Long, dimColor: Long, outsideMargin: Long, defaultWindowInsetsPadding: Boolean, offsetY: Animatable<*, *>?, dialogHeight: MutableIntState?, onDismiss: Function0<*>?, modifier: Modifier?, insideMargin: Dp?, content: Function2<*, *, *>?, changed: Int, changed1: Int, default: Int, composer: Composer?, force: Int?) {}
}
