package crop;

import android.app.Activity;
import android.content.Context;

import callbacks.CallbackHolder;

/**
 * A pending avatar crop: the activity that picked the source image (request 12) and starts the
 * crop, the context the cropped file is written under, and the callback that gets the cropped
 * file's Uri (request 69). All three are cleared once the crop ends.
 */
public final class CropState {
    public Activity activity;
    public Context context;
    public CallbackHolder callback;
}
