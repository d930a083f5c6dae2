package app.db.schema;

import androidx.room.util.TableInfo;

import app.sqlite.SqlDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Thin class under the name that the decompiled schema code writes for Room's TableInfo: builds
 * the library's TableInfo from the wrapped columns, foreign keys and indices; read, equals and
 * toString hand on to it.
 */
public final class TableSchema {
    public final TableInfo info;

    public TableSchema(String name, Map<String, ColumnInfo> columns, Set<ForeignKeyInfo> foreignKeys, Set<IndexInfo> indices) {
        Map<String, TableInfo.Column> tableColumns = new HashMap<>();
        for (Map.Entry<String, ColumnInfo> entry : columns.entrySet()) {
            tableColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.ForeignKey> tableForeignKeys = new HashSet<>();
        for (ForeignKeyInfo foreignKey : foreignKeys) {
            tableForeignKeys.add(foreignKey.foreignKey);
        }
        Set<TableInfo.Index> tableIndices = new HashSet<>();
        for (IndexInfo index : indices) {
            tableIndices.add(index.index);
        }
        this.info = new TableInfo(name, tableColumns, tableForeignKeys, tableIndices);
    }

    private TableSchema(TableInfo info) {
        this.info = info;
    }

    public static TableSchema read(SqlDatabase database, String tableName) {
        return new TableSchema(TableInfo.read(database.delegate, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSchema && info.equals(((TableSchema) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
