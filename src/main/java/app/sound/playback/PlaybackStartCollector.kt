package app.sound.playback

import app.export.ExportColorUtils
import app.export.PersonaByIdCoroutine
import app.lambdas.ReplayUpdateHandler

/** Loads the entry for [SoundViewModel.personaId] and hands every emission to the view model. */
internal suspend fun PlaybackStartCollector(viewModel: SoundViewModel) {
    // The id is read once here, so the flow keeps loading this entry even if the view model's id
    // changes later.
    val personaId = viewModel.personaId
    val dataSource = viewModel.personaRepository.dataSource
    ExportColorUtils.createFlow(PersonaByIdCoroutine(dataSource, personaId, null))
        .c(ReplayUpdateHandler(2, viewModel))
}
