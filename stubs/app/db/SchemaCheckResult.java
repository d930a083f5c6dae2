package app.db;

import androidx.room.RoomOpenHelper;

/**
 * Thin class under the name that the decompiled schema code writes for Room's
 * RoomOpenHelper.ValidationResult (valid flag and expected/found message).
 */
public final class SchemaCheckResult extends RoomOpenHelper.ValidationResult {
    public SchemaCheckResult(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
