package app.sync

import app.export.ScheduleUpdater
import app.story.Persona
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the edited personas when the screen stops; nothing is written while no item was edited. */
class SyncTasksCoroutine(
    private val viewModel: PersonaListViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = viewModel.personaListData.value ?: return
        if (items.none { it.hasPendingAction }) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val personas = PersonaListViewModel.collectItems(viewModel) as List<Persona>
        ScheduleUpdater(viewModel.userRepository.dataSource, ArrayList(personas))()
        items.forEach { it.hasPendingAction = false }
    }
}
