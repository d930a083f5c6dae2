/*
 * Binds the story id to the first parameter of a pooled update statement, runs it once in a Room
 * transaction and resolves to Unit.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Marks the story with the given id as selected (statement 5); callers first unselect all with DeleteMediaCall.
 */
public final class DeleteStoryCall implements Callable {
    public final StoryDao dao;
    public final long id;
    public final int kind;

    public DeleteStoryCall(StoryDao dao, long id, int kind) {
        this.dao = dao;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        DatabaseStatements statements = this.dao.statement5;
        SupportSQLiteStatement statement = statements.acquire();
        statement.bindLong(1, this.id);
        try {
            database.beginTransaction();
            try {
                // The outer finally returns the statement to the pool even if the update or the
                // commit fails.
                statement.executeUpdateDelete();
                // This mark lets endTransaction commit; without it, the update is rolled back.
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
