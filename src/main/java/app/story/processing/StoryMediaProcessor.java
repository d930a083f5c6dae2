/*
 * Drives a story export through stages: handleProcessingState checks the rendered video, builds
 * the sound track, mixes it with the video, and falls back to the plain video when no audio file
 * exists. Each stage is run as an RxJava Single. Track building and mixing run inside map on the
 * io scheduler, while failures and success notices are posted on the Android main thread. Every
 * stage finds its files through AppUtils by the shared storyName. The no-audio path ends in
 * reportSuccess.
 */
package app.story.processing;

import app.lambdas.ReplayViewModel;

import I4.l_2;

import android.app.Application;

import b4.c0_2;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import app.version.TypedDelegate;

import metrics.MetricsLogger;

import app.media.AudioMixer;

import app.sound.track.SoundTrackBuilder;

import app.sound.track.TrackBuildTask;

import app.ui.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

//Class responsible for post processing and the export of the story
public final class StoryMediaProcessor {

    public final Application application;
    public final SoundTrackBuilder audioProcessor;
    public final AudioMixer mixer;
    /**
     * Must be set before any stage runs, because every input and output path is derived from it.
     */
    public String storyName;
    public ReplayViewModel listener;

    public StoryMediaProcessor(Application application,
                               SoundTrackBuilder audioProcessor,
                               AudioMixer mixer) {
        this.application = application;
        this.audioProcessor = audioProcessor;
        this.mixer = mixer;
    }

    public final String getStoryName() {
        if (storyName == null) {
            // An unset name calls m7.h.k with the field name, and if that returns, throw null
            // raises a NullPointerException, so no stage can run without a name.
            m7.h.k("storyName");
            throw null;
        }
        return storyName;
    }

