/*
 * Builds the PostedMessages statements for one database and passes reads and writes to Room's
 * coroutine executor as callables. The constructor creates the insertion adapter and statements 2
 * to 4 once. The callables in this package reach back through these public fields to acquire, bind
 * and release them, so every call made through one DAO shares the same statement objects.
 */
package app.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.zensara.local.AppDatabase;
import com.zensara.local.AppDatabase_Impl;
import com.zensara.local.models.PostedMessageEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Entry point for the PostedMessages table. Rows are mapped by MessageQueryCallable; inserts bind
 * through InsertionAdapter (table 1).
 */
public final class MessageDao implements com.zensara.local.dao.PostedMessageDao {
    /**
     * Read by every callable that runs against this DAO, both for transactions and as the
     * executor's database.
     */
    public final AppDatabase_Impl database;
    public final InsertionAdapter insertAdapter;
    public final DatabaseStatements statement2;
    public final DatabaseStatements statement3;
    public final DatabaseStatements statement4;

    public MessageDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(database, 1);
        this.statement2 = new DatabaseStatements(database, 2);
        this.statement3 = new DatabaseStatements(database, 3);
        this.statement4 = new DatabaseStatements(database, 4);
    }

    @Override
    public final Object getByStoryId(long storyId, Continuation<? super List<PostedMessageEntity>> continuation) {
        // Messages come in their story order.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM PostedMessages WHERE storyId = ? ORDER BY `index`", 1);
        // The one placeholder is parameter 1, matching the argument count of 1 passed to acquire.
        statement.bindLong(1, storyId);
        CancellationSignal signal = new CancellationSignal();
        // Runs outside a transaction (false). The signal lets Room cancel the query when the
        // coroutine is cancelled, and the callable releases the query when it finishes.
        return CoroutinesRoom.execute(this.database, false, signal, new MessageQueryCallable(this, statement), continuation);
    }

    @Override
    public final Object insertMessage(PostedMessageEntity message, Continuation<? super Long> continuation) {
        // Resolves to the new row id; an existing id replaces that row.
        return CoroutinesRoom.execute(this.database, true, new MessageInsertCallable(this, message), continuation);
    }

    @Override
    public final AppDatabase getDb() {
        return this.database;
    }
}
