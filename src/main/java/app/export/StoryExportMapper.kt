/*
 * Loads the stored story and fills in its left and right personas, its full persona list and its
 * messages, each looked up by the story's id; map returns the StoryExport given to the constructor
 * on both of its paths.
 */
package app.export

import app.ui.util.toPersona as convertToPersona
import app.ui.util.toStory
import app.messages.MessageSorter as MessageAssembler
import app.story.Persona
import app.story.PersonaSide
import com.zensara.model.export.StoryExport

internal class StoryExportMapper(
  private val repository: ExportRepository,
  private val storyExport: StoryExport,
) {
  suspend fun map(): StoryExport {
    // With no stored story, none of the persona or message lookups below run.
    val story = repository.database.getStory()?.toStory() ?: return storyExport
    story.leftPersona = repository.storyHelper.getBySide(PersonaSide.Left.ordinal, story.id)?.convertToPersona()
    story.rightPersona = repository.storyHelper.getBySide(PersonaSide.Right.ordinal, story.id)?.convertToPersona()
    story.personaList = repository.storyHelper.getAll(story.id).map { it.convertToPersona() }
    // Keys are persona ids, and for a duplicated id toMap keeps the last persona in the list.
    val personasById = (story.personaList as List<Persona>).map { it.id to it }.toMap()
    story.messages = MessageAssembler(personasById, 1).sort(
      repository.storyDeleter.getMessages(story.id),
      story.correctionActivated
    )
    return storyExport
  }
}
