package app.steps;

import app.story.Persona;

import kotlin.jvm.functions.Function1;

/**
 * Sequence step picked by kind. Kind 9 is the filter that keeps only Persona entries.
 */
public final class SequenceStep implements Function1 {
    public final int kind;

    public SequenceStep(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof Persona);
    }
}
