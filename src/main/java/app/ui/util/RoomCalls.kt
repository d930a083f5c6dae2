package app.ui.util

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs a query callable of a DAO on Room's query executor; cancelling the caller cancels the query. */
suspend fun <R> executeQuery(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
    CoroutinesRoom.execute(db, false, signal, callable)

/** Runs a write callable of a DAO in a transaction on Room's transaction executor. */
suspend fun <R> executeInTransaction(db: RoomDatabase, callable: Callable<R>): R =
    CoroutinesRoom.execute(db, true, callable)
