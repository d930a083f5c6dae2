package app.state;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Thin class under the name that the decompiled code writes for Compose's default (structural
 * equality) snapshot mutation policy.
 */
public final class EmptyComposeKey {
    public static final SnapshotMutationPolicy DEFAULT = SnapshotStateKt.structuralEqualityPolicy();

    private EmptyComposeKey() {
    }
}
