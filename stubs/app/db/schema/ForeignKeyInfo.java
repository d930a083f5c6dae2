package app.db.schema;

import androidx.room.util.TableInfo;

import java.util.List;

/**
 * Thin class under the name that the decompiled schema code writes for Room's
 * TableInfo.ForeignKey: holds the library's foreign key.
 */
public final class ForeignKeyInfo {
    public final TableInfo.ForeignKey foreignKey;

    public ForeignKeyInfo(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
