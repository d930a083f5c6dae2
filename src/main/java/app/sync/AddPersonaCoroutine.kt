package app.sync

import app.export.CreateStoriesJob
import app.coroutines.CoroutineUtils
import app.story.Persona
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the edited personas and adds one default persona to the story; the list is reloaded. */
class AddPersonaCoroutine(
    private val viewModel: PersonaListViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val personas = PersonaListViewModel.collectItems(viewModel) as List<Persona>
        CoroutineUtils.createFlow { CreateStoriesJob(viewModel.avatarRepository.dataSource, personas, viewModel.lastPersonaId)() }
            .collect(PersonaListCollector(viewModel, 1))
    }
}
