package app.recorder

/**
 * How many video frames (25 per second) a grab records: each step of the replay asks for its own
 * count. The REPEAT_RANDOM kinds bound the random hold of one typed character; the _HIDDEN ones are
 * used while no keyboard is shown.
 */
enum class DuplicateCount(val framesCount: Int) {
    SET_TYPING_SIDE(10),
    PAUSE(12),
    SEND_ANIMATION(10),
    POST_IMAGE(50),
    POST_COMMENT(50),
    GENERATE_VIDEO(50),
    REPEAT_RANDOM_FAST(4),
    REPEAT_RANDOM_MEDIUM(6),
    REPEAT_RANDOM_SLOW(10),
    REPEAT_RANDOM_FAST_HIDDEN(3),
    REPEAT_RANDOM_MEDIUM_HIDDEN(4),
    REPEAT_RANDOM_SLOW_HIDDEN(7);

    companion object {
        /** Bitmaps in the recorder's pool, and the capacity of the grab channel. */
        const val MAX_FRAMES_BY_GRAB_JOB = 10

        /** The most frames a GIF message is held for (6 s). */
        const val POST_GIF = 150
    }
}
