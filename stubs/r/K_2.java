package r;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Thin class under the name that the decompiled Compose code writes for foundation's Spacer (b). */
public final class K_2 {
    private K_2() {
    }

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
