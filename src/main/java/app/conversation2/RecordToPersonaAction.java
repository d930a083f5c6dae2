/*
 * Navigation directions from the record screen to the persona screen carrying one story id, as a
 * long in the arguments bundle; equality, hash and text depend on storyId alone.
 */
package app.conversation2;

import android.os.Bundle;

public final class RecordToPersonaAction implements androidx.navigation.NavDirections {
    public final long storyId;

    public RecordToPersonaAction(long storyId) {
        this.storyId = storyId;
    }

    @Override
    public final int getActionId() {
        return 2131296322;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("storyId", storyId);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RecordToPersonaAction && storyId ==
                ((RecordToPersonaAction) other).storyId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode xors the high and low 32 bits, so storyId 5 hashes to 5.
        return Long.hashCode(storyId);
    }

    @Override
    public final String toString() {
        return "ActionRecordFragmentToPersonaFragment(storyId=" + storyId + ")";
    }
}
