/*
 * Runs one pooled update statement that takes no parameters inside a Room transaction and resolves
 * to Unit.
 */
package app.calls;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.DatabaseStatements;
import app.dao.StoryDao;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Unselects every story and clears their lastGeneration (statement 6); DeleteStoryCall then
 * selects one.
 */
public final class DeleteMediaCall implements Callable {
    public final int kind;
    public final StoryDao dao;

    public DeleteMediaCall(int kind, StoryDao dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        DatabaseStatements statements = this.dao.statement6;
        // The statement is taken before the transaction and released in the outer finally, so it
        // goes back to the pool even when the update throws.
        SupportSQLiteStatement statement = statements.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction rolls the update back.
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
