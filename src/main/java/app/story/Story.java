/*
 * Holds one story's settings and contents: names, dates, display and video options, the two
 * personas, the persona list and the messages. The constructor takes every setting but leaves both
 * personas null and starts personaList and messages empty, so callers attach those afterwards by
 * assignment. equals compares all nineteen fields, and hashCode folds the same nineteen in the
 * same order, so changing a mutable field after the story goes into a hash-based collection
 * changes its hash. toString prints every field and labels the three boolean options with an "is"
 * prefix.
 */
package app.story;

import app.tasks.HashCombiner;
import app.video.ImageOrientation;
import app.video.TypingIndicator;
import app.video.TypingSpeed;

import m7.h;

import java.util.Date;
import java.util.List;

public final class Story {

    /**
     * May be null; hashCode counts it as 0 when null.
     */
    public String backgroundFilePath;

    public boolean correctionActivated;

    /**
     * Compared with Date.equals, which compares the stored time value.
     */
    public final Date date;

    public boolean darkMode;

    /**
     * Nullable and final, so a different value needs a new Story.
     */
    public final String generatedUri;

    public final long id;

    public boolean keyBoardSoundActivated;

    /**
     * Nullable and final like generatedUri.
     */
    public final Date lastGeneration;

    public final Date lastUpdate;

    /**
     * Starts null and is kept apart from personaList; both are compared separately in equals.
     */
    public Persona leftPersona;

    /**
     * Starts as the same empty list as personaList; Kotlin's emptyList() is read-only, so contents
     * are set by assigning a new list.
     */
    public List messages;

    public final String storyName;

    /**
     * Mutable flag that still takes part in equals and hashCode.
     */
    public boolean selected;

    public Persona rightPersona;

    public List personaList;

    /**
     * Unlike the final storyName, this name can be reassigned.
     */
    public String visibleStoryName;

    /**
     * This field, videoInputType and videoSpeed are required at construction, can be changed
     * later, and each enters the hash through its own hashCode.
     */
    public ImageOrientation videoFormat;

    public TypingIndicator videoInputType;

    public TypingSpeed videoSpeed;

