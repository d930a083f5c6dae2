package app.export;

import app.story.Story;

public final class SavePersonaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public PersonaSaver savedSaver;
    public Story savedStory;
    public final PersonaSaver owner;

    public SavePersonaContinuation(PersonaSaver owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits; savePersona is then re-entered with
        // this frame object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.savePersona(null, this);
    }
}
