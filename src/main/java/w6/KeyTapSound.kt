package w6

import soundbank.SoundKey

/** Sound key: a key tap of the shown keyboard. */
object KeyTapSound : SoundKey
