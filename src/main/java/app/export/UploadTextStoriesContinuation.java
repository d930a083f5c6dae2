/*
 * On g, stores the result, ORs Integer.MIN_VALUE into label so its low bits survive, and calls
 * uploadTextStories on the owning StoryRepository with null, 0L and itself. This class never reads
 * the saved iterator, message, object or numbers.
 */
package app.export;

import app.story.UiMessage;

import java.util.Iterator;

public final class UploadTextStoriesContinuation extends e7.c_2 {
    public Object result;
    public int label;
    public long savedLong;
    public StoryRepository savedRepository;
    public Iterator savedIterator;
    public UiMessage savedMessage;
    public Object savedObject;
    public int savedInt;
    public final StoryRepository owner;

    public UploadTextStoriesContinuation(StoryRepository owner, e7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadTextStories(null, 0L, this);
    }
}
