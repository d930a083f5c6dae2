package w6

import soundbank.SoundKey

/** Sound key: the typing side switched. */
object SideChangeEvent : SoundKey
