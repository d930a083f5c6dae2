package f0;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stand-in under the obfuscated name f0.c_2 used by the generated Stories cursor code: y is
 * androidx.room.util.CursorUtil.getColumnIndexOrThrow. Called members only.
 */
public final class c_2 {
    public static int y(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
