/*
 * Runs the callable when withContext invokes the block and returns its value as the block's
 * result. An exception from the callable, checked ones included, leaves the block unchanged rather
 * than wrapped.
 */
package database;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Block that AppUtils.executeInTransaction runs with withContext on the transaction dispatcher:
 * returns the callable's result (CoroutinesRoom.execute's block).
 */
public final class TransactionTask implements Function2 {
    private final Callable callable;

    public TransactionTask(Callable callable, Continuation<Object> completion) {
        this.callable = callable;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            return callable.call();
        } catch (Exception e) {
            throw TransactionTask.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable, checked or not, is thrown as
     * is without a throws clause.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
