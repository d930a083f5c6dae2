/*
 * Performs one write on the Stories table inside a single Room transaction, choosing insert,
 * delete or update by operation. It resolves to the new row id as a Long for an insert, and to
 * Unit otherwise. The transaction wraps the whole switch, so a failed write commits nothing.
 */
package app.dao;

import K1.k_2;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zensara.local.AppDatabase;
import com.zensara.local.models.StoryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes a Stories row in a transaction: operation 0 inserts and resolves to the new row id,
 * 1 deletes the story (its personas and messages go by CASCADE), any other value updates it.
 */
public final class InsertStoryCall implements Callable {
    public final StoryDao dao;
    public final StoryEntity story;
    public final int operation;

    public InsertStoryCall(StoryDao dao, StoryEntity story, int operation) {
        this.dao = dao;
        this.story = story;
        this.operation = operation;
    }

    @Override
    public final Object call() {
        StoryDao dao = this.dao;
        AppDatabase database = dao.database;
        database.beginTransaction();
        try {
            Object result;
            switch (operation) {
                case 0: {
                    StoryInsertAdapter insertAdapter = dao.insertAdapter;
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    try {
                        insertAdapter.q(new k_2(statement), this.story);
                        // executeInsert returns the new row's id, which is boxed here; the finally
                        // hands the statement back to the adapter's pool.
                        result = Long.valueOf(statement.executeInsert());
                    } finally {
                        insertAdapter.release(statement);
                    }
                    break;
                }
                case 1:
                    dao.deleteAdapter.handle(this.story);
                    result = Unit.INSTANCE;
                    break;
                // Every operation other than 0 and 1, negatives included, falls through to update.
                default:
                    dao.updateAdapter.handle(this.story);
                    result = Unit.INSTANCE;
                    break;
            }
            // Reached only when the chosen write did not throw; otherwise endTransaction rolls
            // back and the exception reaches the caller.
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
