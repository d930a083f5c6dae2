/*
 * Writes a story's background file URI through StoryDao statement 9 inside a transaction and
 * returns Unit.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Sets backgroundFile of the selected story (statement 9).
 */
public final class UpdateBackgroundCallable implements Callable {
    public final StoryDao dao;
    public final int kind;
    public final String uri;

    public UpdateBackgroundCallable(StoryDao dao, int kind, String uri) {
        this.dao = dao;
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        DatabaseStatements statements = this.dao.statement9;
        SupportSQLiteStatement statement = statements.acquire();
        // A null uri binds SQL NULL at parameter 1, the only parameter bound here.
        if (this.uri == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.uri);
        }
        // The transaction starts after binding. The outer finally releases the statement once
        // endTransaction has run, whether the update succeeded or threw.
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
            statements.release(statement);
        }
    }
}
