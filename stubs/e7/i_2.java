package e7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Thin class under the name that the decompiled code writes for kotlin's SuspendLambda: its
 * subclasses write create as c(completion, value) and invokeSuspend as g, which these hand on to.
 */
public abstract class i_2 extends SuspendLambda {
    protected i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation c(Continuation completion, Object value);

    public abstract Object g(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return c(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return g(result);
    }
}
