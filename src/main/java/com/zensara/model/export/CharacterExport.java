/*
 * Record of one exported character: id, name, optional avatar file, optional bubble and font
 * colors, and an int sound, which CharacterExportJsonAdapter reads and writes. Equality and
 * hashing cover all six fields. The getters expose fields under other names: getAvatarStyle
 * returns sound, getBubbleColor returns color and getTextColor returns fontColor.
 */
package com.zensara.model.export;

import com.squareup.moshi.JsonClass;
import app.tasks.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class CharacterExport {
    public final int characterId;
    @NotNull
    public final String name;
    @Nullable
    public String avatarImageFile;
    @Nullable
    public final ColorExport color;
    @Nullable
    public final ColorExport fontColor;
    public final int sound;

    public CharacterExport(int characterId, @NotNull String name, @Nullable String avatarImageFile, @Nullable ColorExport color, @Nullable ColorExport fontColor, int sound) {
        super();
        // A null name throws NullPointerException here, before any field is set.
        Intrinsics.checkNotNullParameter(name, "name");
        this.characterId = characterId;
        this.name = name;
        this.avatarImageFile = avatarImageFile;
        this.color = color;
        this.fontColor = fontColor;
        this.sound = sound;
    }

    /** The fields under the names the importer reads (Kotlin properties id, avatarFile, ...). */
    public int getId() {
        return this.characterId;
    }

    @Nullable
    public String getAvatarFile() {
        return this.avatarImageFile;
    }

    public int getAvatarStyle() {
        return this.sound;
    }

    @Nullable
    public ColorExport getBubbleColor() {
        return this.color;
    }

    @Nullable
    public ColorExport getTextColor() {
        return this.fontColor;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CharacterExport)) {
            return false;
        } else {
            CharacterExport other = (CharacterExport) obj;
            // Fields are compared in declaration order and the first difference returns false. The
            // nullable fields go through Intrinsics.areEqual, which treats two nulls as equal.
            if (this.characterId != other.characterId) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatarImageFile, other.avatarImageFile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.color, other.color)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fontColor, other.fontColor)) {
                return false;
            } else {
                return this.sound == other.sound;
            }
        }
    }

    public int hashCode() {
        // Each field's hash is added and the running sum is multiplied by 31, with null fields
        // counting as 0. For example, when avatarImageFile, color and fontColor are all null, the
        // three lines below only multiply result by 31 three times before sound's hash is added.
        int result = Integer.hashCode(this.characterId) * 31;
        result = HashCombiner.combineString(this.name, result, 31);
        String avatarImageFile = this.avatarImageFile;
        result = (result + (avatarImageFile == null ? 0 : avatarImageFile.hashCode())) * 31;
        result = (result + (this.color == null ? 0 : this.color.hashCode())) * 31;
        result = (result + (this.fontColor == null ? 0 : this.fontColor.hashCode())) * 31;
        return Integer.hashCode(this.sound) + result;
    }

    @NotNull
    public String toString() {
        // The label reads characterID, matching the JSON key rather than the field name.
        return "CharacterExport(characterID=" + this.characterId + ", name=" + this.name + ", avatarImageFile=" + this.avatarImageFile + ", color=" + this.color + ", fontColor=" + this.fontColor + ", sound=" + this.sound + ')';
    }
}
