/*
 * Runs StoryDao statement 7 on its shared statement object. It binds the converted date and the
 * story id, then executes the update in a transaction and returns Unit.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.AppInitializer;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Sets lastUpdate of the story with the given id (statement 7).
 */
public final class StoryDateUpdateCallable implements Callable {
    public final StoryDao dao;
    public final Date date;
    public final long id;

    public StoryDateUpdateCallable(StoryDao dao, Date date, long id) {
        this.dao = dao;
        this.date = date;
        this.id = id;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        DatabaseStatements statements = this.dao.statement7;
        SupportSQLiteStatement statement = statements.acquire();
        // The converter can return null; that case binds SQL NULL instead of unboxing.
        Long timestamp = AppInitializer.toTimestamp(this.date);
        if (timestamp == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, timestamp.longValue());
        }
        // The id is parameter 2 because the timestamp takes parameter 1.
        statement.bindLong(2, this.id);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            // The statement goes back to the DAO's pool only after the transaction has ended,
            // whether the update succeeded or threw.
            statements.release(statement);
        }
    }
}
