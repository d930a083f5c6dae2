package database;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Job that AppUtils.executeWithCancellation launches on the query dispatcher: runs the callable
 * and resumes the caller's continuation with its result or its exception (CoroutinesRoom.execute's
 * cancellable form).
 */
public final class QueryTask implements Function2 {
    private final Callable callable;
    private final CancellableContinuation handle;

    public QueryTask(Callable callable, CancellableContinuation handle, Continuation<Object> completion) {
        this.callable = callable;
        this.handle = handle;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object result;
        try {
            result = callable.call();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        handle.resumeWith(result);
        return Unit.INSTANCE;
    }
}
