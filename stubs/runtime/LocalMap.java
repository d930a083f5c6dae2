package runtime;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * Thin class under the name that the decompiled AppUtils writes for the composer's current
 * CompositionLocalMap; SnapshotStateFactory.update hands the wrapped map on.
 */
public final class LocalMap {
    public final CompositionLocalMap map;

    public LocalMap(CompositionLocalMap map) {
        this.map = map;
    }
}
