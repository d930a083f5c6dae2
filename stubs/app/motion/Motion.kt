package app.motion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import app.geometry.PackedPoint

// Stand-ins for the animation pieces that the lowered magnifier and ripple code (SuspendDispatcher
// kinds 0 and 1, FlingCoroutine) uses.

/** A timed float animation: duration, delay, easing. */
typealias TimedSpec = TweenSpec<Float>

object Easings {
    val standard: Easing = LinearEasing
}

/** The magnifier's animated position (the last position it was set or animated to). */
class AnimatedValue(initial: PackedPoint) {
    private var value: PackedPoint = initial

    fun current(): Any = value

    fun jumpTo(position: PackedPoint) {
        value = position
    }

    companion object {
        /** Moves [owner] to [target]; the stand-in has no frames to animate, so it lands at once. */
        @Suppress("UNUSED_PARAMETER")
        suspend fun animateTowards(owner: AnimatedValue, target: PackedPoint, spec: AnimationSpec<*>) {
            owner.jumpTo(target)
        }
    }
}
