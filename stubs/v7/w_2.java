package v7;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/** Thin class under the name that the decompiled code writes for CoroutineScope: of() wraps a real scope. */
public final class w_2 implements CoroutineScope {
    public final CoroutineScope real;

    private w_2(CoroutineScope real) {
        this.real = real;
    }

    public static w_2 of(CoroutineScope scope) {
        return scope instanceof w_2 ? (w_2) scope : new w_2(scope);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }
}
