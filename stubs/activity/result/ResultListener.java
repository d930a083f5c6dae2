package activity.result;

/**
 * Thin interface under the name that the decompiled code writes for androidx.activity's
 * ActivityResultCallback; its implementation writes onActivityResult as onDialogResult, which
 * onActivityResult hands on to.
 */
public interface ResultListener extends androidx.activity.result.ActivityResultCallback<Object> {
    void onDialogResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onDialogResult(result);
    }
}
