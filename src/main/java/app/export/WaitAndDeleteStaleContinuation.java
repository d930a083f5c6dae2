/*
 * On g, records the result, sets label's sign bit, and calls waitAndDeleteStale on the owning
 * StoryRepository with 0L and itself; savedLong and savedRepository are not read in this class.
 */
package app.export;

public final class WaitAndDeleteStaleContinuation extends e7.c_2 {
    public Object result;
    public int label;
    public long savedLong;
    public StoryRepository savedRepository;
    public final StoryRepository owner;

    public WaitAndDeleteStaleContinuation(StoryRepository owner, e7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitAndDeleteStale(0L, this);
    }
}
