package app.video;

/** The replay's typing speed; the Stories table stores its ordinal (videoSpeed). */
public enum TypingSpeed {
    SLOW,
    MEDIUM,
    FAST
}
