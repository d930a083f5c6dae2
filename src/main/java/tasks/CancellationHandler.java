package tasks;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

/**
 * Cancellation handler that AppUtils.executeWithCancellation installs on the caller's
 * continuation: cancels the query's signal and its job. kind is the lambda-group index.
 */
public final class CancellationHandler implements Function1<Throwable, Unit> {
    private final CancellationSignal signal;
    private final int kind;
    private final Job job;

    public CancellationHandler(CancellationSignal signal, int kind, Job job) {
        this.signal = signal;
        this.kind = kind;
        this.job = job;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (signal != null) {
            signal.cancel();
        }
        job.cancel(null);
        return Unit.INSTANCE;
    }
}
