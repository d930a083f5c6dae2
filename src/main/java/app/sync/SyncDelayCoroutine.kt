package app.sync

import app.coroutines.CoroutineUtils
import app.export.TimedItemLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the personas of [storyId] into the list; the collector posts the loading and result events. */
class SyncDelayCoroutine(
    private val viewModel: PersonaListViewModel,
    private val storyId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineUtils.createFlow { TimedItemLoader(viewModel.userRepository.dataSource, storyId)() }
            .collect(PersonaListCollector(viewModel, 2))
    }
}
