package app.lambdas

import kotlinx.coroutines.CoroutineScope

class StartupCoroutine(
    val owner: ReplayViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the flow is collected. Each update goes to ReplayUpdateHandler with type
        // 0.
        owner.repository.observe("").collect(
            ReplayUpdateHandler(0, owner)
        )
    }

}
