/*
 * On g, keeps the result, sets label's top bit, and calls uploadSingle on the owning
 * StoryRepository with null and this object.
 */
package app.export;

public final class UploadSingleContinuation extends e7.c_2 {
    public Object result;
    public int label;
    public final StoryRepository owner;

    public UploadSingleContinuation(StoryRepository owner, e7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadSingle(null, this);
    }
}