    /**
     * hashCode tolerates null only in backgroundFilePath, lastGeneration, generatedUri and the two
     * personas; the other object fields are read without a null check.
     */
    public Story(long id, String storyName, Date date, boolean selected, boolean darkMode, ImageOrientation videoFormat, TypingSpeed videoSpeed, TypingIndicator videoInputType, boolean keyBoardSoundActivated, boolean correctionActivated, String visibleStoryName, Date lastUpdate, String backgroundFilePath, Date lastGeneration, String generatedUri) {
        // One emptyList() result is reused for both lists, so they start out equal and identical.
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        h.f(storyName, "storyName");
        h.f(date, "date");
        h.f(videoFormat, "videoFormat");
        h.f(videoSpeed, "videoSpeed");
        h.f(videoInputType, "videoInputType");
        h.f(visibleStoryName, "visibleStoryName");
        h.f(lastUpdate, "lastUpdate");
        this.id = id;
        this.storyName = storyName;
        this.date = date;
        this.selected = selected;
        this.darkMode = darkMode;
        this.videoFormat = videoFormat;
        this.videoSpeed = videoSpeed;
        this.videoInputType = videoInputType;
        this.keyBoardSoundActivated = keyBoardSoundActivated;
        this.correctionActivated = correctionActivated;
        this.visibleStoryName = visibleStoryName;
        this.lastUpdate = lastUpdate;
        this.backgroundFilePath = backgroundFilePath;
        // Personas are attached after construction.
        this.leftPersona = null;
        this.rightPersona = null;
        this.lastGeneration = lastGeneration;
        this.generatedUri = generatedUri;
        this.personaList = emptyList;
        this.messages = emptyList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof Story)) { return false; }
        Story other2 = (Story) other;
        if (this.id != other2.id) { return false; }
        if (!h.a(storyName, other2.storyName)) { return false; }
        if (!h.a(date, other2.date)) { return false; }
        if (this.selected != other2.selected) { return false; }
        if (this.darkMode != other2.darkMode) { return false; }
        if (this.videoFormat != other2.videoFormat) { return false; }
        if (this.videoSpeed != other2.videoSpeed) { return false; }
        if (this.videoInputType != other2.videoInputType) { return false; }
        if (this.keyBoardSoundActivated != other2.keyBoardSoundActivated) { return false; }
        if (this.correctionActivated != other2.correctionActivated) { return false; }
        if (!h.a(visibleStoryName, other2.visibleStoryName)) { return false; }
        if (!h.a(lastUpdate, other2.lastUpdate)) { return false; }
        if (!h.a(backgroundFilePath, other2.backgroundFilePath)) { return false; }
        if (!h.a(leftPersona, other2.leftPersona)) { return false; }
        if (!h.a(rightPersona, other2.rightPersona)) { return false; }
        if (!h.a(lastGeneration, other2.lastGeneration)) { return false; }
        if (!h.a(generatedUri, other2.generatedUri)) { return false; }
        if (!h.a(personaList, other2.personaList)) { return false; }
        return h.a(messages, other2.messages);
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running value and multiplies by 31; booleans and
        // strings go through HashCombiner with the same 31. Example: id 1 gives 31 before
        // storyName is folded in.
        int result = Long.hashCode(this.id) * 31;
        int withName = HashCombiner.hashString(this.storyName, result, 31);
        int withFlags = HashCombiner.hashBoolean(HashCombiner.hashBoolean((this.date.hashCode() + withName) * 31, this.selected, 31), this.darkMode, 31);
        int withFormat = (this.videoFormat.hashCode() + withFlags) * 31;
        int withSpeed = (this.videoSpeed.hashCode() + withFormat) * 31;
        int withInput = HashCombiner.hashBoolean(HashCombiner.hashBoolean((this.videoInputType.hashCode() + withSpeed) * 31, this.keyBoardSoundActivated, 31), this.correctionActivated, 31);
        int withVisibleName = HashCombiner.hashString(this.visibleStoryName, withInput, 31);
        int withUpdate = (this.lastUpdate.hashCode() + withVisibleName) * 31;
        String background = this.backgroundFilePath;
        // Each nullable field from here on contributes 0 when it is null.
        int withBackground = (withUpdate + (background == null ? 0 : background.hashCode())) * 31;
        Persona left = this.leftPersona;
        int withLeft = (withBackground + (left == null ? 0 : left.hashCode())) * 31;
        Persona right = this.rightPersona;
        int withRight = (withLeft + (right == null ? 0 : right.hashCode())) * 31;
        Date generation = this.lastGeneration;
        int withGeneration = (withRight + (generation == null ? 0 : generation.hashCode())) * 31;
        String uri = this.generatedUri;
        int withUri = (withGeneration + (uri != null ? uri.hashCode() : 0)) * 31;
        int withPersonas = (this.personaList.hashCode() + withUri) * 31;
        // messages is added last, without the trailing multiply.
        return this.messages.hashCode() + withPersonas;
    }

    @Override
    public final String toString() {
        long id = this.id;
        String storyName = this.storyName;
        Date date = this.date;
        boolean selected = this.selected;
        boolean darkMode = this.darkMode;
        ImageOrientation videoFormat = this.videoFormat;
        TypingSpeed videoSpeed = this.videoSpeed;
        TypingIndicator videoInputType = this.videoInputType;
        boolean keyBoardSound = this.keyBoardSoundActivated;
        boolean correction = this.correctionActivated;
        String visibleName = this.visibleStoryName;
        Date lastUpdate = this.lastUpdate;
        String backgroundFilePath = this.backgroundFilePath;
        Persona left = this.leftPersona;
        Persona right = this.rightPersona;
        // The Date fields print through Date.toString, so the output depends on the default time
        // zone.
        return "Story(id=" + id + ", storyName=" + storyName + ", date=" + date + ", selected=" + selected + ", isDarkMode=" + darkMode + ", videoFormat=" + videoFormat + ", videoSpeed=" + videoSpeed + ", videoInputType=" + videoInputType + ", isKeyBoardSoundActivated=" + keyBoardSound + ", isCorrectionActivated=" + correction + ", visibleStoryName=" + visibleName + ", lastUpdate=" + lastUpdate + ", backgroundFilePath=" + backgroundFilePath + ", leftPersona=" + left + ", rightPersona=" + right + ", lastGeneration=" + this.lastGeneration + ", generatedUri=" + this.generatedUri + ", personaList=" + this.personaList + ", messages=" + this.messages + ")";
    }
}
