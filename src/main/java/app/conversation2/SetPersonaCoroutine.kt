package app.conversation2

import app.common.LoadResult
import app.common.LoadState
import app.export.FirstMatchPicker
import app.story.Persona
import app.story.PersonaSide
import kotlin.coroutines.cancellation.CancellationException

/**
 * Gives the picked persona the side, in the database, then applies the result to the screen
 * state and the conversation (MultiStepCollector kind 0). A failure leaves both unchanged.
 */
suspend fun ConversationViewModel.setPersonaCoroutine(persona: Persona, side: PersonaSide) {
    val result = try {
        LoadResult(LoadState.SUCCESS, FirstMatchPicker(personaRepository.source, persona, side)(), null)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LoadResult(LoadState.ERROR, null, e)
    }
    MultiStepCollector(side, this, persona, 0).emit(result)
}
