package v;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Thin class under the readable name that the decompiled code writes for the Box measure policy (rememberBoxMeasurePolicy; the code calls it inside a Box group). */
public final class RowColumnPolicies {
    private RowColumnPolicies() {
    }

    public static MeasurePolicy columnMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
