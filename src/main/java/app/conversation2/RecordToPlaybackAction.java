/*
 * Navigation directions from the record screen to playback carrying the story name, a uri and an
 * optional video status as strings in a new arguments bundle on each call; equality and hash cover
 * all three fields.
 */
package app.conversation2;

import android.os.Bundle;

import app.tasks.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class RecordToPlaybackAction implements androidx.navigation.NavDirections {
    public final String storyName;
    public final String uri;
    public final String videoStatus;

    /**
     * storyName and uri must be non-null or the checks throw; videoStatus may be null and is then
     * stored as a null string.
     */
    public RecordToPlaybackAction(String storyName, String uri, String videoStatus) {
        Intrinsics.checkNotNullParameter(storyName, "storyName");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.storyName = storyName;
        this.uri = uri;
        this.videoStatus = videoStatus;
    }

    @Override
    public final int getActionId() {
        return 2131296323;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("storyName", storyName);
        bundle.putString("uri", uri);
        bundle.putString("videoStatus", videoStatus);
        return bundle;
    }

    /**
     * Compares each field with null-tolerant equality, so two actions with matching name and uri
     * and both statuses null are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordToPlaybackAction)) {
            return false;
        }
        RecordToPlaybackAction that = (RecordToPlaybackAction) other;
        if (!Intrinsics.areEqual(storyName, that.storyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(uri, that.uri)) {
            return false;
        }
        return Intrinsics.areEqual(videoStatus, that.videoStatus);
    }

    @Override
    public final int hashCode() {
        int result = storyName.hashCode() * 31;
        int combined = HashCombiner.combine(uri, result, 31);
        // A null videoStatus adds 0, so actions that are equal with null statuses also hash alike.
        return (videoStatus == null ? 0 : videoStatus.hashCode()) + combined;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendClosing(new StringBuilder("ActionRecordFragmentToPlaybackFragment(storyName=")
                .append(storyName).append(", uri=").append(uri).append(", videoStatus="), videoStatus, ")");
    }
}
