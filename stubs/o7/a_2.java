package o7;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.functions.Function3;

/** Thin class under the name that the decompiled Compose code writes for LayoutKt: K = modifierMaterializerOf. */
public final class a_2 {
    private a_2() {
    }

    public static Function3 K(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
