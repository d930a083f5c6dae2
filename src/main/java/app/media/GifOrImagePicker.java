/*
 * Handles the result of an image pick. It copies the chosen content into an app file whose name
 * prefix depends on the extension mapped from the content's MIME type, then reports the file's Uri
 * to the pending callback and clears it.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.util.AppUtils;

import m7.h;

public final class GifOrImagePicker extends MediaPicker {

    public GifOrImagePicker(Context context) {
        super(context);
    }

    @Override
    public void onPickResult(Intent data) {
        Uri uri = data.getData();
        if (uri != null) {
            ContentResolver contentResolver = context.getContentResolver();
            // The MIME type comes from the ContentResolver and is mapped to an extension; the
            // result of h.a decides which prefix is used.
            boolean isGif = h.a(MimeTypeMap.getSingleton().
                    getExtensionFromMimeType(contentResolver.getType(uri)), "gif");
            File file;
            // Names have only seconds precision, so two picks within the same second get the same
            // file name.
            if (isGif) {
                file = AppUtils.getAvatarFile(context, "gif_message_" +
                        new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
                                Locale.getDefault()).format(new Date()));
            } else {
                file = AppUtils.getAvatarFile(context, "img_message_" +
                        new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
                                Locale.getDefault()).format(new Date()));
            }

            copyToFile(uri, file);
            if (callback != null) callback.onPicked(Uri.fromFile(file));
        }
        // The callback is cleared even when the Intent has no Uri, so in that case it receives
        // nothing and a new pickImage is accepted.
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
