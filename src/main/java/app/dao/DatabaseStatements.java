/*
 * Supplies the SQL for Room shared statements, picked by a query id fixed at construction, so one
 * subclass serves updates and deletes on Personas, PostedMessages and Stories.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

import com.zensara.local.AppDatabase;

public class DatabaseStatements extends SharedSQLiteStatement {
	public final int queryId;

	public DatabaseStatements(AppDatabase database, int queryId) {
		super(database);
		this.queryId = queryId;
	}

	@Override
	public final String createQuery() {
		// Ids 0 to 9 pick a listed statement; any other id, including negative ones, falls to the
		// videoFormat update.
		int i = queryId;
		switch (i) {
			case 0:
				return "UPDATE Personas set soundId = ? WHERE id = ?";
			case 1:
				return "DELETE FROM Personas WHERE id = ?";
			case 2:
				return "DELETE FROM PostedMessages WHERE id = ?";
			case 3:
				return "DELETE FROM PostedMessages WHERE storyId = ?";
			case 4:
				return "UPDATE PostedMessages SET content = ?, perfectContent = ? WHERE id = ?";
			case 5:
				return "UPDATE Stories set selected = 1 WHERE id = ?";
			case 6:
				// No WHERE clause: this clears selected and lastGeneration on every story.
				return "UPDATE Stories set selected = 0, lastGeneration = null";
			case 7:
				return "UPDATE Stories set lastUpdate = ? WHERE id = ?";
			case 8:
				return "UPDATE Stories set lastGeneration = ?, generatedUri = ? WHERE id = ?";
			case 9:
				return "UPDATE Stories set backgroundFile = ? WHERE selected = 1";
			default:
				return "UPDATE Stories set videoFormat = ? WHERE selected = 1";
		}
	}
}
