package app.export;

public final class QueryByNameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ExportRepository owner;

    public QueryByNameContinuation(ExportRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, then queryByName is re-entered with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryByName(null, this);
    }
}
