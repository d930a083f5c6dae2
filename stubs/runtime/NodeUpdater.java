package runtime;

import androidx.compose.runtime.Composer;

/**
 * Thin class under the name that the decompiled AppUtils writes for Compose's SkippableUpdater:
 * holds the composer; lambdas.ContentLambda hands the real SkippableUpdater on to the library.
 */
public final class NodeUpdater {
    public final Composer composer;

    public NodeUpdater(Composer composer) {
        this.composer = composer;
    }
}
