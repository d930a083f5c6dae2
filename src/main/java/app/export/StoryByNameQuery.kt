package app.export

import android.content.Context
import android.os.CancellationSignal
import app.dao.CharacterDao
import app.dao.MessageDao
import app.dao.StoryCursorCallable
import app.dao.StoryDao
import app.ui.util.AppUtils
import F1.v_2

class StoryByNameQuery(
    val context: Context,
    val database: StoryDao,
    val storyHelper: CharacterDao,
    val storyDeleter: MessageDao
) {
    /**
     * Returns true when no story with the given name exists.
     */
    suspend fun queryByName(storyName: String?): Boolean {
        // The single placeholder is bound at index 1 below, and the branch depends on whether the
        // name is null.
        val sql = "SELECT * FROM Stories where storyName = ?"
        val statement = v_2.d(sql, 1)
        if (storyName == null) {
            statement.n(1)
        } else {
            statement.o(storyName, 1)
        }
        val cancellationSignal = CancellationSignal()
        val input = StoryCursorCallable(
            this.database,
            statement,
            3
        )
        val result = AppUtils.executeWithCancellation(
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
