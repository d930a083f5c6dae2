/*
 * Runs one of several recorder follow-up actions chosen by caseId and always returns Unit. In
 * Recorder, ids 1, 2 and 3 come from grabForFrames, onFramesAdded and grabIfIdle, and all three
 * make the ReplayViewModel play its next message. Ids 0 and 4 end the encoder session and empty
 * the bitmap pool; id 4 then schedules the story's encode on the RxJava computation scheduler. Any
 * other id requests a send-animation grab and plays the pending message's send animation.
 */
package app.recorder;

import app.host.ActivityHost;
import app.lambdas.ReplayHost;
import app.lambdas.ReplayViewModel;
import app.story.UiMessage;
import app.story.processing.EndIconHost;
import app.story.processing.MultiCallback;
import app.story.processing.StatusCallback;
import app.story.processing.StoryMediaProcessor;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import com.zensara.replay.ReplayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecorderCallback implements Function0 {
    public final int caseId;
    public final Recorder recorder;

    public RecorderCallback(Recorder recorder, int caseId) {
        this.caseId = caseId;
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        ReplayViewModel replayActivity;
        // Cases that use recorder.replayActivity skip those steps when it is null.
        switch (this.caseId) {
            case 0:
                V3.c_2.a().b("recorder stopSession callback");
                Recorder recorder = this.recorder;
                // The encoder session ends before the pooled bitmaps are dropped.
                recorder.frameSource.endSession();
                recorder.pendingBitmaps.clear();
                break;
            // Cases 1, 2 and 3 run identical code.
            case 1:
                replayActivity = this.recorder.replayActivity;
                if (replayActivity != null) {
                    replayActivity.playNextMessage();
                    break;
                }
                break;
            case 2:
                replayActivity = this.recorder.replayActivity;
                if (replayActivity != null) {
                    replayActivity.playNextMessage();
                    break;
                }
                break;
            case 3:
                replayActivity = this.recorder.replayActivity;
                if (replayActivity != null) {
                    replayActivity.playNextMessage();
                    break;
                }
                break;
            case 4:
                V3.c_2.a().b("last grabJob callback");
                Recorder recorder2 = this.recorder;
                // Same teardown as case 0, done before the encode is scheduled.
                recorder2.frameSource.endSession();
                recorder2.pendingBitmaps.clear();
                replayActivity = recorder2.replayActivity;
                if (replayActivity != null) {
                    V3.c_2.a().b("replay onLastFrameWasRecorded");
                    String storyName = replayActivity.replayState.storyName;
                    final StoryMediaProcessor storyMediaProcessor = replayActivity.recorderCallback;
                    m7.h.f(storyName, "storyName");
                    V3.c_2.a().b("doEncode");
                    // The processor gets the story name before the work is scheduled.
                    storyMediaProcessor.storyName = storyName;
                    Integer zero = 0;
                    // Single.just(0) carries no data; it only starts the chain, with
                    // EndIconHost(6) over StatusCallback case 3 on success and MultiCallback over
                    // ActivityHost(1) on error.
                    Single source = Single.just(zero);
                    Scheduler scheduler = Schedulers.computation();
                    ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                    StatusCallback statusCallback = new StatusCallback(storyMediaProcessor, 3);
                    EndIconHost onSuccess = new EndIconHost(6, statusCallback);
                    ActivityHost activityHost = new ActivityHost(1);
                    MultiCallback onError = new MultiCallback(activityHost, 3);
                    SingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                    // Subscribe the observer to the source on the scheduler
                    try {
                        // subscribeOn moves the subscription to a computation thread, so this
                        // returns at once and the consumers run there.
                        source.subscribeOn(scheduler).subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        b4.c0_2.X(e);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                    break;
                }
                break;
            // Any id not handled above, such as 5, runs the send-animation path.
            default:
                ReplayViewModel replayActivity2 = this.recorder.replayActivity;
                if (replayActivity2 != null) {
                    final UiMessage uiMessage = replayActivity2.replayState.messageToSend;
                    if (uiMessage != null) {
                        // This grab starts only when none is pending, yet the animation below
                        // plays either way.
                        replayActivity2.recorder.grabForFrames(DuplicateCount.SEND_ANIMATION);
                        ReplayHost replayView = (ReplayHost) replayActivity2.getReferent();
                        // A null view skips the animation.
                        if (replayView != null) {
                            ((ReplayActivity) replayView).playSendAnimation(uiMessage, true);
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
