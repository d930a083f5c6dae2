package app.activityresult;

import result.Optional;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object obj);

    /**
     * The default returns null rather than an Optional, so callers must handle null.
     */
    public Optional getSynchronousResult(Context context, Object obj) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int i);
}
