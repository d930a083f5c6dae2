/*
 * Holds one grab's frame total, remaining frame count, single-frame flag and completion callback
 * as public mutable fields; Recorder's grab methods change them while locking this object.
 */
package app.recorder;

import kotlin.jvm.functions.Function0;

public final class GrabState {
    public int frames;
    public int pendingFrames;
    public boolean grabbing;
    public Function0 callback;

    // The Kotlin recorder files read these fields under other names.
    public final int getFramesLeft() {
        return pendingFrames;
    }

    public final void setFramesLeft(int framesLeft) {
        pendingFrames = framesLeft;
    }

    public final int getFrameCount() {
        return frames;
    }

    public final boolean getSingleFrame() {
        return grabbing;
    }

    /**
     * Returns pendingFrames, the same value as getFramesLeft.
     */
    public final int getCount() {
        return pendingFrames;
    }
}
