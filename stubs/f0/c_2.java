package f0;

import android.content.ComponentCallbacks;
import android.database.Cursor;

import androidx.room.util.CursorUtil;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/**
 * Stand-in under the obfuscated name f0.c_2 used by the generated Stories cursor code: y is
 * androidx.room.util.CursorUtil.getColumnIndexOrThrow. Called members only. DispatchLambda's library
 * case 3 (nothing in the app creates it) writes two Compose text helpers under this name too: C =
 * getHorizontalPosition (the stand-in layout has no positions: 0), c = Offset(x, y) packed. Its
 * view-model lookups write E = Koin's getKoinScope.
 */
public final class c_2 {
    public static int y(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static float C(A.S0_2.TextLayout layout, int offset, boolean isStart, boolean areHandlesCrossed) {
        return 0f;
    }

    public static long c(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static Scope E(ComponentCallbacks callbacks) {
        return AndroidKoinScopeExtKt.getKoinScope(callbacks);
    }
}
