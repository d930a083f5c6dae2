package app.export

import app.story.Story
import app.ui.util.toStory

// Coroutine body — reloads the story from the database.
internal class ProfileFetchCoroutine(private val owner: PersonaSaver) {
    /**
     * Returns null when no story is stored. Personas and messages are left unloaded.
     */
    suspend operator fun invoke(): Story? =
        owner.database.getStoryResponse()?.toStory()
}
