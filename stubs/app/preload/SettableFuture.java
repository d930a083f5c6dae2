package app.preload;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Thin class under the name that the decompiled code writes for a settable future; it holds a
 * concurrent-futures ResolvableFuture (see app.futures.AbstractFuture).
 */
public final class SettableFuture<V> {
    public final ResolvableFuture<V> future = ResolvableFuture.create();
}
