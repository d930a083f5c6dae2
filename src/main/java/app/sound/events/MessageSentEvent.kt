package app.sound.events

import soundbank.SoundKey

/** Sound key: a message sent (replay track). */
object MessageSentEvent : SoundKey
