package V3;

import android.util.Log;

/**
 * Stand-in for the crash-reporting service (not here): the decompiled code reaches it as
 * {@code V3.c_2.a()} with {@code b(message)} to log and {@code c(throwable)} to record an error.
 * This stand-in writes both to the device log. The Kotlin callers import it as Analytics and
 * write getInstance()/get() with log(message): those hand on to a() and b().
 */
public final class c_2 {
    private static final c_2 INSTANCE = new c_2();
    private static final String TAG = "CrashLog";

    private c_2() {
    }

    public static c_2 a() {
        return INSTANCE;
    }

    public void b(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public void c(Throwable throwable) {
        Log.e(TAG, "recorded error", throwable);
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    public static c_2 get() {
        return INSTANCE;
    }

    public void log(String message) {
        b(message);
    }
}
