package app.avatar;

/** A persona's reception sound; the Personas table stores its ordinal (soundId). */
public enum AvatarStyle {
    DefaultLeft,
    DefaultRight,
    EightNote,
    Bird,
    Robot2,
    Robot1,
    Star,
    Bow,
    Lightning,
    Braker
}
