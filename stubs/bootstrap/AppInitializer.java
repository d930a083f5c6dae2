package bootstrap;

/**
 * Thin class under the name that the decompiled code writes for the stripped debug log call's
 * argument formatting; hands on to v8.a_2.a.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void formatArgs(Object[] args) {
        v8.a_2.a(args);
    }
}
