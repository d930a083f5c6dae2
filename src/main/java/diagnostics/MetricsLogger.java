package diagnostics;

/**
 * Debug trace of the sound-track build, whose messages the release build stripped; hands on to
 * v8.a_2.a.
 */
public final class MetricsLogger {
    private MetricsLogger() {
    }

    public static void mark(Object... values) {
        v8.a_2.a(values);
    }
}
