/*
 * Saves a persona's avatar style as its enum ordinal, then stamps the owning story's last-update
 * time so the story also shows as changed.
 */
package app.export

import app.avatar.AvatarStyle
import app.coroutines.CoroutineUtils
import app.dao.PersonaSoundUpdateCallable as UpdatePersonaCallable
import app.story.Persona
import java.util.Date

// Coroutine — persist the new style
internal class PersonaUpdateCoroutine(
    private val repository: ReplayPair,
    private val entry: Persona,
    private val ratio: AvatarStyle,
) {
    suspend operator fun invoke() {
        val dao = repository.replayHandle
        // The style is stored by ordinal, so reordering AvatarStyle constants changes what saved
        // values mean.
        CoroutineUtils.execute(dao.db, UpdatePersonaCallable(dao, ratio.ordinal, entry.id))
        repository.storyHandle.updateLastUpdate(entry.storyId, Date())
    }
}
