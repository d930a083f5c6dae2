package app.video;

/** The story video's format; the Stories table stores its ordinal (videoFormat). */
public enum ImageOrientation {
    SQUARE,
    VERTICAL,
    VERTICAL_KEYBOARD
}
