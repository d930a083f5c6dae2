package app.media;

/**
 * Where the mix stands: the sample just read belongs to the video or to the audio track, or both
 * tracks are used up.
 */
public enum MixPhase {
    VIDEO,
    AUDIO,
    FINISHED
}
