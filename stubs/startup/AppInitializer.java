package startup;

/**
 * Thin class under the name that the decompiled code writes for the stripped debug log call whose
 * message the release build dropped; hands on to v8.a_2.b().
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void report() {
        v8.a_2.b();
    }
}
