/*
 * Reads personaId and the persona repository's data source from the view model. It then collects a
 * flow built around PersonaByIdCoroutine and hands each value to ReplayUpdateHandler, created with
 * 2 and the view model.
 */
package app.sound.playback

import app.coroutines.CoroutineUtils
import app.export.PersonaByIdCoroutine
import app.lambdas.ReplayUpdateHandler

/** Loads the entry for [SoundViewModel.personaId] and hands every emission to the view model. */
class PlaybackStartCollector(private val viewModel: SoundViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  /**
   * personaId is read once at start, so changing it later does not affect this collection; invoke
   * suspends until the flow completes.
   */
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    val personaId = viewModel.personaId
    val dataSource = viewModel.personaRepository.dataSource
    CoroutineUtils.createFlow { PersonaByIdCoroutine(dataSource, personaId)() }
        .collect(ReplayUpdateHandler(2, viewModel))
  }
}
