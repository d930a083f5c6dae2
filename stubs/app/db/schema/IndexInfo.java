package app.db.schema;

import androidx.room.util.TableInfo;

import java.util.List;

/**
 * Thin class under the name that the decompiled schema code writes for Room's TableInfo.Index:
 * holds the library's index.
 */
public final class IndexInfo {
    public final TableInfo.Index index;

    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
