package activity.result;

import android.content.Intent;

/**
 * Stand-in under the name that the decompiled code writes for androidx.activity's ActivityResult
 * with its fields read directly; only the TypedDelegates' uncalled ProxyBillingActivityV2 result
 * roles use it.
 */
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
