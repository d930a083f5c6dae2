package activity.result;

/**
 * Thin interface under the name that the decompiled code writes for androidx.activity's
 * ActivityResultCallback.
 */
public interface ActivityResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
}
