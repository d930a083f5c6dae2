package app.sound.events

import soundbank.SoundKey

/** Sound key: the typing side switched (replay track). */
object TypingSideEvent : SoundKey
