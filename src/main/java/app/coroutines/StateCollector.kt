/*
 * Runs an InputHandlingCoroutine for the target inside coroutineScope, so the call suspends until
 * that coroutine and all its children finish.
 */
package app.coroutines

import app.common.InputHandlingCoroutine
import app.common.InputTarget
import app.input.InputScope
import kotlinx.coroutines.coroutineScope

class StateCollector(
    val type: InputTarget
) : suspend (InputScope) -> Unit {

    override suspend fun invoke(outerProgress: InputScope) {
        coroutineScope(
            InputHandlingCoroutine(outerProgress, type, null)
        )
    }
}
