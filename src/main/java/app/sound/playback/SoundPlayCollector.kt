package app.sound.playback

import app.coroutines.SuspendDispatcher
import app.export.ExportColorUtils
import app.export.PersonaUpdateCoroutine
import app.style.AvatarStyle

/** Applies [sound] to the loaded preset; does nothing while no preset is loaded. */
internal suspend fun SoundPlayCollector(viewModel: SoundViewModel, sound: AvatarStyle) {
    // Without a loaded preset there is nothing to update, so no flow is started and the sound is
    // dropped.
    val currentPreset = viewModel.preset ?: return
    val soundRepository = viewModel.soundRepository
    ExportColorUtils.createFlow(PersonaUpdateCoroutine(soundRepository.dataSource, currentPreset, sound, null))
        .c(SuspendDispatcher(viewModel, 2, sound))
}
