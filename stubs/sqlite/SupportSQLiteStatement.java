package sqlite;

/**
 * Stand-in under the name sqlite.SupportSQLiteStatement used by the generated Personas/PostedMessages code:
 * hands the called members on to androidx.sqlite.db.SupportSQLiteStatement. R8 swapped the bind parameters
 * (value first, index second). Called members only.
 */
public final class SupportSQLiteStatement {
    public final androidx.sqlite.db.SupportSQLiteStatement delegate;

    public SupportSQLiteStatement(androidx.sqlite.db.SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public final void bindNull(int index) {
        delegate.bindNull(index);
    }

    public final void bindLong(long value, int index) {
        delegate.bindLong(index, value);
    }

    public final void bindString(String value, int index) {
        delegate.bindString(index, value);
    }

    public final void bindFloat(float value, int index) {
        delegate.bindDouble(index, value);
    }

    public final long executeInsert() {
        return delegate.executeInsert();
    }

    public final int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }
}
