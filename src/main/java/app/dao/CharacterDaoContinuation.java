/*
 * Holds the saved state of a suspended CoroutineUtils.insertAll call, including the dao and list
 * iterator it works with, so the call can continue from where it stopped.
 */
package app.dao;

import kotlin.coroutines.Continuation;

import app.coroutines.CoroutineUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class CharacterDaoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CharacterDao dao;
    public Iterator iterator;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the high bit marks this object as a resumption, so insertAll reuses the saved
        // state instead of starting afresh.
        label |= 0x80000000;
        return CoroutineUtils.insertAll(null, null, this);
    }

    public CharacterDaoContinuation(Continuation completion) {
        super(completion);
    }
}
