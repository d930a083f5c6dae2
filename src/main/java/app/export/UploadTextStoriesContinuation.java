package app.export;

import app.story.UiMessage;

import java.util.Iterator;

public final class UploadTextStoriesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public long savedLong;
    public StoryRepository savedRepository;
    public Iterator savedIterator;
    public UiMessage savedMessage;
    public Object savedObject;
    public int savedInt;
    public final StoryRepository owner;

    public UploadTextStoriesContinuation(StoryRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits; uploadTextStories is then
        // re-entered with this same frame object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadTextStories(null, 0L, this);
    }
}
