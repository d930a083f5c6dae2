package runtime;

import androidx.compose.runtime.CompositionContext;

/**
 * Thin class under the name that the decompiled AppUtils writes for a remembered
 * CompositionContext; SnapshotStateFactory.update hands the wrapped context on.
 */
public final class ParentContext {
    public final CompositionContext context;

    public ParentContext(CompositionContext context) {
        this.context = context;
    }
}
