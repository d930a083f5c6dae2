package app.db.schema;

import androidx.room.util.TableInfo;

/**
 * Thin class under the name that the decompiled schema code writes for Room's TableInfo.Column:
 * holds the library's column.
 */
public final class ColumnInfo {
    public final TableInfo.Column column;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
