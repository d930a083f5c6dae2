package app.handlers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import app.interaction.PressStart
import app.interaction.UserInteraction
import app.state.WritableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Stand-ins for material-ripple's ripple indication and state layer, which the library keeps
// internal, as the lowered ripple collector (SuspendDispatcher kind 1) uses them.

/** The ripple indication: presses start and end ripples; the other interactions go to the state layer. */
abstract class EventHandler {
    abstract val stateLayer: StateLayer
    abstract fun addPress(interaction: PressStart, scope: CoroutineScope)
    abstract fun removePress(interaction: PressStart)
}

/** The hover/focus/drag overlay: the active interactions (last one shown) and its animated alpha. */
class StateLayer(val alphaState: WritableState) {
    val interactions = ArrayList<Any?>()
    var current: UserInteraction? = null
    val animatedAlpha = Animatable(0f)
}

/** The overlay alphas of the ripple theme. */
class AlphaSet(val dragAlpha: Float, val focusAlpha: Float, val hoverAlpha: Float)

object AnimationDefaults {
    val defaultSpec: AnimationSpec<Float> = TweenSpec(15, 0, LinearEasing)
}

/** Animates the state layer's alpha to [target]. */
class AlphaAnimationCoroutine(
    private val layer: StateLayer,
    private val target: Float,
    private val spec: AnimationSpec<Float>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.animatedAlpha.animateTo(target, spec)
    }
}

/** Animates the state layer's alpha back to 0. */
class AlphaResetCoroutine(
    private val layer: StateLayer,
    private val spec: AnimationSpec<Float>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.animatedAlpha.animateTo(0f, spec)
    }
}
