package S;

/** Thin class under the readable name that the decompiled code writes for an Alignment constant (centerHorizontally: the boxed line pictures are centred). */
public final class Alignment {
    public static final androidx.compose.ui.Alignment centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenter();

    private Alignment() {
    }
}
