/*
 * Reads and writes Personas rows for a Kotlin coroutine caller. The constructor builds the
 * adapters and shared statements once against one database. Each public method then wraps its work
 * in a Callable that AppUtils runs against that database, passing the Continuation so the call can
 * suspend. Reads bind their arguments into a pooled RoomSQLiteQuery, which the callable closes and
 * releases. Single writes go through executeInTransaction, while insertAll goes through Room's
 * withTransaction.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabaseKt;

import com.zensara.local.AppDatabase;
import com.zensara.local.models.PersonaEntity;

import android.os.CancellationSignal;


import app.story.processing.MediaTaskCallback;

import app.ui.util.AppUtils;

import com.zensara.local.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

public final class CharacterDao implements com.zensara.local.dao.PersonaDao {

    public final AppDatabase_Impl database;
    /**
     * Table id 0 selects the Personas INSERT OR REPLACE statement, so inserting an existing id
     * replaces that row.
     */
    public final InsertionAdapter insertAdapter;
    /**
     * Operation 0 deletes a persona by id, and operation 1 (updateAdapter) rewrites every persona
     * column by id.
     */
    public final DeleteUpdateAdapter deleteAdapter;
    public final DeleteUpdateAdapter updateAdapter;
    /**
     * Query id 0 is the statement that changes only a persona's soundId;
     * PersonaSoundUpdateCallable borrows it through this field.
     */
    public final DatabaseStatements personaSoundStatement;

    public CharacterDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(database, 0);
        this.deleteAdapter = new DeleteUpdateAdapter(database, 0);
        this.updateAdapter = new DeleteUpdateAdapter(database, 1);
        this.personaSoundStatement = new DatabaseStatements(database, 0);
        new DatabaseStatements(database, 1);
    }

    public final Object getByStoryId(long storyId, Continuation<? super List<PersonaEntity>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Personas WHERE storyId = ?", 1);
        statement.bindLong(1, storyId);
        CancellationSignal signal = new CancellationSignal();
        // Query type 2 falls to the list branch, so a story with no personas yields an empty list.
        return AppUtils.executeWithCancellation(database, signal, new CharacterQueryCallable(this, statement, 2), continuation);
    }

    public final Object getByTypeAndStoryId(int type, long storyId, Continuation<? super PersonaEntity> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Personas WHERE type= ? AND storyId = ?", 2);
        statement.bindLong(1, type);
        statement.bindLong(2, storyId);
        CancellationSignal signal = new CancellationSignal();
        // Query type 0 maps only the first matching row, so the result is null when no persona has
        // this type in the story.
        return AppUtils.executeWithCancellation(database, signal, new CharacterQueryCallable(this, statement, 0), continuation);
    }

    public final Object insert(PersonaEntity persona, Continuation<? super Long> continuation) {
        // Operation 0 inserts and completes with the row id returned by executeInsert.
        return AppUtils.executeInTransaction(database, new CharacterWriteCallable(this, persona, 0), continuation);
    }

    public final Object update(PersonaEntity persona, Continuation<? super Unit> continuation) {
        // Operation 2 reaches the update branch.
        return AppUtils.executeInTransaction(database, new CharacterWriteCallable(this, persona, 2), continuation);
    }

    // Reuses the dispatcher of an enclosing transaction, otherwise runs the block on the transaction executor.
    public final Object insertAll(List<PersonaEntity> list, Continuation<? super Unit> continuation) {
        MediaTaskCallback mediaTaskCallback = new MediaTaskCallback(this, 5, list);
        AppDatabase_Impl db = this.database;
        return RoomDatabaseKt.withTransaction(db, mediaTaskCallback, continuation);
    }

    @Override
    public final AppDatabase getDb() {
        return this.database;
    }
}
