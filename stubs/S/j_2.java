package S;

import androidx.compose.ui.Modifier;

/** Thin class under the name that the decompiled Compose code writes for Modifier's companion: b = the empty Modifier. */
public final class j_2 {
    public static final Modifier b = Modifier.Companion;

    private j_2() {
    }
}
