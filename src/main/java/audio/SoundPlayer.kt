package audio

import android.content.Context
import android.media.MediaPlayer
import soundbank.SoundKey
import soundbank.SoundLookup

/** Plays a sound at once (key taps, sending, side switches, reception sounds). */
class SoundPlayer(private val context: Context) {

    fun play(key: SoundKey) {
        val player = MediaPlayer.create(context, SoundLookup.find(key).soundId) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
