/*
 * Coordinates frame grabbing for replay recording around a video encoder used as frame source, a
 * bounded bitmap channel, a pool of bitmaps and a recorded-frame count. Every grab goes through
 * startGrab, which sets the shared GrabState under its lock and passes a RecordingStarter with
 * GlobalScope to z_2.p. grabIfIdle and grabForFrames start a grab only when no frames are pending,
 * while addFrames starts one unconditionally. RecorderCallback instances made here act on
 * replayActivity, which this class never sets.
 */
package app.recorder;

import app.callback.ActionCallback;
import core.registry.PreferencesHolder;
import app.lambdas.ReplayViewModel;
import app.ui.util.AppUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.GlobalScope;
import v7.z_2;

import video.encoder.VideoEncoder;

public final class Recorder {

    public final VideoEncoder frameSource;
    public final Context context;
    public View overlayView;
    public ReplayViewModel replayActivity;

    public final int framesPerGrab;

    /**
     * With BufferOverflow.SUSPEND, a sender waits once framesPerGrab bitmaps are buffered rather
     * than dropping one.
     */
    public Channel<Bitmap> grabChannel;
    public final PreferencesHolder config;

    public final AtomicInteger pendingCount;
    public final LinkedList<Bitmap> pendingBitmaps;

    public Recorder(VideoEncoder frameSource, final Context context, final PreferencesHolder config) {
        this.frameSource = frameSource;
        this.context = context;
        this.config = config;

        this.framesPerGrab = DuplicateCount.MAX_FRAMES_BY_GRAB_JOB;
        this.grabChannel = ChannelKt.Channel(framesPerGrab, BufferOverflow.SUSPEND, null);
        this.pendingBitmaps = new LinkedList();
        this.pendingCount = new AtomicInteger();
        this.grabState = new GrabState();
        GrabState state = this.grabState;
        state.frames = 0;
        state.grabbing = false;
        state.callback = new ActionCallback(2);
        this.grabState.pendingFrames = 0;
    }

    /**
     * Its monitor guards all four grab fields; the grab-starting methods lock it.
     */
    public final GrabState grabState;

    public final void startGrab(int frames, Function0 callback, boolean activeJob) {
        // grabIfIdle and grabForFrames call in while already holding this monitor; Java monitors
        // are reentrant, so that does not deadlock.
        synchronized (this.grabState) {
            GrabState state = this.grabState;
            state.frames = frames;
            state.pendingFrames = frames;
            state.grabbing = activeJob;
            state.callback = callback;
            // The starter is created only after every field is set, still inside the lock.
            z_2.p(GlobalScope.INSTANCE, null, null, new RecordingStarter(this), 3);
        }
    }

    public final void clearStory(String storyName) {
        m7.h.f(storyName, "storyName");
        V3.c_2.a().b("clearStory");
        AppUtils.deleteDirectoryContents(this.context, storyName);
        // Resets the recorded-frame count after the story's files are deleted.
        this.pendingCount.set(0);
    }

    public final void fillBitmaps(int width, int height) {
        LinkedList pendingBitmaps = this.pendingBitmaps;
        // Replaces the pool; ARGB_8888 takes 4 bytes per pixel, so at 1080×1920 each bitmap is
        // about 8.3 MB, times framesPerGrab.
        pendingBitmaps.clear();
        IntRange range = new IntRange(1, this.framesPerGrab);
        ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            ((IntIterator) iterator).nextInt();
            results.add(Boolean.valueOf(pendingBitmaps.add(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))));
        }
    }

    public final void grabIfIdle(int count) {
        synchronized (this.grabState) {
            boolean idle = false;
            // When frames are still pending, the request is dropped, not queued.
            if (this.grabState.pendingFrames <= 0) {
                idle = true;
            }
            if (idle) {
                // Case 3 plays the next message when invoked.
                startGrab(count, new RecorderCallback(this, 3), false);
            }
        }
    }

    public final void grabForFrames(DuplicateCount numberOfFrames) {
        m7.h.f(numberOfFrames, "numberOfFrames");
        synchronized (this.grabState) {
            // Same idle test, using DuplicateCount's frame count and callback case 1.
            if ((this.grabState.pendingFrames <= 0 ? 1 : 0) != 0) {
                startGrab(numberOfFrames.getFramesCount(), new RecorderCallback(this, 1), false);
            }
        }
    }

    /** The grab state, under the name ReplayActivity reads (its lock guards the grab fields). */
    public final GrabState getPendingFrames() {
        return this.grabState;
    }

    /** The count of frames recorded so far, under the name ReplayActivity reads. */
    public final AtomicInteger getFrameIndex() {
        return this.pendingCount;
    }

    /** A grab under the name ReplayActivity calls: with singleFrame, one frame held for count frames. */
    public final void addFrames(int count, Function0 callback, boolean singleFrame) {
        // There is no idle test, so a grab in progress is overwritten.
        startGrab(count, callback, singleFrame);
    }

    /** Runs when a typed step's frames are recorded: the replay goes on (RecorderCallback 2). */
    public final void onFramesAdded() {
        new RecorderCallback(this, 2).invoke();
    }
}
