package F1;

import K1.k_2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in under the obfuscated name F1.e_2 (androidx.room entity adapter) used by the generated Stories
 * adapters: l() is createQuery and q(statement, entity) is bind; hands on to the real Room adapter.
 */
public abstract class e_2 extends EntityDeletionOrUpdateAdapter<Object> {
    public e_2(RoomDatabase database) {
        super(database);
    }

    public abstract String l();

    public abstract void q(k_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return l();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        q(new k_2(statement), entity);
    }
}
