package app.export

import android.content.Context
import android.os.CancellationSignal
import app.dao.CharacterDao
import app.dao.MessageDao
import app.dao.StoryCursorCallable
import app.dao.StoryDao
import app.ui.util.executeQuery
import androidx.room.RoomSQLiteQuery

class ExportRepository(
    val context: Context,
    val database: StoryDao,
    val storyHelper: CharacterDao,
    val storyDeleter: MessageDao
) {
    /** The DAOs under the names the repository's jobs use. */
    val storyDao: StoryDao get() = database
    val characterDao: CharacterDao get() = storyHelper
    val messageDao: MessageDao get() = storyDeleter

    /**
     * Returns true when no story with the given name exists.
     */
    suspend fun queryByName(storyName: String?): Boolean {
        // The single placeholder is bound at index 1 below, and the branch depends on whether the
        // name is null.
        val sql = "SELECT * FROM Stories where storyName = ?"
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        if (storyName == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, storyName)
        }
        val cancellationSignal = CancellationSignal()
        val input = StoryCursorCallable(
            this.database,
            statement,
            3
        )
        val result = executeQuery(
            this.database.database,
            cancellationSignal,
            input
        )
        // A null result means no row matched, so the name is free. Any matching row makes this
        // false.
        val isUnique = result == null
        return isUnique
    }
}

/** The stories repository is also used under its query's name. */
typealias StoryByNameQuery = ExportRepository
