package K1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in under the obfuscated name K1.k_2 (androidx.sqlite.db.SupportSQLiteStatement) used by the generated
 * Stories adapters: hands the called members on to the real statement. R8 swapped the bind parameters
 * (value first, index second). Called members only.
 */
public final class k_2 {
    public final SupportSQLiteStatement delegate;

    public k_2(SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    /** bindNull(index) */
    public final void n(int index) {
        delegate.bindNull(index);
    }

    /** bindString(index, value) */
    public final void o(String value, int index) {
        delegate.bindString(index, value);
    }

    /** bindLong(index, value) */
    public final void t(long value, int index) {
        delegate.bindLong(index, value);
    }
}
