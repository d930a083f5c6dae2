/*
 * Suspending block that springs an AnimatedValue towards a packed position with
 * MotionDefaults.springSpec; SuspendDispatcher type 0 launches it.
 */
package app.coroutines

import app.geometry.PackedPoint
import app.motion.AnimatedValue
import kotlinx.coroutines.CoroutineScope

class FlingCoroutine(
    val owner: AnimatedValue,
    val position: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AnimatedValue.animateTowards(
            owner,
            PackedPoint(position),
            MotionDefaults.springSpec
        )
    }

}
