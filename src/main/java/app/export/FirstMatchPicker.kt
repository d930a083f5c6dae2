/*
 * Gives one persona a side within its story: whichever character of that story already holds the
 * side is reset to Unset and saved first, then the persona is saved with that side, the story's
 * last-update date is set to now, and the saved character comes back as a persona.
 */
package app.export

import app.coroutines.CoroutineUtils
import app.mapping.RequestFactory
import app.story.Persona
import app.story.PersonaSide
import java.util.Date

class FirstMatchPicker(private val repository: ExportRepository, private val item: Persona, private val status: PersonaSide) {
    suspend operator fun invoke(): Persona {
        val characterDao = this.repository.characterDao
        // The character currently holding the side gives it up
        val firstOrNull = characterDao.getByStoryId(this.item.storyId).firstOrNull { it.side == status.ordinal }
        if (firstOrNull != null) {
            firstOrNull.side = PersonaSide.Unset.ordinal
            characterDao.update(firstOrNull)
        }
        val character = RequestFactory.toCharacter(this.item)
        character.side = this.status.ordinal
        characterDao.update(character)
        this.repository.storyDao.updateLastUpdate(this.item.storyId, Date())
        return CoroutineUtils.toPersona(character)
    }
}
