package logging;

/**
 * Thin class under the name that the decompiled AppUtils writes for the stripped debug logger's
 * instance (v8.a_2.b); see startup.AppInitializer.report.
 */
public final class MetricsLogger {
    public static final v8.a_2 instance = v8.a_2.b;

    private MetricsLogger() {
    }

    public static void trace() {
        v8.a_2.b();
    }
}
