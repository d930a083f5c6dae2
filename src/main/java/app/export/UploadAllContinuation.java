/*
 * On g, records the result, sets the sign bit of label without clearing its lower bits, and calls
 * uploadAll on the owning StoryRepository with null, 0L, 0, null and itself; the saved iterator
 * and numbers are not read here.
 */
package app.export;

import java.util.Iterator;

public final class UploadAllContinuation extends e7.c_2 {
    public Object result;
    public int label;
    public long savedLong;
    public StoryRepository savedRepository;
    public Iterator savedIterator;
    public int savedInt;
    public final StoryRepository owner;

    public UploadAllContinuation(StoryRepository owner, e7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadAll(null, 0L, 0, null, this);
    }
}
