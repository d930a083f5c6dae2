/*
 * Receives the outcome of a pick: the copied file's Uri or an error message.
 */
package app.media;

import android.net.Uri;

public interface PickerCallback {
    void onPicked(Uri uri);
    void onError(String message);
}
