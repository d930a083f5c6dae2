package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A callback that does nothing: the grab callback before any grab is started. */
public final class ActionCallback implements Function0 {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
