/*
 * Binds each sound to its raw resource id; SoundLookup.find returns one of these constants for a
 * key.
 */
package soundbank

import com.zensara.mytextingstory.R

/** The raw sounds (AAC in MP4): soundId is the raw resource. */
enum class Sound(val soundId: Int) {
    DEFAULT(R.raw.sound_default),
    START(R.raw.sound_start),
    KEY_TAP(R.raw.key_tap),
    TYPING(R.raw.typing),
    SEND(R.raw.send),
    SIDE_CHANGE(R.raw.side_change),
    COMMENT(R.raw.comment),
    /**
     * The reception entries from here down pair one to one with the AvatarStyle values handled in
     * SoundLookup.
     */
    RECEPTION_DEFAULT_LEFT(R.raw.reception_default_left),
    RECEPTION_DEFAULT_RIGHT(R.raw.reception_default_right),
    RECEPTION_EIGHT_NOTE(R.raw.reception_eight_note),
    RECEPTION_BIRD(R.raw.reception_bird),
    RECEPTION_ROBOT2(R.raw.reception_robot2),
    RECEPTION_ROBOT1(R.raw.reception_robot1),
    RECEPTION_STAR(R.raw.reception_star),
    RECEPTION_BOW(R.raw.reception_bow),
    RECEPTION_LIGHTNING(R.raw.reception_lightning),
    RECEPTION_BRAKER(R.raw.reception_braker)
}
