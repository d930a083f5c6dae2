/*
 * Implements the app's story DAO on top of Room. The two read methods build pooled RoomSQLiteQuery
 * objects and hand them, wrapped in StoryCursorCallable, to CoroutinesRoom.execute. The write
 * methods hand operation objects such as InsertStoryCall and DeleteStoryCall to the same executor.
 * The boolean passed to execute is false for the reads and true for the writes, which makes Room
 * run the writes inside a transaction. Every adapter and statement holder built in the constructor
 * shares the one AppDatabase_Impl given to it.
 */
package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.calls.DeleteMediaCall;

import com.zensara.local.AppDatabase;
import com.zensara.local.models.StoryEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import com.zensara.local.AppDatabase_Impl;

import converters.AppInitializer;

import java.util.Date;

public final class StoryDao implements com.zensara.local.dao.StoryDao {
    public final AppDatabase_Impl database;
    public final DeleteUpdateAdapter deleteAdapter;
    public final StoryInsertAdapter insertAdapter;
    public final AppInitializer converters = new AppInitializer();
    public final ProcessingState statement10;
    public final ProcessingState statement5;
    public final ProcessingState statement6;
    public final ProcessingState statement7;
    public final ProcessingState statement8;
    public final ProcessingState statement9;
    public final StoryUpdateAdapter updateAdapter;

    /**
     * Every helper receives the same database instance; the insert and update adapters also get
     * this DAO so they can reach its converters field.
     */
    public StoryDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new StoryInsertAdapter(this, appDatabase_Impl);
        this.deleteAdapter = new DeleteUpdateAdapter(appDatabase_Impl, 2);
        this.updateAdapter = new StoryUpdateAdapter(this, appDatabase_Impl);
        this.statement5 = new ProcessingState(appDatabase_Impl, 5);
        this.statement6 = new ProcessingState(appDatabase_Impl, 6);
        this.statement7 = new ProcessingState(appDatabase_Impl, 7);
        this.statement8 = new ProcessingState(appDatabase_Impl, 8);
        this.statement9 = new ProcessingState(appDatabase_Impl, 9);
        this.statement10 = new ProcessingState(appDatabase_Impl, 10);
    }

    public final Object getSelectedStories(Continuation<? super StoryEntity> continuation) {
        // The argument count of 0 matches the SQL, which has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Stories where selected = 1", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        StoryCursorCallable callable = new StoryCursorCallable(this, query, 2);
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, continuation);
    }

    public final Object updateLastUpdate(long id, Date date, Continuation<? super Unit> continuation) {
        StoryDateUpdateCallable callable = new StoryDateUpdateCallable(this, date, id);
        // Runs in a transaction; the id and the new date travel inside StoryDateUpdateCallable.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final AppDatabase getDb() {
        return this.database;
    }

    @Override
    public final Object update(StoryEntity story, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertStoryCall(this, story, 2), continuation);
    }

    @Override
    public final Object insert(StoryEntity story, Continuation<? super Long> continuation) {
        // InsertStoryCall serves insert, delete and update, chosen by its last argument: 0 here, 1
        // in delete and 2 in update; insert's result is a Long.
        return CoroutinesRoom.execute(this.database, true, new InsertStoryCall(this, story, 0), continuation);
    }

    @Override
    public final Object updateLastUpdate(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteMediaCall(2, this), continuation);
    }

    @Override
    public final Object deleteUnusedImages(long id, Continuation<? super Unit> continuation) {
        // The id goes to DeleteStoryCall with operation 0, run inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new DeleteStoryCall(this, id, 0), continuation);
    }

    @Override
    public final Object getByName(String name, Continuation<? super StoryEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Stories where storyName = ?", 1);
        // Index 1 fills the single ? in the SQL, matching the argument count of 1 given to
        // acquire.
        query.bindString(1, name);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Variant 3 maps the first matching row, or gives null.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new StoryCursorCallable(this, query, 3), continuation);
    }

    @Override
    public final Object delete(StoryEntity story, Continuation<? super Unit> continuation) {
        // Operation 1 deletes the row; its personas and messages go by CASCADE.
        return CoroutinesRoom.execute(this.database, true, new InsertStoryCall(this, story, 1), continuation);
    }
}
