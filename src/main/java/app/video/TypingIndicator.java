package app.video;

/** Which side shows the typing input in the video; the Stories table stores its ordinal (videoInputType). */
public enum TypingIndicator {
    ACTIVATED,
    DISABLED,
    LEFT,
    RIGHT
}
