/*
 * Wraps ten captured values into a no-argument callback that, each time it is invoked, hands them
 * unchanged and in constructor order to animateCascadingPopup, so it can be passed wherever a ()
 * -> Unit is expected.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The Animatable fields and the MutableState are references shared with whoever built the
 * instance, so the callee acts on the creator's own objects. heightPx is a plain Float, fixed at
 * construction, so a new height needs a new instance.
 */
class CascadingListPopupLayoutLambda10(
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val scaleX: Animatable<Float, AnimationVector1D>,
    private val scaleY: Animatable<Float, AnimationVector1D>,
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val heightPx: Float,
    private val contentAlpha: Animatable<Float, AnimationVector1D>,
    private val contentScaleX: Animatable<Float, AnimationVector1D>,
    private val contentOffsetY: Animatable<Float, AnimationVector1D>,
) : Function0<Unit> {
    override fun invoke() {
        // Arguments match only by position, and seven of them share the Animatable<Float,
        // AnimationVector1D> type, so swapping any two would still compile but drive the wrong
        // property.
        animateCascadingPopup(
            scope,
            state,
            alpha,
            scaleX,
            scaleY,
            offsetX,
            heightPx,
            contentAlpha,
            contentScaleX,
            contentOffsetY
        )
    }
}
