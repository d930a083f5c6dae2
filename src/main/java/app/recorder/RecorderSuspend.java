/*
 * Invoked with a value and a continuation, it builds a fresh RecorderSuspend bound to the same
 * recorder and that continuation, runs its g with Unit, and returns Unit. g passes its argument to
 * c3.a_2.l0, then invokes whatever callback the recorder's GrabState holds at that moment, which
 * startGrab sets.
 */
package app.recorder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class RecorderSuspend extends e7.i_2 implements Function2<Object, Object, Object> {
    public final Recorder recorder;

    public RecorderSuspend(Recorder recorder, Continuation continuation) {
        super(2, continuation);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecorderSuspend suspend = (RecorderSuspend) c((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        suspend.g(unit);
        return unit;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new RecorderSuspend(this.recorder, continuation);
    }

    @Override
    public final Object g(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c3.a_2.l0(obj);
        this.recorder.grabState.callback.invoke();
        return Unit.INSTANCE;
    }
}
