package app.story.processing;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands the values of the processor's Rx chains to a Kotlin function: as the success or error
 * consumer of a result (kinds 0 to 4 and 7), or as the mapping step that does the stage's work
 * (kind 8 builds the audio track, kind 9 mixes).
 */
public final class ProcessingCallback implements Consumer, Function {
    public final int kind;
    public final Function1 function;

    public ProcessingCallback(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }

    /**
     * The stage's work runs on the value, and the value (the story name) goes on to the result
     * callbacks, which read it as a String.
     */
    @Override
    public final Object apply(Object value) {
        this.function.invoke(value);
        return value;
    }
}
