package app.sound.events

import soundbank.SoundKey

/** Sound key: a comment posted (replay track). */
object CommentEvent : SoundKey
