/*
 * Runs one of the MessageDao's two single-parameter deletes, chosen by kind, inside a transaction
 * and returns Unit.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Kind 0 deletes the message with the given id (statement 2); kind 1 deletes every message of the story with the given id (statement 3).
 */
public final class StoryLookup implements Callable {
    public final MessageDao dao;
    public final long id;
    public final int kind;

    public StoryLookup(MessageDao dao, long id, int kind) {
        this.dao = dao;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        // Any kind other than 0 selects statement 3, so for example kind 5 behaves like kind 1.
        DatabaseStatements statements = this.kind == 0 ? this.dao.statement2 : this.dao.statement3;
        SupportSQLiteStatement statement = statements.acquire();
        // Both statements take the id as their only parameter, so one bind serves either kind.
        statement.bindLong(1, this.id);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Reached only if executeUpdateDelete does not throw; otherwise endTransaction
                // rolls the delete back.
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
