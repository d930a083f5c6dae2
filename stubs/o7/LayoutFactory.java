package o7;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.functions.Function3;

/** Thin class under the readable name that the decompiled code writes for LayoutKt: measuredContent = modifierMaterializerOf. */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static Function3 measuredContent(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
