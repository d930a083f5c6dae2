package app.sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Thin class under the name that the decompiled schema code writes for SupportSQLiteDatabase:
 * execute hands on to execSQL.
 */
public final class SqlDatabase {
    public final SupportSQLiteDatabase delegate;

    public SqlDatabase(SupportSQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void execute(String sql) {
        delegate.execSQL(sql);
    }
}
