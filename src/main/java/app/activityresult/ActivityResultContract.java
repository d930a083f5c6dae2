/*
 * Base contract for launching an activity for a result: subclasses build the launch Intent from an
 * input and turn the returned Intent and result code back into an output.
 */
package app.activityresult;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object obj);

    /**
     * The default null gives no immediate result; subclasses can override this to answer without
     * building an intent.
     */
    public SynchronousResult getSynchronousResult(Context context, Object obj) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int i);
}
