package app.dao;

import app.coroutines.context.Continuation;

import intrinsics.CoroutineUtils;

import continuations.ContinuationImpl;

import java.util.Iterator;

public final class CharacterDaoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CharacterDao dao;
    public Iterator iterator;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower bits, so label still holds the state number.
        label |= 0x80000000;
        return CoroutineUtils.resumeSuspend(null, null, this);
    }

    public CharacterDaoContinuation(Continuation completion) {
        super(completion);
    }
}
