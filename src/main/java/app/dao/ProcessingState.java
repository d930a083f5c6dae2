package app.dao;

import com.zensara.local.AppDatabase;

/**
 * The Stories statements 5 to 10 of DatabaseStatements, under the name StoryDao gives them.
 */
public final class ProcessingState extends DatabaseStatements {
	public ProcessingState(AppDatabase database, int queryId) {
		super(database, queryId);
	}
}
