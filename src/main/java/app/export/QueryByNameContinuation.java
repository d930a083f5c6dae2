/*
 * On g, keeps the incoming result, sets label's sign bit, and calls the owner's queryByName with a
 * null first argument and itself.
 */
package app.export;

public final class QueryByNameContinuation extends e7.c_2 {
    public Object result;
    public int label;
    public final ExportRepository owner;

    public QueryByNameContinuation(ExportRepository owner, e7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryByName(null, this);
    }
}
