/*
 * Stores a story's video format value through StoryDao statement 10 inside a transaction and
 * returns Unit.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Sets videoFormat (ImageOrientation ordinal) of the selected story (statement 10).
 */
public final class UpdateVideoRatioCallable implements Callable {
    public final StoryDao dao;
    /**
     * Passed unchanged to parameter 1; bindLong widens the int, so for example 2 is stored as 2.
     */
    public final int videoFormat;

    public UpdateVideoRatioCallable(StoryDao dao, int videoFormat) {
        this.dao = dao;
        this.videoFormat = videoFormat;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        DatabaseStatements statements = this.dao.statement10;
        SupportSQLiteStatement statement = statements.acquire();
        statement.bindLong(1, this.videoFormat);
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
            // Released after endTransaction, so the shared statement is returned whether the
            // update succeeds or throws.
            statements.release(statement);
        }
    }
}
