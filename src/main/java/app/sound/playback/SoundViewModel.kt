package app.sound.playback

import androidx.lifecycle.E_2
import app.avatar.AvatarStyle
import app.repository.PersonaRepository
import app.repository.SoundRepository
import app.story.Persona
import app.ui.NavViewModel
import audio.SoundPlayer

/**
 * The sound screen of one persona: the persona loaded by [personaId], its reception sound and the
 * list of sounds to choose from; [analytics] plays a sound when it is tapped.
 */
class SoundViewModel(
    @JvmField val personaRepository: PersonaRepository,
    @JvmField val soundRepository: SoundRepository,
    @JvmField val analytics: SoundPlayer,
) : NavViewModel() {
    @JvmField var personaId: Long = 0L
    @JvmField var persona: Persona? = null
    @JvmField var receptionSound: AvatarStyle? = null
    @JvmField val styles = E_2<List<AvatarStyle>>()
}
