package soundbank

/** The sound whose format the audio track is written in. */
enum class StartSoundKey : SoundKey {
    START
}
