package app.export

import app.coroutines.CoroutineUtils
import app.dao.InsertStoryCall
import app.dao.StoryDao
import app.ui.util.toEntity as toPersonaRequest
import app.story.Story
import java.util.Date

/** Writes stories to the database. */
internal class PersonaSaver(
    /** Story table access. */
    internal val database: StoryDao,
) {
    /**
     * Writes the story to the database and updates its last-update time.
     */
    suspend fun savePersona(story: Story) {
        database.run {
            CoroutineUtils.execute(db, InsertStoryCall(this, story.toPersonaRequest(), 2))
            // Runs only after the insert returns. If the insert throws, the last-update time is
            // not changed.
            updateLastUpdate(story.id, Date())
        }
    }
}
