package w6

import soundbank.SoundKey

/** Sound key: typing without the keyboard shown. */
object TypingSound : SoundKey
