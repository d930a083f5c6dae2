/*
 * Binds and runs one of two three-parameter updates, picked by which DAO is set, inside a
 * transaction and returns Unit. Each constructor sets one DAO and leaves the other null, so
 * exactly one branch applies. Absent strings and dates are bound as SQL NULL, and the row id is
 * parameter 3 in both cases.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.AppInitializer;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Two updates under one name: built with a StoryDao it sets lastGeneration and generatedUri of a
 * story (statement 8); built with a MessageDao it sets content and perfectContent of a message
 * (statement 4).
 */
public final class StoryRecord implements Callable {
    public final StoryDao storyDao;
    public final MessageDao messageDao;
    public final Date date;
    /**
     * Holds generatedUri for a story update and content for a message update. second is filled
     * only by the message constructor.
     */
    public final String first;
    public final String second;
    public final long id;

    public StoryRecord(StoryDao storyDao, Date date, String generatedUri, long id) {
        this.storyDao = storyDao;
        this.messageDao = null;
        this.date = date;
        this.first = generatedUri;
        this.second = null;
        this.id = id;
    }

    public StoryRecord(MessageDao messageDao, String content, String perfectContent, long id) {
        this.storyDao = null;
        this.messageDao = messageDao;
        this.date = null;
        this.first = content;
        this.second = perfectContent;
        this.id = id;
    }

    @Override
    public final Object call() {
        RoomDatabase database;
        DatabaseStatements statements;
        SupportSQLiteStatement statement;
        // The branch tests storyDao alone. The StoryDao constructor always sets it, so the else
        // branch is taken only for objects built with the MessageDao constructor.
        if (this.storyDao != null) {
            database = this.storyDao.database;
            statements = this.storyDao.statement8;
            statement = statements.acquire();
            // A null date, or a null result from the converter, binds NULL at parameter 1.
            Long timestamp = AppInitializer.toTimestamp(this.date);
            if (timestamp == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, timestamp.longValue());
            }
            if (this.first == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, this.first);
            }
            statement.bindLong(3, this.id);
        } else {
            database = this.messageDao.database;
            statements = this.messageDao.statement4;
            statement = statements.acquire();
            // In the message update, content is parameter 1 and perfectContent is parameter 2. For
            // example ("hi", null, 5) binds 'hi', NULL and 5.
            if (this.first == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, this.first);
            }
            if (this.second == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, this.second);
            }
            statement.bindLong(3, this.id);
        }
        // Both branches share this transaction and release path, so the statement is returned to
        // the same DAO statements object it was acquired from.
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
