package app.sync

import app.coroutines.CoroutineUtils
import app.export.StoryBatchLoader
import app.story.Persona
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes [persona]: the edited list is saved first, the persona is removed and, if it held a
 * side, an unset persona takes that side over; the reloaded list replaces the items.
 */
class SyncPersonaCoroutine(
    private val viewModel: PersonaListViewModel,
    private val persona: Persona,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val personas = PersonaListViewModel.collectItems(viewModel) as List<Persona>
        val others = personas.filter { it.id != persona.id }
        CoroutineUtils.createFlow { StoryBatchLoader(viewModel.userRepository.dataSource, others, persona)() }
            .collect(PersonaListCollector(viewModel, 0))
    }
}
