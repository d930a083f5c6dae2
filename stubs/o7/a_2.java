package o7;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.functions.Function3;

/**
 * Thin class under the name that the decompiled Compose code writes for LayoutKt: K =
 * modifierMaterializerOf. DispatchLambda's library final else case (nothing in the app creates it)
 * writes d = Rect(offset, size) under this name too.
 */
public final class a_2 {
    private a_2() {
    }

    public static Function3 K(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static W.d_2 d(long offset, long size) {
        float left = W.c_2.c(offset);
        float top = W.c_2.d(offset);
        return new W.d_2(left, top, left + W.c_2.c(size), top + W.c_2.d(size));
    }
}
