package audio

import app.avatar.AvatarStyle
import soundbank.SoundKey

/** Sound key of a persona's reception sound. */
class SoundEvent(val style: AvatarStyle) : SoundKey
