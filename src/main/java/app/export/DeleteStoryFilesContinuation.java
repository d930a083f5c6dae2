/*
 * On g, stores the value it is resumed with, sets the sign bit of label while keeping its low
 * bits, and calls the owner's deleteStoryFiles with null and zero arguments and itself last.
 */
package app.export;

import app.story.UiMessage;

public final class DeleteStoryFilesContinuation extends e7.c_2 {
    public Object result;
    public int label;
    public Object savedObject;
    public UiMessage savedMessage;
    public long savedLong;
    public Object savedValue;
    public int savedInt;
    public final StoryRepository owner;

    public DeleteStoryFilesContinuation(StoryRepository owner, e7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteStoryFiles(null, 0L, null, this);
    }
}
