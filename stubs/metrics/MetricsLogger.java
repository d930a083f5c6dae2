package metrics;

/**
 * Thin class under the name that the decompiled code writes for the stripped debug log call; hands
 * on to v8.a_2.a.
 */
public final class MetricsLogger {
    private MetricsLogger() {
    }

    public static void logEvent(Object... args) {
        v8.a_2.a(args);
    }

    public static void record() {
        v8.a_2.b();
    }
}
