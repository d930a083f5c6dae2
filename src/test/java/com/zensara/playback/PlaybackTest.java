/*
 * Playback-screen tests. openPlayback writes a small video file into the story's folder, hands its
 * FileProvider URI back as the replay's result and checks that the playback screen opened. The
 * tests then check the video view, the share chooser and the save to the gallery. Gallery takes
 * the place of the media store provider in the save test: it keeps inserted rows in a list and
 * backs each row with a cache file, so the test can compare the saved bytes with the source.
 */
package com.zensara.playback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import com.zensara.mytextingstory.R;
import com.zensara.replay.VideoTestBase;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The playback screen shows the generated video, shares it and saves it to the gallery. */
public class PlaybackTest extends VideoTestBase {
    /**
     * Set by openPlayback; the gallery test compares its bytes with the saved copy.
     */
    private File video;

    /** A vertical story whose video was generated: the replay's result opens the playback screen. */
    private Uri openPlayback(int resultCode) throws Exception {
        startWithStory(1, 0, true, "");
        message(0, "hi", false, null, null);
        video = new File(activity.getFilesDir(), STORY + "/audio_video_output.mp4");
        video.getParentFile().mkdirs();
        // A few fixed bytes, so the file is not empty and the copy can be compared byte for byte.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // The authority is the package name plus .fileprovider; FileProvider needs it to build the
        // content URI.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", video);
        returnToRecordScreen(pressVideoButton(), resultCode, new Intent().setData(uri));
        assertEquals(R.id.playbackFragment, destination());
        return uri;
    }

    @Test
    public void theVideoPlaysInTheStoryFormatWithTheNoSoundNotice() throws Exception {
        // Result code 2 rather than RESULT_OK; with it, the playback screen is expected to show
        // the no-sound notice.
        Uri uri = openPlayback(2);
        VideoView videoView = activity.findViewById(R.id.videoView);
        // A vertical story gives the video's layout the 9:16 ratio.
        assertEquals("9:16", ((ConstraintLayout.LayoutParams) videoView.getLayoutParams()).dimensionRatio);
        assertEquals(uri.toString(), shadowOf(videoView).getVideoURIString());
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.no_sound), ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void shareSendsTheVideoThroughTheChooser() throws Exception {
        Uri uri = openPlayback(Activity.RESULT_OK);
        click(R.id.playback_share_button);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Only the read-permission bit is masked out, so other flags on the send intent do not
        // affect the check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void saveToGalleryCopiesTheVideoIntoMovies() throws Exception {
        // The save needs mounted external storage and a provider under the media store authority,
        // so both are set before the screen opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        openPlayback(Activity.RESULT_OK);
        shadowOf(activity).clickMenuItem(R.id.playback_save_to_gallery);
        waitFor(() -> activity.getString(R.string.playback_saved_to_gallery).equals(snackbarText()));

        assertEquals(1, gallery.rows.size());
        ContentValues row = gallery.rows.get(0);
        assertEquals(Environment.DIRECTORY_MOVIES, row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("video/mp4", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // Only the start of the name is compared, so whatever follows the story name is not
        // checked.
        assertEquals(STORY, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).substring(0, STORY.length()));
        // An IS_PENDING of 0 shows that the save updated the row after writing the file, through
        // Gallery.update.
        assertEquals(0, (int) row.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(gallery.file(1).toPath()));
    }

    /** The device's media store, as far as the save uses it: rows, and a file for each. */
    public static class Gallery extends ContentProvider {
        /**
         * Rows are kept in insert order, so the row for id i sits at index i - 1.
         */
        final List<ContentValues> rows = new ArrayList<>();

        File file(long id) {
            return new File(getContext().getCacheDir(), "gallery-" + id);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A copy is stored, so later changes to the caller's values do not alter the row. The
            // id is the new row count, so the first insert returns id 1.
            rows.add(new ContentValues(values));
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Each id maps to its own cache file, gallery-<id>, opened in the given mode; the test
            // reads gallery-1 back.
            return ParcelFileDescriptor.open(file(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Merges the new values into the row the id addresses (id 1 updates rows.get(0)) and
            // reports one row changed.
            rows.get((int) ContentUris.parseId(uri) - 1).putAll(values);
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The save never queries, so this and the remaining operations return null or zero.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
