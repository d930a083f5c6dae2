package runtime;

import androidx.compose.runtime.Composer;

/**
 * Thin class under the name that the decompiled AppUtils writes for Composer.Empty (the "nothing
 * remembered yet" marker).
 */
public final class ComposerEmpty {
    public static final Object value = Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
