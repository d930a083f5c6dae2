/*
 * Typed navigation arguments holding a story id. fromBundle reads the required "storyId" long and
 * throws IllegalArgumentException when the key is absent, and equality and hashing depend only on
 * that id.
 */
package app.sync;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PersonaFragmentArgs implements NavArgs {
    public final long storyId;

    public PersonaFragmentArgs(long storyId) {
        this.storyId = storyId;
    }

    public static final PersonaFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the Bundle can unparcel its contents with this
        // class's loader.
        bundle.setClassLoader(PersonaFragmentArgs.class.getClassLoader());
        // containsKey is checked because getLong returns 0 for a missing key, which would hide the
        // absence.
        if (bundle.containsKey("storyId")) {
            return new PersonaFragmentArgs(bundle.getLong("storyId"));
        }
        throw new IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonaFragmentArgs) || this.storyId != ((PersonaFragmentArgs) obj).storyId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.storyId);
    }

    @Override
    public final String toString() {
        return "PersonaFragmentArgs(storyId=" + this.storyId + ")";
    }
}
