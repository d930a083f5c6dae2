package app.export

import app.coroutines.CoroutineUtils
import app.dao.CharacterDao
import app.dao.MessageDao
import app.dao.StoryDao
import app.dao.StoryRecord
import core.registry.PreferencesHolder as Preferences
import java.util.Date

/**
 * Access to the story, character and message tables.
 */
class SettingsStore(
    /** Story table access. */
    internal val database: StoryDao,
    /** Persona table access. */
    internal val syncDao: CharacterDao,
    /** Message table access. */
    internal val profileDao: MessageDao,
    /** Preferences wrapper. */
    internal val preferences: Preferences,
) {
    /** Persona table access, under the name the story jobs use. */
    internal val characterDao: CharacterDao get() = syncDao

    /**
     * Updates the story record in the database; failures are ignored.
     */
    suspend fun saveTimestamp(storyId: Long, timestamp: String) {
        // Any Exception from the write is swallowed, so callers cannot tell whether the timestamp
        // was saved.
        try {
            database.run { CoroutineUtils.execute(db, StoryRecord(this, Date(), timestamp, storyId)) }
        } catch (e: Exception) {
            // ignored
        }
    }

}
