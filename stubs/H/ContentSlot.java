package H;

import androidx.compose.runtime.Composer;

/** Thin class under the readable name that the decompiled code writes for a layout's boxed SkippableUpdater (see F0_2). */
public final class ContentSlot {
    public final Object updater;

    public ContentSlot(Composer composer) {
        this.updater = F0_2.box(composer);
    }
}
