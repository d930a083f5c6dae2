package modifierutils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Thin class under the name that the decompiled AppUtils writes for ComposedModifierKt.materializeModifier.
 */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
