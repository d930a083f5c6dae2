package events

import soundbank.SoundKey
import soundbank.SoundLookup

/** The sounds of the replay, each at the video frame where it starts; read by SoundTrackBuilder. */
class SoundEventList {
    @JvmField
    var events: ArrayList<SoundEvent> = ArrayList()

    fun add(key: SoundKey, frame: Int) {
        events.add(SoundEvent(frame, SoundLookup.find(key).soundId))
    }
}
