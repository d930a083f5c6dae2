package composition;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import lambdas.ContentLambda;

/**
 * Thin class under the name that the decompiled AppUtils writes for LayoutKt.materializerOf.
 */
public final class ModifierMaterializers {
    private ModifierMaterializers() {
    }

    public static ContentLambda materializerOf(Modifier modifier) {
        return new ContentLambda(LayoutKt.materializerOf(modifier));
    }
}
