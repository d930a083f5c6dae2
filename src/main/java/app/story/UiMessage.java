/*
 * Holds one message ready for display: its id, kind, story, raw strings, persona and side, plus
 * the kind-specific parts (image URI, text, input sequence, ratio, duration). The constructor's
 * last argument is a bit mask that nulls some of the optional parts before they are stored;
 * MessageFactory uses it to keep only what each kind needs. equals and hashCode cover all twelve
 * fields, and text and inputSequence stay mutable.
 */
package app.story;

import app.tasks.HashCombiner;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import m7.h;

public final class UiMessage {
    public final long id;

    public final MessageType type;

    public final String storyName;

    /**
     * The serialised string the message came from, prefix included.
     */
    public final String rawData;

    /**
     * Equals rawData for images and comments; for text it holds the perfectRaw argument of
     * toUiMessage.
     */
    public final String rawDataPerfect;

    public final Persona persona;

    /**
     * Stored apart from persona.isRight(), so the two values can differ.
     */
    public final boolean isRight;

    /**
     * Set only by the image branch of MessageFactory; null for the other kinds.
     */
    public final Uri imageUri;

    /**
     * Comment text without its prefix, or a value taken from the split text; mutable, and part of
     * equals and hashCode.
     */
    public String text;

    /**
     * Parts of a text message; null for comments and images built by MessageFactory, whose masks
     * set 0x200.
     */
    public List inputSequence;

    /**
     * Kept only for images by the factory masks; hashCode counts null as 0.
     */
    public final Float ratio;

    public final Integer duration;

    /**
     * Example: mask 512 from the image branch drops only inputSequence and keeps ratio and
     * duration, while mask 3072 from the text branch keeps inputSequence and drops the other two.
     */
    public UiMessage(long id, MessageType type, String storyName, String rawData, String rawDataPerfect, Persona persona, boolean isRight, Uri imageUri, String text, ArrayList inputSequence, Float ratio, Integer duration, int mask) {
        // Mask bits 0x200, 0x400 and 0x800 drop the input sequence, ratio and duration.
        ArrayList inputSequence2 = (mask & 512) != 0 ? null : inputSequence;
        Float ratio2 = (mask & 1024) != 0 ? null : ratio;
        Integer duration2 = (mask & 2048) == 0 ? duration : null;
        h.f(type, "type");
        h.f(storyName, "storyName");
        h.f(rawData, "rawData");
        h.f(rawDataPerfect, "rawDataPerfect");
        h.f(persona, "persona");
        this.id = id;
        this.type = type;
        this.storyName = storyName;
        this.rawData = rawData;
        this.rawDataPerfect = rawDataPerfect;
        this.persona = persona;
        this.isRight = isRight;
        this.imageUri = imageUri;
        this.text = text;
        this.inputSequence = inputSequence2;
        this.ratio = ratio2;
        this.duration = duration2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof UiMessage)) { return false; }
        UiMessage uiMessage = (UiMessage) other;
        if (this.id != uiMessage.id) { return false; }
        if (this.type != uiMessage.type) { return false; }
        if (!h.a(storyName, uiMessage.storyName)) { return false; }
        if (!h.a(rawData, uiMessage.rawData)) { return false; }
        if (!h.a(rawDataPerfect, uiMessage.rawDataPerfect)) { return false; }
        if (!h.a(persona, uiMessage.persona)) { return false; }
        if (this.isRight != uiMessage.isRight) { return false; }
        if (!h.a(imageUri, uiMessage.imageUri)) { return false; }
        if (!h.a(text, uiMessage.text)) { return false; }
        if (!h.a(inputSequence, uiMessage.inputSequence)) { return false; }
        if (!h.a(ratio, uiMessage.ratio)) { return false; }
        return h.a(duration, uiMessage.duration);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, adding each hash and multiplying by 31,
        // with nullable fields counted as 0. type and persona include enum identity hashes, so the
        // values differ between runs.
        int result = Long.hashCode(this.id) * 31;
        int withType = (this.type.hashCode() + result) * 31;
        int withStoryName = HashCombiner.hashString(this.storyName, withType, 31);
        int withRaw = HashCombiner.hashString(this.rawData, withStoryName, 31);
        int withPerfect = HashCombiner.hashString(this.rawDataPerfect, withRaw, 31);
        int withRight = HashCombiner.hashBoolean((this.persona.hashCode() + withPerfect) * 31, this.isRight, 31);
        Uri uri = this.imageUri;
        int withUri = (withRight + (uri == null ? 0 : uri.hashCode())) * 31;
        String text = this.text;
        int withText = (withUri + (text == null ? 0 : text.hashCode())) * 31;
        List sequence = this.inputSequence;
        int withSequence = (withText + (sequence == null ? 0 : sequence.hashCode())) * 31;
        Float ratio = this.ratio;
        int withRatio = (withSequence + (ratio == null ? 0 : ratio.hashCode())) * 31;
        Integer duration = this.duration;
        // duration is added last, without a trailing multiply.
        return withRatio + (duration != null ? duration.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String storyName = this.storyName;
        String rawData = this.rawData;
        String rawDataPerfect = this.rawDataPerfect;
        Persona persona = this.persona;
        boolean isRight = this.isRight;
        Uri imageUri = this.imageUri;
        String text = this.text;
        List inputSequence = this.inputSequence;
        return "UiMessage(id=" + id + ", type=" + this.type + ", storyName=" + storyName + ", rawData=" + rawData + ", rawDataPerfect=" + rawDataPerfect + ", persona=" + persona + ", isRight=" + isRight + ", imageUri=" + imageUri + ", text=" + text + ", inputSequence=" + inputSequence + ", ratio=" + this.ratio + ", duration=" + this.duration + ")";
    }
}
