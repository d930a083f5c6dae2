package primitives;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;

import layouts.LayoutMeasurePolicy;

import modifiers.BoxAlignment;

/**
 * Thin class under the name that the decompiled AppUtils writes for Box's measure policy; hands on
 * to BoxKt.rememberBoxMeasurePolicy.
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static LayoutMeasurePolicy rememberBoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints, Composer composer) {
        return new LayoutMeasurePolicy(BoxKt.rememberBoxMeasurePolicy(alignment.alignment, propagateMinConstraints, composer, 0));
    }
}
