package Y;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

/**
 * Thin interface under the obfuscated name that the decompiled code writes for Compose's colour
 * space DoubleFunction (transfer functions); its implementation writes invoke as d, which invoke
 * hands on to.
 */
public interface h extends DoubleFunction {
    double d(double value);

    @Override
    default double invoke(double value) {
        return d(value);
    }
}
