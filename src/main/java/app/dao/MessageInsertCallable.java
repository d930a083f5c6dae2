/*
 * Inserts one message through the DAO's shared insertion adapter inside a database transaction and
 * returns the new row id as a Long.
 */
package app.dao;

import com.zensara.local.AppDatabase;
import com.zensara.local.models.PostedMessageEntity;

import sqlite.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Inserts (or replaces) one PostedMessages row in a transaction and returns its row id.
 */
public final class MessageInsertCallable implements Callable {
    public final MessageDao dao;
    public final PostedMessageEntity message;

    public MessageInsertCallable(MessageDao dao, PostedMessageEntity message) {
        this.dao = dao;
        this.message = message;
    }

    @Override
    public final Object call() {
        AppDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            InsertionAdapter insertionAdapter = this.dao.insertAdapter;
            // The adapter statement is acquired, bound and released in that order. The inner
            // finally returns it even when bind or executeInsert throws.
            SupportSQLiteStatement statement = new SupportSQLiteStatement(insertionAdapter.acquire());
            long rowId;
            try {
                insertionAdapter.bind(statement, this.message);
                rowId = statement.executeInsert();
            } finally {
                insertionAdapter.release(statement);
            }
            // Marked successful only after the insert returns, so an exception lets endTransaction
            // roll the insert back.
            database.setTransactionSuccessful();
            return Long.valueOf(rowId);
        } finally {
            database.endTransaction();
        }
    }
}
