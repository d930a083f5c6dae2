package v8;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for a debug-log call whose message the release build stripped ({@code v8.a_2.a(...)}):
 * writes the arguments it still has to the device log.
 */
public final class a_2 {
    public static final a_2 b = new a_2();
    private static final String TAG = "Debug";

    private a_2() {
    }

    public static void a(Object... args) {
        Log.d(TAG, Arrays.toString(args));
    }

    public static void b() {
        Log.d(TAG, "-");
    }
}
