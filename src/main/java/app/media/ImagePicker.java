/*
 * Copies a picked image into an app file named from a bg_ prefix and a timestamp, then hands the
 * file's Uri to the pending callback.
 */
package app.media;

import app.tasks.HashCombiner;
import app.ui.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ImagePicker extends MediaPicker {

    public ImagePicker(Context context) {
        super(context);
    }

    @Override
    public void onPickResult(Intent data) {
        Uri uri = data.getData();
        if (uri != null) {
            String timestamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
                    Locale.getDefault()).format(new Date());
            File fileName = AppUtils.getAvatarFile(context,
                    HashCombiner.buildName("bg_", timestamp));

            // The finally block clears the callback even if copyToFile throws, so a failed copy
            // does not block the next pickImage.
            try {
                copyToFile(uri, fileName);

                if (callback != null) callback.onPicked(Uri.fromFile(fileName));
            } finally {
                callback = null;
            }
        }
        callback = null;
    }

    @Override
    public void onPickError() {
        if (callback != null) {
            callback.onError("Something went wrong while picking background");
        }
        callback = null;
    }
}
