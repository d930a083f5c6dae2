/*
 * Static helpers for media files. deleteMp4Files removes mp4 files from one directory.
 * readAspectRatio reads an image's width-to-height ratio from a content Uri without decoding its
 * pixels and reports it through a callback. createTimestampName builds a name from the current
 * time. sneakyThrow lets readAspectRatio rethrow the checked FileNotFoundException without
 * declaring it.
 */
package app.gallery;

import app.tasks.HashCombiner;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;

import b4.c0_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class MediaFileUtils {

	public static void deleteMp4Files(String path) {
		boolean deleted;
		String extension;
		try {
			File file = new File(path);
			if (file.exists()) {
				// If path names a plain file, listFiles returns null and the null check throws;
				// the catch below swallows this, so nothing is deleted.
				File[] files = file.listFiles();
				Intrinsics.checkNotNullExpressionValue(files, "listFiles(...)");
				for (File child : files) {
					if (!child.isDirectory()) {
						String name = child.getName();
						Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
						// Only the text after the last dot counts, and it is compared
						// case-sensitively. clip.mp4 is deleted, while clip.MP4 and a name with no
						// dot are kept. Subdirectories are not searched.
						extension = StringsKt.substringAfterLast(name, '.', "");
						if (extension.equals("mp4")) {
							deleted = child.delete();
							Log.d("TAG", "Deleted:" + deleted);
						}
					}
				}
			}
		} catch (Exception ignored) {
		}
	}

	public static void readAspectRatio(Activity activity, Uri uri, Function1 callback) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		InputStream inputStream;
		try {
			inputStream = activity.getContentResolver().openInputStream(uri);
		} catch (FileNotFoundException e) {
			throw sneakyThrow(e);
		}
		if (inputStream != null) {
			try {
				TypedValue typedValue = new TypedValue();
				Rect rect = new Rect();
				BitmapFactory.Options options = new BitmapFactory.Options();
				// Reads only the bounds, filling outWidth and outHeight without allocating a
				// bitmap.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeResourceStream(activity.getResources(), typedValue, inputStream, rect, options);
				// Uses float division, so an image 1920 wide and 1080 high gives about 1.78 rather
				// than the integer 1.
				float aspectRatio = (float) options.outWidth / options.outHeight;
				callback.invoke(Float.valueOf(aspectRatio));
			} catch (Throwable e) {
				try {
					throw e;
				} finally {
					// On failure, c0_2.p receives the stream and the throwable before the
					// throwable propagates. The call after this block is then skipped.
					c0_2.p(inputStream, e);
				}
			}
		}
		// Reached on success and also when openInputStream returned null, in which case c0_2.p
		// receives null as the stream.
		c0_2.p(inputStream, null);
	}

	public static String createTimestampName() {
		Date date = new Date();
		// Locale.US keeps the digits ASCII whatever the device locale. The formatted time and "_"
		// are passed to HashCombiner.combine, whose result is returned.
		return HashCombiner.combine("_", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(date));
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so the original exception is thrown unchanged. The
		// RuntimeException return type only lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
