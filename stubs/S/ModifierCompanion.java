package S;

/** Thin class under the readable name that the decompiled code writes for Modifier's companion (INSTANCE, the empty Modifier). */
public final class ModifierCompanion {
    public static final androidx.compose.ui.Modifier INSTANCE = androidx.compose.ui.Modifier.Companion;

    private ModifierCompanion() {
    }
}
