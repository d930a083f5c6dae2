package app.lambdas

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StartupCoroutine(
    val owner: ReplayViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java view model launches it with: the continuation slot is not used. */
    constructor(owner: ReplayViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the flow is collected. Each update goes to ReplayUpdateHandler with type
        // 0.
        owner.repository.observe("").collect(
            ReplayUpdateHandler(0, owner)
        )
    }

}
