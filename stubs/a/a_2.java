package a;

import androidx.compose.ui.unit.TextUnitKt;

/** Thin class under the name that the decompiled Compose code writes for TextUnit helpers: P = sp (Int); o = Kotlin's compareValues. */
public final class a_2 {
    private a_2() {
    }

    public static int o(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static long P(int value) {
        return TextUnitKt.getSp(value);
    }
}
