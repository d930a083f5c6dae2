package G0;

import androidx.compose.ui.unit.Density;

/**
 * Thin class under the name that the decompiled Compose code writes for Density: of() wraps the
 * real LocalDensity; B = Dp.toPx, f0 = Int.toDp (compiled under mangled names, so computed here).
 */
public final class b_2 implements Density {
    public final Density real;

    private b_2(Density real) {
        this.real = real;
    }

    public static b_2 of(Density density) {
        return density instanceof b_2 ? (b_2) density : new b_2(density);
    }

    @Override
    public float getDensity() {
        return real.getDensity();
    }

    @Override
    public float getFontScale() {
        return real.getFontScale();
    }

    public float B(float dp) {
        return dp * real.getDensity();
    }

    public float f0(int px) {
        return px / real.getDensity();
    }
}
