package playback;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/** Arguments of the sound screen: the persona whose reception sound is chosen. */
public final class SoundFragmentArgs implements NavArgs {
    public final long personaId;

    public SoundFragmentArgs(long personaId) {
        this.personaId = personaId;
    }

    /** Builds the args from a navigation bundle; "personaId" is required. */
    public static final SoundFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SoundFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("personaId")) {
            return new SoundFragmentArgs(bundle.getLong("personaId"));
        }
        throw new IllegalArgumentException("Required argument \"personaId\" is missing and does not have an android:defaultValue");
    }
}
