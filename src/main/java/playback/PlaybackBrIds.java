package playback;

import android.util.SparseArray;

/** BR names of the sound module's bindings (generated lookup). */
public abstract class PlaybackBrIds {
    public static final SparseArray<String> sKeys = new SparseArray<>(3);

    static {
        sKeys.put(0, "_all");
        sKeys.put(7, "sound");
        sKeys.put(10, "viewModel");
    }
}
