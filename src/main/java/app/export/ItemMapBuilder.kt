/*
 * Assembles the selected story for display, returning null when none is selected: it fills the
 * left and right personas from the characters holding those sides, attaches all of the story's
 * characters as a persona list, and sorts the story's messages against those personas.
 */
package app.export

import app.coroutines.CoroutineUtils
import app.messages.MessageSorter
import app.story.PersonaSide
import app.story.Story

class ItemMapBuilder(private val settings: SettingsStore) {
    suspend operator fun invoke(): Story? {
        val storyDao = this.settings.database
        val selectedStories = storyDao.getSelectedStories()
        val story = if (selectedStories != null) CoroutineUtils.toStory(selectedStories) else null
        if (story == null) {
            return null
        }
        val characterDao = this.settings.characterDao
        val bySideAndStory = characterDao.getBySideAndStory(PersonaSide.Left.ordinal, story.id)
        story.leftPersona = if (bySideAndStory != null) CoroutineUtils.toPersona(bySideAndStory) else null
        val bySideAndStory2 = characterDao.getBySideAndStory(PersonaSide.Right.ordinal, story.id)
        story.rightPersona = if (bySideAndStory2 != null) CoroutineUtils.toPersona(bySideAndStory2) else null
        val byStoryId = characterDao.getByStoryId(story.id)
        val list = byStoryId.map { CoroutineUtils.toPersona(it) }
        story.personaList = list
        // Personas keyed by their id
        val personaMap = list.map { it.id to it }.toMap()
        // The sorter gets the id map and the story's correctionActivated flag along with the
        // story's loaded messages.
        story.messages = MessageSorter(personaMap, 1).sort(this.settings.profileDao.getByStoryId(story.id), story.correctionActivated)
        return story
    }
}
