/*
 * Holds one story character: its id, name, two colours, avatar file path, receptionSound value and
 * owning story id, plus the side it appears on. The side is the only mutable field; setSide
 * changes it and isRight reads it. equals, hashCode and toString cover all eight fields, so two
 * Persona objects holding the same values are equal.
 */
package app.story;

import app.avatar.AvatarStyle;
import app.tasks.HashCombiner;

import m7.h;

public final class Persona {

    public final String avatarFilePath;

    public final int color;

    public final long id;

    public final String name;

    /**
     * Mutable and part of equals and hashCode, so changing it while the persona is a key in a
     * hash-based collection changes its hash.
     */
    public PersonaSide type;

    public final AvatarStyle receptionSound;

    public final long storyId;

    public final int textColor;

    public Persona(long id, PersonaSide type, String name, int color, int textColor, String avatarFilePath, AvatarStyle receptionSound, long storyId) {
        h.f(type, "type");
        h.f(name, "name");
        h.f(avatarFilePath, "avatarFilePath");
        h.f(receptionSound, "receptionSound");
        this.id = id;
        this.type = type;
        this.name = name;
        this.color = color;
        this.textColor = textColor;
        this.avatarFilePath = avatarFilePath;
        this.receptionSound = receptionSound;
        this.storyId = storyId;
    }

    /**
     * Left and Unset both count as not right.
     */
    public final boolean isRight() { return type == PersonaSide.Right; }

    /**
     * The side under the name the Kotlin callers use (the Personas column is "type").
     */
    public final PersonaSide getSide() { return type; }

    public final void setSide(PersonaSide side) { this.type = side; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof Persona)) { return false; }
        Persona other2 = (Persona) other;
        if (this.id != other2.id) { return false; }
        if (this.type != other2.type) { return false; }
        if (!h.a(name, other2.name)) { return false; }
        if (this.color != other2.color) { return false; }
        if (this.textColor != other2.textColor) { return false; }
        if (!h.a(avatarFilePath, other2.avatarFilePath)) { return false; }
        if (this.receptionSound != other2.receptionSound) { return false; }
        return this.storyId == other2.storyId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order and multiplies by 31 between steps; for id 1 the
        // start is Long.hashCode(1) * 31 = 31. Enum hash codes come from object identity, so the
        // result differs between runs and should not be stored.
        int result = Long.hashCode(this.id) * 31;
        int withType = (this.type.hashCode() + result) * 31;
        int withName = HashCombiner.hashString(this.name, withType, 31);
        int withColor = HashCombiner.hashInt(this.color, withName, 31);
        int withTextColor = HashCombiner.hashInt(this.textColor, withColor, 31);
        int withAvatar = HashCombiner.hashString(this.avatarFilePath, withTextColor, 31);
        int withSound = (this.receptionSound.hashCode() + withAvatar) * 31;
        // storyId is added last, without a further multiply by 31.
        return Long.hashCode(this.storyId) + withSound;
    }

    @Override
    public final String toString() {
        PersonaSide personaSide = this.type;
        return "Persona(id=" + this.id + ", type=" + personaSide + ", name=" + this.name + ", color=" + this.color + ", textColor=" + this.textColor + ", avatarFilePath=" + this.avatarFilePath + ", receptionSound=" + this.receptionSound + ", storyId=" + this.storyId + ")";
    }
}
