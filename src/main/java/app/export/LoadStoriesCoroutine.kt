/*
 * Reads every stored story, newest date first, through a raw Room statement, and converts each
 * entity with toStory().
 */
package app.export

import android.os.CancellationSignal
import app.ui.util.toStory
import app.dao.StoryCursorCallable
import androidx.room.RoomSQLiteQuery as RoomStatement
import com.zensara.local.models.StoryEntity
import app.story.Story
import app.ui.util.executeQuery

/**
 * Returns list of stories without messages.
 */
suspend fun ExportRepository.loadStories(): List<Story> {
    val dao = storyDao
    val statement = RoomStatement.acquire("SELECT * FROM Stories ORDER BY date DESC", 0)
    val cancellationSignal = CancellationSignal()
    val callable = StoryCursorCallable(dao, statement, 1)
    // The callable's result is untyped here, so it is cast to a list of entities without a runtime
    // check.
    @Suppress("UNCHECKED_CAST")
    val stories = executeQuery(dao.database, cancellationSignal, callable) as List<StoryEntity>
    return stories.map { it.toStory() }
}
