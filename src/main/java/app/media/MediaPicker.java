/*
 * Base class for pickers that start the system content chooser for images and turn the chosen Uri
 * into an app file. pickImage stores the caller's callback and launches the chooser. Subclasses
 * implement onPickResult and onPickError, report through that callback and set it back to null,
 * which lets the next pickImage through. copyToFile is the copy step they share.
 */
package app.media;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.ui.util.AppUtils;

@SuppressWarnings("DataFlowIssue")
public abstract class MediaPicker {
    public final Context context;
    /**
     * Non-null means a pick is in progress.
     */
    public PickerCallback callback;

    public MediaPicker(Context context) {
        this.context = context;
    }

    public abstract void onPickResult(Intent data);
    public abstract void onPickError();

    public final void pickImage(Activity activity, PickerCallback callback) {
        if (this.callback != null) {
            // The rejected request's own callback gets the error; the stored callback is left
            // untouched.
            callback.onError("A request is in progress dismissing this one");
        } else {
            this.callback = callback;
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("image/*");
            // 22 is the request code that the activity's result will carry.
            activity.startActivityForResult(intent, 22);
        }
    }

    public final void copyToFile(Uri uri, File file) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            try (InputStream inputStream = contentResolver.openInputStream(uri);
                 FileOutputStream outputStream = new FileOutputStream(file)) {
                // A null stream leaves an empty file, because FileOutputStream has already created
                // or truncated it.
                if (inputStream != null) AppUtils.copyStream(inputStream, outputStream, 8 * 1024);
            }
        } catch (IOException ex) {
            throw rethrow(ex);
        }
    }

    // Passes a checked exception on unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
