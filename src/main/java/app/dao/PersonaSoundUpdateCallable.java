/*
 * Sets one persona's soundId through the dao's shared UPDATE statement, inside a transaction that
 * commits only if the update does not throw.
 */
package app.dao;

import sqlite.SupportSQLiteStatement;

import kotlin.Unit;

import com.zensara.local.AppDatabase;

import java.util.concurrent.Callable;

public final class PersonaSoundUpdateCallable implements Callable {
	public final CharacterDao dao;
	public final int soundId;
	public final long personaId;

	public PersonaSoundUpdateCallable(CharacterDao dao, int soundId, long personaId) {
		this.dao = dao;
		this.soundId = soundId;
		this.personaId = personaId;
	}

	@Override
	public final Object call() {
		CharacterDao dao = this.dao;
		AppDatabase database = dao.database;
		DatabaseStatements statements = dao.personaSoundStatement;
		SupportSQLiteStatement statement = new SupportSQLiteStatement(statements.acquire());
		// Index 1 is the new soundId and index 2 the persona id, matching the order of the
		// placeholders in the SQL.
		statement.bindLong(soundId, 1);
		statement.bindLong(personaId, 2);
		try {
			database.beginTransaction();
			try {
				// The changed-row count is ignored, so an unknown persona id updates nothing yet
				// still commits.
				statement.executeUpdateDelete();
				database.setTransactionSuccessful();
				database.endTransaction();
				return Unit.INSTANCE;
			} catch (Throwable throwable) {
				database.endTransaction();
				throw throwable;
			}
		} finally {
			// Releases the underlying statement back to its shared holder whether the update
			// succeeded or failed.
			statements.release(statement.delegate);
		}
	}
}
