package room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Stand-in under the name room.EntityAdapter (androidx.room entity adapter) used by the generated
 * Personas/PostedMessages adapters: binds through the sqlite.SupportSQLiteStatement stand-in and hands on to
 * the real Room adapter.
 */
public abstract class EntityAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public EntityAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(sqlite.SupportSQLiteStatement statement, Object entity);

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        bind(new sqlite.SupportSQLiteStatement(statement), entity);
    }

    public final void release(sqlite.SupportSQLiteStatement statement) {
        release(statement.delegate);
    }
}
