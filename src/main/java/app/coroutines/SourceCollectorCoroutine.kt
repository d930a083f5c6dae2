/*
 * Collects a flow of the state's values into a type-0 SuspendDispatcher, which springs the
 * controller towards each value or jumps it there, launching any spring in the given scope.
 */
package app.coroutines

import app.motion.AnimatedValue
import app.state.ReadableState
import app.state.StateObservation
import kotlinx.coroutines.CoroutineScope

class SourceCollectorCoroutine(
    val state: ReadableState,
    val controller: AnimatedValue
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(owner: CoroutineScope) {
        val states = StateObservation.flowOf(StateReader(state, 0))
        states.collect(
            SuspendDispatcher(
                type = 0,
                target = controller,
                scope = owner
            )
        )
    }

}
