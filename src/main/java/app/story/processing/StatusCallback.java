/*
 * Turns processing results into StoryMediaProcessor calls, with kind picking the reaction:
 * success, a stage change to Video or Mixing, an encoding failure, or a fallback to video without
 * audio after an error. Each branch casts the argument to the type its kind expects. Only the
 * error branches use it, passing the Throwable to V3.c_2.
 */
package app.story.processing;

import app.lambdas.ReplayViewModel;

import com.zensara.mytextingstory.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatusCallback implements Function1 {
    public final int kind;
    public final StoryMediaProcessor owner;

    public StatusCallback(StoryMediaProcessor processor, int category) {
        this.kind = category;
        this.owner = processor;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 1: {
                Throwable t = (Throwable) arg;
                V3.c_2.a().c(t);
                owner.showVideoWithoutAudio();
                return Unit.INSTANCE;
            }
            // Kind 4 moves to Mixing and kind 3 moves to Video; the String or Integer argument is
            // not used.
            case 4: {
                String str = (String) arg;
                owner.handleProcessingState(ExportStage.Mixing);
                return Unit.INSTANCE;
            }
            case 3: {
                Integer num = (Integer) arg;
                owner.handleProcessingState(ExportStage.Video);
                return Unit.INSTANCE;
            }
            // Any kind not listed, such as 5, takes this branch. It also calls v8.a_2.b() before
            // falling back the same way as kind 1.
            default: {
                Throwable t2 = (Throwable) arg;
                v8.a_2.b.getClass();
                v8.a_2.b();
                V3.c_2.a().c(t2);
                owner.showVideoWithoutAudio();
                return Unit.INSTANCE;
            }
            // Kind 2 reports unknown_error only while a listener is attached.
            case 2: {
                Integer num2 = (Integer) arg;
                ReplayViewModel replayViewModel = owner.listener;
                if (replayViewModel != null) {
                    replayViewModel.onEncodingFailed(R.string.unknown_error);
                }
                return Unit.INSTANCE;
            }
            // Kind 0 reports success with an empty name and does not use the String argument.
            case 0: {
                String str2 = (String) arg;
                owner.reportSuccess("");
                return Unit.INSTANCE;
            }
        }
    }
}
