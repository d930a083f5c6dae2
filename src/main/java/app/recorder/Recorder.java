package app.recorder;

import app.callback.ActionCallback;
import app.config.RecorderConfig;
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

import v7.P_2;
import v7.z_2;

import video.encoder.VideoEncoder;

public final class Recorder {

    public final VideoEncoder frameSource;
    public final Context context;
    public View overlayView;
    public ReplayViewModel replayActivity;

    public final int framesPerGrab;

    public x7.c_2 grabChannel;
    public final RecorderConfig config;

    public final AtomicInteger pendingCount;
    public final LinkedList pendingBitmaps;

    public Recorder(VideoEncoder frameSource, final Context context, final RecorderConfig config) {
        this.frameSource = frameSource;
        this.context = context;
        this.config = config;

        this.framesPerGrab = FrameBatch.MAX_FRAMES_BY_GRAB_JOB;
        this.grabChannel = x7.j_2.a(framesPerGrab, 6, null);
        this.pendingBitmaps = new LinkedList();
        this.pendingCount = new AtomicInteger();
        // Until the first startGrab no frames are pending, so the first grabIfIdle or
        // grabForFrames request is accepted.
        this.grabState = new GrabState();
        GrabState state = this.grabState;
        state.frames = 0;
        state.grabbing = false;
        state.callback = new ActionCallback(2);
        this.grabState.pendingFrames = 0;
    }

    public final GrabState grabState;

    /**
     * All grab fields change under the grabState lock, and the job is launched inside that lock
     * after every field has been written.
     */
    public final void startGrab(int frames, Function0 callback, boolean activeJob) {
        synchronized (this.grabState) {
            GrabState state = this.grabState;
            state.frames = frames;
            state.pendingFrames = frames;
            // Both callers in this class pass false for activeJob.
            state.grabbing = activeJob;
            state.callback = callback;
            z_2.p(P_2.j, null, null, new GrabFramesJob(this, null), 3);
        }
    }

    public final void clearStory(String storyName) {
        m7.h.f(storyName, "storyName");
        V3.c_2.a().b("clearStory");
        AppUtils.deleteDirectoryContents(this.context, storyName);
        // pendingCount is reset only after the directory contents have been deleted.
        this.pendingCount.set(0);
    }

    /**
     * Clears the pool and refills it with new ARGB_8888 bitmaps at 4 bytes per pixel: a 1080x1920
     * bitmap costs 8,294,400 bytes.
     */
    public final void fillBitmaps(int width, int height) {
        LinkedList pendingBitmaps = this.pendingBitmaps;
        pendingBitmaps.clear();
        r7.b_2 range = new r7.d_2(1, this.framesPerGrab, 1);
        ArrayList results = new ArrayList(Z6.n_2.l0(range));
        Iterator iterator = range.iterator();
        while (((r7.c_2) iterator).l) {
            ((r7.c_2) iterator).a();
            results.add(Boolean.valueOf(pendingBitmaps.add(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))));
        }
    }

    /**
     * A request made while frames are still pending is dropped, not queued, and count is ignored.
     * Java monitors are reentrant, so startGrab can take the same lock again.
     */
    public final void grabIfIdle(int count) {
        synchronized (this.grabState) {
            boolean z = false;
            if (this.grabState.pendingFrames <= 0) {
                z = true;
            }
            if (z) {
                startGrab(count, new RecorderCallback(this, 3), false);
            }
        }
    }

    /**
     * Same idle rule as grabIfIdle, with the count taken from the batch and callback case 1.
     */
    public final void grabForFrames(FrameBatch numberOfFrames) {
        m7.h.f(numberOfFrames, "numberOfFrames");
        synchronized (this.grabState) {
            if ((this.grabState.pendingFrames <= 0 ? 1 : 0) != 0) {
                startGrab(numberOfFrames.getFramesCount(), new RecorderCallback(this, 1), false);
            }
        }
    }
}
