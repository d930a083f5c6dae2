/*
 * Carries one snapshot of a chat replay: where playback stands (a message index plus a step inside
 * that message), the message list, the left, right and selected personas, keyboard sound and speed
 * flags, the story and an input sequence. Every field is public and mutable. equals, hashCode and
 * toString cover every field, so two snapshots match only when all their fields match.
 * getPersonaSideIndex turns the story's typing side into a 0 or 1 index, and the getters at the
 * end are plain reads of fields.
 */
package chat.replay;

import app.tasks.HashCombiner;

import app.story.Persona;
import app.story.Story;
import app.story.UiMessage;

import app.video.TypingIndicator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayData {
    /**
     * Maps the story's typing side to a side index: RIGHT gives 1 and LEFT gives 0. With no story,
     * or any other TypingIndicator value, the result is null, so callers must handle a missing
     * side.
     */
    public final Integer getPersonaSideIndex() {
        Story story = this.story;
        if (story == null) {
            return null;
        }
        TypingIndicator typingIndicator = story.videoInputType;
        if (typingIndicator == TypingIndicator.RIGHT) {
            return 1;
        }
        if (typingIndicator == TypingIndicator.LEFT) {
            return 0;
        }

        return null;
    }

    /**
     * Position of the current message in messages; getPosition returns this same value.
     */
    public int messageIndex;
    /**
     * Progress inside the current message, kept apart from messageIndex and compared on its own in
     * equals.
     */
    public int stepInMessageIndex;
    public List<UiMessage> messages;
    public Persona leftPersona;
    public Persona rightPersona;
    /**
     * The persona that getCurrentPersona returns; it is stored directly rather than worked out
     * from typingSideIsRight or the story.
     */
    public Persona selectedPersona;
    public boolean typingSideIsRight;
    public UiMessage messageToSend;
    public String storyName;
    public boolean isKeyBoardSoundActivated;
    public boolean isKeyBoardSoundActivatedLeft;
    public boolean isKeyBoardSoundActivatedRight;
    public boolean typingSpeed;
    /**
     * isFastSpeed, isSlowSpeed and isMediumSpeed are independent booleans, and nothing in this
     * class keeps exactly one of them set.
     */
    public boolean isFastSpeed;
    public boolean isSlowSpeed;
    public boolean isMediumSpeed;
    public Story story;
    /**
     * Raw List with no element type, compared and hashed through the list's own equals and
     * hashCode.
     */
    public List inputSequence;

    /**
     * Compares fields in declaration order and returns false at the first difference. Object
     * fields go through Intrinsics.areEqual, so two nulls count as equal and a null never equals a
     * non-null value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplayData)) {
            return false;
        }
        ReplayData other = (ReplayData) obj;
        if (this.messageIndex != other.messageIndex) {
            return false;
        }
        if (this.stepInMessageIndex != other.stepInMessageIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, other.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leftPersona, other.leftPersona)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightPersona, other.rightPersona)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedPersona, other.selectedPersona)) {
            return false;
        }
        if (this.typingSideIsRight != other.typingSideIsRight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageToSend, other.messageToSend)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storyName, other.storyName)) {
            return false;
        }
        if (this.isKeyBoardSoundActivated != other.isKeyBoardSoundActivated) {
            return false;
        }
        if (this.isKeyBoardSoundActivatedLeft != other.isKeyBoardSoundActivatedLeft) {
            return false;
        }
        if (this.isKeyBoardSoundActivatedRight != other.isKeyBoardSoundActivatedRight) {
            return false;
        }
        if (this.typingSpeed != other.typingSpeed) {
            return false;
        }
        if (this.isFastSpeed != other.isFastSpeed) {
            return false;
        }
        if (this.isSlowSpeed != other.isSlowSpeed) {
            return false;
        }
        if (this.isMediumSpeed != other.isMediumSpeed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.story, other.story)) {
            return false;
        }
        return Intrinsics.areEqual(this.inputSequence, other.inputSequence);
    }

    /**
     * Folds every field into a running total in the same order that equals compares them,
     * multiplying by 31 between steps; a null persona, message, story or input sequence adds 0.
     * messages is hashed without a null check, so unlike in equals it must be set before hashCode
     * is called.
     */
    public final int hashCode() {
        int indexHash = Integer.hashCode(this.messageIndex) * 31;
        int stepHash = HashCombiner.hashInt(this.stepInMessageIndex, indexHash, 31);
        int messagesHash = (this.messages.hashCode() + stepHash) * 31;
        Persona persona = this.leftPersona;
        int leftHash = (messagesHash + (persona == null ? 0 : persona.hashCode())) * 31;
        Persona persona2 = this.rightPersona;
        int rightHash = (leftHash + (persona2 == null ? 0 : persona2.hashCode())) * 31;
        Persona persona3 = this.selectedPersona;
        int typingSideHash = HashCombiner.hashBoolean((rightHash + (persona3 == null ? 0 : persona3.hashCode())) * 31, this.typingSideIsRight, 31);
        UiMessage uiMessage = this.messageToSend;
        int messageHash = (typingSideHash + (uiMessage == null ? 0 : uiMessage.hashCode())) * 31;
        // Chains storyName and the seven flags through HashCombiner, with each call taking the
        // previous total, so reordering these calls changes the resulting hashes.
        int flagsHash = HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashString(this.storyName, messageHash, 31), this.isKeyBoardSoundActivated, 31), this.isKeyBoardSoundActivatedLeft, 31), this.isKeyBoardSoundActivatedRight, 31), this.typingSpeed, 31), this.isFastSpeed, 31), this.isSlowSpeed, 31), this.isMediumSpeed, 31);
        Story story = this.story;
        int storyHash = (flagsHash + (story == null ? 0 : story.hashCode())) * 31;
        List list = this.inputSequence;
        return storyHash + (list != null ? list.hashCode() : 0);
    }

    /**
     * Builds ReplayData(...) with one name=value pair per field, in declaration order; null fields
     * print as null through StringBuilder.append.
     */
    public final String toString() {
        int index = this.messageIndex;
        int step = this.stepInMessageIndex;
        List list = this.messages;
        Persona persona = this.leftPersona;
        Persona persona2 = this.rightPersona;
        Persona persona3 = this.selectedPersona;
        boolean sideIsRight = this.typingSideIsRight;
        UiMessage uiMessage = this.messageToSend;
        String name = this.storyName;
        boolean soundActivated = this.isKeyBoardSoundActivated;
        boolean soundActivatedLeft = this.isKeyBoardSoundActivatedLeft;
        boolean soundActivatedRight = this.isKeyBoardSoundActivatedRight;
        boolean fastSpeed = this.isFastSpeed;
        boolean slowSpeed = this.isSlowSpeed;
        boolean mediumSpeed = this.isMediumSpeed;
        Story story = this.story;
        List list2 = this.inputSequence;
        // HashCombiner starts the builder with the two index pairs and the start of the messages
        // label; the rest is appended piece by piece.
        StringBuilder builder = HashCombiner.beginToString("ReplayData(messageIndex=", index, ", stepInMessageIndex=", step, ", messages=");
        builder.append(list);
        builder.append(", leftPersona=");
        builder.append(persona);
        builder.append(", rightPersona=");
        builder.append(persona2);
        builder.append(", selectedPErsona=");
        builder.append(persona3);
        builder.append(", typingSideIsRight=");
        builder.append(sideIsRight);
        builder.append(", messageToSend=");
        builder.append(uiMessage);
        builder.append(", storyName=");
        builder.append(name);
        builder.append(", isKeyBoardSoundActivated=");
        builder.append(soundActivated);
        builder.append(", isKeyBoardSoundActivatedLeft=");
        builder.append(soundActivatedLeft);
        builder.append(", isKeyBoardSoundActivatedRight=");
        builder.append(soundActivatedRight);
        builder.append(", typingSpeed=");
        builder.append(this.typingSpeed);
        builder.append(", isFastPeed=");
        builder.append(fastSpeed);
        builder.append(", isSlowSpeed=");
        builder.append(slowSpeed);
        builder.append(", isMediumSpeed=");
        builder.append(mediumSpeed);
        builder.append(", story=");
        builder.append(story);
        builder.append(", inputSequence=");
        builder.append(list2);
        builder.append(")");
        return builder.toString();
    }

    // ReplayActivity reads the state under these names; they are views of the fields above, not
    // fields of their own.

    public final int getPosition() {
        return messageIndex;
    }

    public final boolean getShowKeyboard() {
        return isKeyBoardSoundActivated;
    }

    public final boolean getShowLeftKeyboard() {
        return isKeyBoardSoundActivatedLeft;
    }

    public final boolean getShowRightKeyboard() {
        return isKeyBoardSoundActivatedRight;
    }

    public final boolean getFastSpeed() {
        return isFastSpeed;
    }

    public final boolean getSlowSpeed() {
        return isSlowSpeed;
    }

    public final Persona getCurrentPersona() {
        return selectedPersona;
    }
}
