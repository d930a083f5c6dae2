package app.dao;

import room.RoomStatement;

import room.TransactionBlock;

import room.TransactionElement;

import room.TransactionExecutor;

import room.TransactionRunnable;

import entities.Character;

import android.os.CancellationSignal;

import app.coroutines.context.CoroutineContext;

import app.coroutines.context.CoroutineDispatcher;

import app.coroutines2.CoroutineSingletons;

import app.story.processing.MediaTaskCallback;

import app.ui.util.AppUtils;

import intrinsics.CoroutineUtils;

import com.zensara.local.AppDatabase_Impl;

import continuations.ContinuationImpl;

import continuations.SuspendLambda;

import checks.Intrinsics;

import coroutines.CancellableCoroutine;

import coroutines.CoroutineLauncher;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

public final class CharacterDao {

    public final AppDatabase_Impl database;
    public final InsertionAdapter insertAdapter;
    public final DeleteUpdateAdapter deleteAdapter;
    public final DeleteUpdateAdapter updateAdapter;
    public final DatabaseStatements personaSoundStatement;

    public CharacterDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(database, 0);
        this.deleteAdapter = new DeleteUpdateAdapter(database, 0);
        this.updateAdapter = new DeleteUpdateAdapter(database, 1);
        this.personaSoundStatement = new DatabaseStatements(database, 0);
        new DatabaseStatements(database, 1);
    }

    public final Object getByStoryId(long storyId, SuspendLambda continuation) {
        // The argument count 1 matches the one placeholder.
        RoomStatement statement = RoomStatement.acquire("SELECT * FROM Personas WHERE storyId = ?", 1);
        statement.bindLong(storyId, 1);
        CancellationSignal signal = new CancellationSignal();
        // Type 2 returns a list. The callable releases the statement after the query.
        return AppUtils.executeWithCancellation(database, signal, new CharacterQueryCallable(this, statement, 2), continuation);
    }

    public final Object getByTypeAndStoryId(int type, long storyId, SuspendLambda continuation) {
        // Two arguments, bound in order: type to 1, storyId to 2.
        RoomStatement statement = RoomStatement.acquire("SELECT * FROM Personas WHERE type= ? AND storyId = ?", 2);
        statement.bindLong(type, 1);
        statement.bindLong(storyId, 2);
        CancellationSignal signal = new CancellationSignal();
        // Type 0 returns the first matching persona, or null if there is none.
        return AppUtils.executeWithCancellation(database, signal, new CharacterQueryCallable(this, statement, 0), continuation);
    }

    public final Object insert(Character persona, SuspendLambda continuation) {
        // Operation 0 inserts and resolves to the new row id.
        return AppUtils.executeInTransaction(database, new CharacterWriteCallable(this, persona, 0), continuation);
    }

    public final Object update(Character persona, ContinuationImpl continuation) {
        // Operation 2 falls into the update branch, as does any value other than 0 and 1.
        return AppUtils.executeInTransaction(database, new CharacterWriteCallable(this, persona, 2), continuation);
    }

    // Reuses the dispatcher of an enclosing transaction, otherwise runs the block on the transaction executor.
    public final Object withTransaction(ArrayList list, SuspendLambda continuation) {
        MediaTaskCallback mediaTaskCallback = new MediaTaskCallback(this, 5, list);
        AppDatabase_Impl db = this.database;
        TransactionBlock transactionBlock = new TransactionBlock(db, mediaTaskCallback, null);
        CoroutineContext coroutineContext = continuation.context;
        Intrinsics.checkNotNull(coroutineContext);
        CoroutineDispatcher coroutineDispatcher = null;
        // A TransactionElement in the context carries the dispatcher of an enclosing transaction.
        TransactionElement transactionElement = (TransactionElement) coroutineContext.get(TransactionElement.KEY);
        if (transactionElement != null) {
            coroutineDispatcher = transactionElement.transactionDispatcher;
        }
        if (coroutineDispatcher != null) {
            return CoroutineLauncher.runOn(coroutineDispatcher, transactionBlock, continuation);
        }
        Intrinsics.checkNotNull(coroutineContext);
        // Wraps the intercepted continuation so another thread can resume the caller.
        CancellableCoroutine cancellableCoroutine = new CancellableCoroutine(1, CoroutineUtils.intercepted(continuation));
        cancellableCoroutine.initCancellability();
        try {
            TransactionExecutor transactionExecutor = db.transactionExecutor;
            // With no executor set, this throws before any work runs.
            if (transactionExecutor != null) {
                transactionExecutor.execute(new TransactionRunnable(coroutineContext, cancellableCoroutine, db, transactionBlock, 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                throw null;
            }
        } catch (RejectedExecutionException e) {
            // A rejected task resumes the caller with IllegalStateException instead of throwing
            // from this call.
            cancellableCoroutine.resumeWithException(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        Object result = cancellableCoroutine.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
