/*
 * Snapshots the loaded persona and the sound repository's data source, then collects a flow around
 * PersonaUpdateCoroutine for that persona and sound. Each value goes to a SuspendDispatcher
 * created with the view model, 2 and the sound.
 */
package app.sound.playback

import app.coroutines.SuspendDispatcher
import app.coroutines.CoroutineUtils
import app.export.PersonaUpdateCoroutine
import app.avatar.AvatarStyle

/** Applies [sound] to the loaded preset; does nothing while no preset is loaded. */
class SoundPlayCollector(private val viewModel: SoundViewModel, private val sound: AvatarStyle, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // The persona is captured once, so the update uses this snapshot even if viewModel.persona
    // changes while the flow runs.
    val currentPreset = viewModel.persona ?: return
    val soundRepository = viewModel.soundRepository
    CoroutineUtils.createFlow { PersonaUpdateCoroutine(soundRepository.dataSource, currentPreset, sound)() }
        .collect(SuspendDispatcher(viewModel, 2, sound))
  }
}
