/*
 * Copies a chosen image or gif into a timestamped app file, reads the gif's duration when there is
 * one, and passes the file to MediaFileUtils.readAspectRatio together with a TrackBuildTask.
 * permissionChecker gates the whole step. pendingRequest holds the request being processed, so
 * overlapping calls are dropped.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Movie;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.gallery.MediaFileUtils;
import app.sound.track.TrackBuildTask;
import app.ui.util.AppUtils;
import app.version.TypedDelegate;

import app.account.UserRights;

public final class MediaMessageSender {
    public final Context context;
    public final UserRights permissionChecker;
    /**
     * Non-null only while sendMedia is between accepting a request and handing the file on.
     */
    public TypedDelegate pendingRequest;

    public MediaMessageSender(Context context, UserRights permissionChecker) {
        this.context = context;
        this.permissionChecker = permissionChecker;
    }

    public void sendMedia(FragmentActivity fragment, Uri uri, TypedDelegate req) {
        try {
            // When the feature is off, the request is dropped with no callback and no error.
            if (!permissionChecker.isFeatureEnabled()) {
                return;
            }
            // any request is dropped while another one is still pending
            if (pendingRequest != null) {
                // The switch has only a default branch, so every kind of request returns here.
                switch (req.kind) {
                    default:
                        return;
                }
            }

            pendingRequest = req;

            File file;
            // The type is judged by the Uri text ending in .gif, not by MIME type. SSSS pads
            // milliseconds to four digits; for example, 45 ms gives 0045.
            if (uri.toString().endsWith(".gif")) {
                file = AppUtils.getAvatarFile(context, "gif_message_" +
                        new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss.SSSS",
                                Locale.getDefault()).format(new Date()));
            } else {
                file = AppUtils.getAvatarFile(context, "img_message_" +
                        new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss.SSSS",
                                Locale.getDefault()).format(new Date()));
            }

            ContentResolver contentResolver = context.getContentResolver();
            try (InputStream inputStream = contentResolver.openInputStream(uri);
                 FileOutputStream outputStream = new FileOutputStream(file)) {
                // A null stream from the resolver leaves the newly created file empty.
                if (inputStream != null) AppUtils.copyStream(inputStream, outputStream, 8 * 1024);
            }

            Integer duration = null;
            // duration stays null for non-gif files and when Movie cannot decode the copy.
            if (uri.toString().endsWith(".gif")) {
                Movie movie = Movie.decodeFile(Uri.fromFile(file).getPath());
                if (movie != null) duration = movie.duration();
            }
            MediaFileUtils.readAspectRatio(fragment, uri, new TrackBuildTask(this,
                    file, duration, 2));
            pendingRequest = null;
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
