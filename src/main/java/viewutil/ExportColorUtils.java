package viewutil;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import app.story.MessageType;
import app.story.UiMessage;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Binding adapters of the conversation screens (visibility, colours, message images, avatars).
 * Every spelling of ExportColorUtils in the tree points here.
 */
public final class ExportColorUtils {

    private ExportColorUtils() {
    }

    /** Opaque colour of a persona colour (the alpha byte set to 0xFF). */
    public static int toColor(int color) {
        return 0xFF000000 | color;
    }

    /** AppUtils.setTextColor's spelling of toColor. */
    public static int toColorInt(int color) {
        return toColor(color);
    }

    /** Compose key of a key event (KeyEvent.key), used by app.storage.TypedDelegate's key shortcuts. */
    public static long keyOf(android.view.KeyEvent keyEvent) {
        try {
            return (long) java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.ui.input.key.KeyEvent_androidKt.class, "getKey-ZmokQxo",
                    java.lang.invoke.MethodType.methodType(long.class, android.view.KeyEvent.class)).invokeExact(keyEvent);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Root of a coordinator chain (used by AppUtils' uncalled focus helpers only). */
    public static node.Coordinator findRootCoordinates(node.Coordinator coordinator) {
        return coordinator.findRoot();
    }

    /** VISIBLE when visible is true, else GONE. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The add/delete icons of left comments and of messages, bound to !editable: GONE when gone is
     * true, so like a right comment's (setIconVisibility of editable) they show only while editing.
     */
    public static void showIcon(View view, boolean gone) {
        setVisible(view, !gone);
    }

    /** Like setVisible; null counts as false. */
    public static void setIconVisibility(View view, Boolean visible) {
        setVisible(view, visible != null && visible);
    }

    /** Like setVisible; null counts as false. */
    public static void bindVisibility(View view, Boolean visible) {
        setVisible(view, visible != null && visible);
    }

    /** Tints the view (field underline, send button) with the persona colour; null keeps it. */
    public static void bindColor(View view, Integer color) {
        if (color != null) {
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
        }
    }

    /** The play icon shows over a GIF message (one with a duration) while show is true. */
    public static void bindPlayIcon(ImageView view, UiMessage message, boolean show) {
        setVisible(view, show && message != null && message.type == MessageType.IMAGE && message.duration != null);
    }

    /** An image message shows its picture; other rows hide the thumbnail. */
    public static void bindThumbnail(ImageView view, UiMessage message) {
        if (message != null && message.type == MessageType.IMAGE && message.imageUri != null) {
            view.setVisibility(View.VISIBLE);
            Glide.with(view).load(message.imageUri).into(view);
        } else {
            Glide.with(view).clear(view);
            view.setVisibility(View.GONE);
        }
    }

    /** Loads the persona's avatar file; no path clears the image. */
    public static void loadAvatar(ImageView view, String path) {
        if (path != null && !path.isEmpty()) {
            // A picked photo is stored as its Uri string, a built avatar as a file path.
            Glide.with(view).load(path.startsWith("/") ? (Object) new File(path) : android.net.Uri.parse(path)).into(view);
        } else {
            Glide.with(view).clear(view);
        }
    }

    /** Hides the soft keyboard of the fragment's screen (PersonaFragment, when it stops). */
    public static void unregister(androidx.fragment.app.Fragment fragment) {
        app.keyboard.KeyboardUtils.hideKeyboard(fragment);
    }

    /** The index of the cursor column name (Room's CursorUtil.getColumnIndexOrThrow). */
    public static int columnIndexOf(android.database.Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
