package S;

import androidx.compose.ui.Alignment;

/** Thin class under the name that the decompiled Compose code writes for Alignment constants: j = Center, k = TopEnd, l = BottomStart. */
public final class a_2 {
    public static final Alignment j = Alignment.Companion.getCenter();
    public static final Alignment k = Alignment.Companion.getTopEnd();
    public static final Alignment l = Alignment.Companion.getBottomStart();

    private a_2() {
    }
}
