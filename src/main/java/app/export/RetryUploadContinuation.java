/*
 * On g, records the result, ORs Integer.MIN_VALUE into label, and calls retryUpload on the owning
 * StoryRepository with null, 0L, 0 and this object.
 */
package app.export;

public final class RetryUploadContinuation extends e7.c_2 {
    public StoryRepository savedRepository;
    public long savedLong;
    public Object result;
    public int label;
    public final StoryRepository owner;

    public RetryUploadContinuation(StoryRepository owner, e7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retryUpload(null, 0L, 0, this);
    }
}
