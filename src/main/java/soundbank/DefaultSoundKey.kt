package soundbank

/** The filler sound of the track: it opens the track and fills a gap that a sound ends early. */
enum class DefaultSoundKey : SoundKey {
    DEFAULT
}
