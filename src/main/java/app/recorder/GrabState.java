package app.recorder;

import kotlin.jvm.functions.Function0;

/**
 * Recorder writes these fields while holding this object's monitor; pendingFrames <= 0 means no
 * grab is in progress.
 */
public final class GrabState {
    public int frames;
    public int pendingFrames;
    public boolean grabbing;
    public Function0 callback;
}
