package soundbank

/** A sound the app plays, live (SoundPlayer) or in the video's sound track (SoundEventList). */
interface SoundKey
