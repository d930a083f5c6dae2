package app.export

import app.converter.convertToPersona
import app.converter.toStory
import app.messages.MessageAssembler
import app.story.PersonaSide
import com.zensara.model.export.StoryExport

internal class StoryExportMapper(
  private val repository: ExportRepository,
  private val storyExport: StoryExport,
) {
  suspend fun map(): StoryExport {
    // Without a stored story, the export passed in is returned unchanged.
    val story = repository.database.getStory()?.toStory() ?: return storyExport
    story.leftPersona = repository.storyHelper.getBySide(PersonaSide.Left.ordinal, story.id)?.convertToPersona()
    story.rightPersona = repository.storyHelper.getBySide(PersonaSide.Right.ordinal, story.id)?.convertToPersona()
    story.personaList = repository.storyHelper.getAll(story.id).map { it.convertToPersona() }
    // With duplicate persona ids, toMap keeps the last one.
    val personasById = story.personaList.map { it.id to it }.toMap()
    story.messages = MessageAssembler(personasById, 1).assemble(
      repository.storyDeleter.getMessages(story.id),
      story.isImported
    )
    return storyExport
  }
}
