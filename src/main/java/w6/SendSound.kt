package w6

import soundbank.SoundKey

/** Sound key: a message sent. */
object SendSound : SoundKey
