/*
 * Carries out one persona write inside its own database transaction, choosing insert, delete or
 * update from the operation code the dao supplies.
 */
package app.dao;

import com.zensara.local.models.PersonaEntity;

import kotlin.Unit;

import sqlite.SupportSQLiteStatement;

import com.zensara.local.AppDatabase;

import java.util.concurrent.Callable;

// Operation 0 inserts, 1 deletes, any other value updates the persona.
public final class CharacterWriteCallable implements Callable {
	public final int operation;
	public final CharacterDao dao;
	public final PersonaEntity character;

	public CharacterWriteCallable(CharacterDao dao, PersonaEntity character, int operation) {
		this.operation = operation;
		this.dao = dao;
		this.character = character;
	}

	@Override
	public final Object call() {
		CharacterDao dao = this.dao;
		PersonaEntity character = this.character;
		int i = operation;
		switch (i) {
			case 0: {
				AppDatabase database = dao.database;
				database.beginTransaction();
				try {
					InsertionAdapter insertionAdapter = dao.insertAdapter;
					// The adapter's shared statement is acquired and wrapped; the inner finally
					// releases it even when binding or executeInsert throws.
					SupportSQLiteStatement statement = new SupportSQLiteStatement(insertionAdapter.acquire());
					long rowId;
					try {
						insertionAdapter.bind(statement, character);
						rowId = statement.executeInsert();
					} finally {
						insertionAdapter.release(statement);
					}
					Long insertedId = Long.valueOf(rowId);
					// Marking success only after the insert lets endTransaction commit; an
					// exception skips this line, so endTransaction rolls the insert back.
					database.setTransactionSuccessful();
					return insertedId;
				} finally {
					database.endTransaction();
				}
			}
			case 1: {
				AppDatabase database = dao.database;
				database.beginTransaction();
				try {
					dao.deleteAdapter.handle(character);
					database.setTransactionSuccessful();
					database.endTransaction();
					return Unit.INSTANCE;
				} catch (Throwable throwable) {
					// endTransaction also runs on the failure path, so a throwing delete rolls
					// back and the transaction is not left open before the rethrow.
					database.endTransaction();
					throw throwable;
				}
			}
			default: {
				AppDatabase database = dao.database;
				database.beginTransaction();
				try {
					// The adapter binds the persona's id twice, as the new value and as the WHERE
					// key.
					dao.updateAdapter.handle(character);
					database.setTransactionSuccessful();
					database.endTransaction();
					return Unit.INSTANCE;
				} catch (Throwable throwable) {
					database.endTransaction();
					throw throwable;
				}
			}
		}
	}
}
