/*
 * On g, saves the result, sets the top bit of label, and calls savePersona on the owning
 * PersonaSaver with null and itself; this class never reads savedSaver or savedStory.
 */
package app.export;

import app.story.Story;

public final class SavePersonaContinuation extends e7.c_2 {
    public Object result;
    public int label;
    public PersonaSaver savedSaver;
    public Story savedStory;
    public final PersonaSaver owner;

    public SavePersonaContinuation(PersonaSaver owner, e7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.savePersona(null, this);
    }
}
