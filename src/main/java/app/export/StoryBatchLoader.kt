/*
 * Stores a batch of personas plus one more persona, hands the new persona's side over to the
 * story's unset character, and returns the story's freshly read character list as personas.
 */
package app.export

import app.coroutines.CoroutineUtils
import app.dao.CharacterWriteCallable as InsertCharacterCall
import app.mapping.RequestFactory
import app.story.Persona
import app.story.PersonaSide
import app.ui.util.executeInTransaction

class StoryBatchLoader(private val repository: ExportRepository, private val items: List<Persona>, private val item: Persona) {
    suspend operator fun invoke(): List<Persona> {
        val characterDao = this.repository.characterDao
        val characterList = this.items.map { RequestFactory.toCharacter(it) }
        characterDao.insertAll(characterList)
        val character = RequestFactory.toCharacter(this.item)
        // The single persona goes through a transactional insert call rather than the batch
        // insertAll.
        executeInTransaction(characterDao.database, InsertCharacterCall(characterDao, character, 1))
        // The character without a side takes over the side of the new item
        if (this.item.type != PersonaSide.Unset) {
            // When the new persona's type is Unset, this block is skipped and no side changes.
            val updateCharacter = characterDao.getBySideAndStory(PersonaSide.Unset.ordinal, this.item.storyId)
            if (updateCharacter != null) {
                updateCharacter.side = this.item.type.ordinal
                characterDao.update(updateCharacter)
            }
        }
        // Reading back after the updates means the result reflects the side change.
        val updateCharacterList = characterDao.getByStoryId(this.item.storyId)
        return updateCharacterList.map { CoroutineUtils.toPersona(it) }
    }
}
