/*
 * Maps every SoundKey to one raw Sound in a single when expression: fixed keys and event objects
 * match by equality, a SoundEvent picks its reception sound from its style, and any other key
 * falls back to Sound.DEFAULT.
 */
package soundbank

import app.avatar.AvatarStyle
import app.sound.events.CommentEvent
import app.sound.events.MessageSentEvent
import app.sound.events.TypingSideEvent
import audio.SoundEvent
import w6.KeyTapSound
import w6.SendSound
import w6.SideChangeEvent
import w6.TypingSound

/** Finds the raw sound of a sound key; a reception sound follows the persona's AvatarStyle. */
class SoundLookup {
    companion object {
        /**
         * JvmStatic lets Java callers write SoundLookup.find(key) without going through Companion.
         */
        @JvmStatic
        fun find(key: SoundKey): Sound = when (key) {
            DefaultSoundKey.DEFAULT -> Sound.DEFAULT
            StartSoundKey.START -> Sound.START
            KeyTapSound -> Sound.KEY_TAP
            TypingSound -> Sound.TYPING
            // Keys may share a sound: SendSound and MessageSentEvent both give SEND, and the pair
            // below both give SIDE_CHANGE.
            SendSound, MessageSentEvent -> Sound.SEND
            SideChangeEvent, TypingSideEvent -> Sound.SIDE_CHANGE
            CommentEvent -> Sound.COMMENT
            is SoundEvent -> when (key.style) {
                AvatarStyle.DefaultLeft -> Sound.RECEPTION_DEFAULT_LEFT
                AvatarStyle.DefaultRight -> Sound.RECEPTION_DEFAULT_RIGHT
                AvatarStyle.EightNote -> Sound.RECEPTION_EIGHT_NOTE
                AvatarStyle.Bird -> Sound.RECEPTION_BIRD
                AvatarStyle.Robot2 -> Sound.RECEPTION_ROBOT2
                AvatarStyle.Robot1 -> Sound.RECEPTION_ROBOT1
                AvatarStyle.Star -> Sound.RECEPTION_STAR
                AvatarStyle.Bow -> Sound.RECEPTION_BOW
                AvatarStyle.Lightning -> Sound.RECEPTION_LIGHTNING
                AvatarStyle.Braker -> Sound.RECEPTION_BRAKER
            }
            else -> Sound.DEFAULT
        }
    }
}
