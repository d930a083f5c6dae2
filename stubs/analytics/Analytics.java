package analytics;

/**
 * Thin class under the name that the decompiled code writes for the crash-reporting logger; hands
 * each message on to the stand-in V3.c_2.
 */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        V3.c_2.a().b(message);
    }

    public void logEvent(String message) {
        V3.c_2.a().b(message);
    }
}
