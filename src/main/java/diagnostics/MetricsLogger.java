package diagnostics;

import android.util.Log;

import java.util.Arrays;

/**
 * Debug trace of the sound-track build. The release build stripped its messages, so only the
 * values that the calls still pass are logged.
 */
public final class MetricsLogger {
    private static final String TAG = "SoundTrack";

    private MetricsLogger() {
    }

    public static void mark(Object... values) {
        Log.d(TAG, Arrays.toString(values));
    }
}
