package app.recorder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class RecorderSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Recorder recorder;

    public RecorderSuspend(Recorder recorder, Continuation continuation) {
        super(2, continuation);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the second argument and runs its body at once; the
        // first argument is not used.
        RecorderSuspend suspend = (RecorderSuspend) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecorderSuspend(this.recorder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The callback is read when this runs, so whichever one startGrab installed last is the
        // one invoked.
        this.recorder.grabState.callback.invoke();
        return Unit.INSTANCE;
    }
}