    public final void handleProcessingState(ExportStage exportStage) {

        // Cases follow the ExportStage declaration order, so reordering the enum changes which
        // branch a stage takes; ordinals above 3 fall to default and do nothing.
        switch (exportStage.ordinal()) {
            case 0: {
                // unstarted
                MetricsLogger.logEvent(ExportStage.UnStarted);
                break;
            }
            case 1: {
                // video
                V3.c_2.a().b("handleProcessingStateChange video");

                //just for safety additional check file existence
                File neededVideoFile = new File(AppUtils.getVideoOutputFile(application, getStoryName()).getAbsolutePath());
                // A missing file and a zero-byte file both fail the stage: the error is recorded
                // and a main-thread callback is scheduled instead of moving on to audio.
                if (!neededVideoFile.exists() || neededVideoFile.length() <= 0L) {
                    Exception e = new Exception("Video file doesn't exist or empty");
                    V3.c_2.a().c(e);

                    // Single.just(0) is only a trigger; subscribeOn(mainThread) makes its
                    // emission, and so the success consumer wrapping StatusCallback(this, 2), run
                    // on the main thread.
                    Single source = Single.just(0);
                    Scheduler mainThread = AndroidSchedulers.mainThread();
                    if (mainThread == null) {
                        throw new NullPointerException("scheduler == null");
                    }
                    SingleObserver observer = new ConsumerSingleObserver(new ProcessingCallback(4, new StatusCallback(this, 2)),
                            new MultiCallback(1));
                    // subscribe to the source on the main thread
                    try {
                        source.subscribeOn(mainThread).subscribe(observer);
                    } catch (NullPointerException error) {
                        // NullPointerExceptions from subscribe propagate unchanged; any other
                        // Throwable goes to c0_2.X and is rethrown inside a NullPointerException
                        // whose cause is the original, as in every subscribe below.
                        throw error;
                    } catch (Throwable error) {
                        c0_2.X(error);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(error);
                        throw failure;
                    }
                } else {
                    // A valid video hands over to the audio stage by a direct recursive call on
                    // the same thread.
                    handleProcessingState(ExportStage.Audio);
                }

                break;
            }
            case 2: {
                // audio
                V3.c_2.a().b("handleProcessingStateChange audio");

                String name = getStoryName();
                TypedDelegate trackListener = new TypedDelegate(4, this);
                Scheduler io = Schedulers.io();
                ObjectHelper.requireNonNull(io, "scheduler is null");
                // The story name and trackListener are handed to TrackBuildTask, which becomes the
                // map function of the Single below.
                ProcessingCallback buildTrack = new ProcessingCallback(8, new TrackBuildTask(audioProcessor, name, trackListener, 0));
                ConsumerSingleObserver resultObserver = new ConsumerSingleObserver(new ProcessingCallback(7, new StatusCallback(this, 4)),
                        new ProcessingCallback(0, new StatusCallback(this, 5)));
                // build the track on the io scheduler and deliver the result
                try {
                    try {
                        try {
                            // observeOn(io) moves the name's emission to an io thread, so the
                            // track build in map and whichever consumer of resultObserver fires
                            // both run there; this call returns right after subscribing.
                            Single.just(name).observeOn(io).map(buildTrack).subscribe(resultObserver);
                        } catch (NullPointerException error) {
                            throw error;
                        } catch (Throwable error) {
                            c0_2.X(error);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(error);
                            throw failure;
                        }
                    } catch (NullPointerException error) {
                        throw error;
                    } catch (Throwable error) {
                        c0_2.X(error);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(error);
                        throw failure;
                    }
                } catch (NullPointerException error) {
                    throw error;
                } catch (Throwable error) {
                    c0_2.X(error);
                    NullPointerException failure = new NullPointerException("subscribeActual failed");
                    failure.initCause(error);
                    throw failure;
                }
                break;
            }
            case 3: {
                // mixing
                V3.c_2.a().b("handleProcessingStateChange mixing");
                File neededFile = new File(AppUtils.getAudioOutputFile(application, getStoryName()).getAbsolutePath());
                // Only existence of the audio file is checked here, not its length as in the video
                // stage.
                if (neededFile.exists()) {
                    String name = getStoryName();
                    Scheduler io = Schedulers.io();
                    ObjectHelper.requireNonNull(io, "scheduler is null");
                    ProcessingCallback mix = new ProcessingCallback(9, new MediaTaskCallback(mixer, name, null));
                    ConsumerSingleObserver resultObserver = new ConsumerSingleObserver(new ProcessingCallback(1, new StatusCallback(this, 0)),
                            new ProcessingCallback(2, new StatusCallback(this, 1)));
                    // mix on the io scheduler and deliver the result
                    try {
                        try {
                            try {
                                // Same scheduling as the audio stage: mixing runs in map on an io
                                // thread, and its result reaches the StatusCallback consumers
                                // built with 0 on success and 1 on error.
                                Single.just(name).observeOn(io).map(mix).subscribe(resultObserver);
                            } catch (NullPointerException error) {
                                throw error;
                            } catch (Throwable error) {
                                c0_2.X(error);
                                NullPointerException failure = new NullPointerException("subscribeActual failed");
                                failure.initCause(error);
                                throw failure;
                            }
                        } catch (NullPointerException error) {
                            throw error;
                        } catch (Throwable error) {
                            c0_2.X(error);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(error);
                            throw failure;
                        }
                    } catch (NullPointerException error) {
                        throw error;
                    } catch (Throwable error) {
                        c0_2.X(error);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(error);
                        throw failure;
                    }
                } else {
                    // Without an audio file the export still completes, with the event logged and
                    // the video alone copied to the final output.
                    MetricsLogger.logEvent();
                    V3.c_2.a().b("audio file wasn't generated");

                    showVideoWithoutAudio();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Logs the story and its combined output path, then hands message to MediaTaskCallback(this,
     * 1, message) inside a success consumer that runs on the main thread.
     */
    public final void reportSuccess(String message) {
        V3.c_2.a().b("reportSuccess (" + getStoryName() + ") (" + AppUtils.getAudioVideoOutputFile(application, getStoryName()).getAbsolutePath() + ")");

        Single source = Single.just(0);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        SingleObserver observer = new ConsumerSingleObserver(new ProcessingCallback(3, new MediaTaskCallback(this, 1, message)),
                new MultiCallback(0));
        // subscribe to the source on the main thread
        try {
            source.subscribeOn(mainThread).subscribe(observer);
        } catch (NullPointerException error) {
            throw error;
        } catch (Throwable error) {
            c0_2.X(error);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(error);
            throw failure;
        }
    }

    /**
     * Copies the video output over the combined audio-video path so the success screen has a file,
     * then reports "noSound"; if the video file is absent nothing is copied and no success is
     * reported.
     */
    public final void showVideoWithoutAudio() {
        try {
            V3.c_2.a().b("showVideoWithoutAudio");

            //just copy video file into video audio file name to be in success screen
            String videoFileName = AppUtils.getVideoOutputFile(application, getStoryName()).getAbsolutePath();
            File neededVideoFile = new File(videoFileName);
            if (neededVideoFile.exists()) {
                File target = AppUtils.getAudioVideoOutputFile(application, getStoryName());
                if (!neededVideoFile.exists()) {
                    throw new j7.a_2(neededVideoFile, null, "The source file doesn't exist.");
                }
                // An existing target must be deleted first, otherwise the copy aborts with j7.a_2
                // naming both files.
                if (target.exists() && !target.delete()) {
                    throw new j7.a_2(neededVideoFile, target, "Tried to overwrite the destination, but failed to delete it.");
                }
                // A directory source only yields a created target directory and nothing is copied;
                // a file source gets the target's parent directories created before copying.
                if (!neededVideoFile.isDirectory()) {
                    File parentFile = target.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    FileInputStream input = new FileInputStream(neededVideoFile);
                    try {
                        FileOutputStream output = new FileOutputStream(target);
                        try {
                            // AppUtils.copyStream is given 8192 as its size argument.
                            AppUtils.copyStream(input, output, 8192);
                        } catch (Throwable error) {
                            // Each stream is passed to c0_2.p with the pending error on failure or
                            // null on success, the output before the input, and any error is then
                            // rethrown.
                            c0_2.p(output, error);
                            throw error;
                        }
                        c0_2.p(output, null);
                    } catch (Throwable error) {
                        c0_2.p(input, error);
                        throw error;
                    }
                    c0_2.p(input, null);
                } else if (!target.mkdirs()) {
                    throw new l_2(neededVideoFile, target, "Failed to create target directory.");
                }
                // Reached after both the file copy and the directory case.
                reportSuccess("noSound");
            }
        } catch (Throwable error) {
            // Any failure, including a checked IOException from the streams, leaves this method
            // unchecked and as the original object, so callers such as the mixing stage receive it
            // unwrapped.
            throw sneakyThrow(error);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) and is never
        // produced.
        throw (T) thrown;
    }
}
