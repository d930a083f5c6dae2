package app.lambdas;

import android.app.Activity;
import android.net.Uri;

import app.conversation2.ClipUploader;
import app.gallery.MediaFileUtils;
import app.media.PickerCallback;
import app.story.processing.MediaTaskCallback;

/**
 * Receives the image or GIF picked for a message (ActionLambda kind 2): its aspect ratio is read,
 * then the uploader adds the message (MediaTaskCallback kind 10).
 */
public final class MediaPickCallback implements PickerCallback {
    public final Activity activity;
    public final ClipUploader uploader;

    public MediaPickCallback(Activity activity, ClipUploader uploader) {
        this.activity = activity;
        this.uploader = uploader;
    }

    @Override
    public final void onPicked(Uri uri) {
        MediaFileUtils.readAspectRatio(this.activity, uri, new MediaTaskCallback(uri, 10, this.uploader));
    }

    @Override
    public final void onError(String message) {
        V3.c_2.a().b("message media pick failed: " + message);
    }
}
