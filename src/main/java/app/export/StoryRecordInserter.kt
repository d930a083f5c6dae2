/*
 * Updates the database record for the given Story after converting it with toEntity.
 */
package app.export

import app.ui.util.toEntity
import app.story.Story

internal class StoryRecordInserter(
  private val repository: ExportRepository,
  private val model: Story,
) {
  suspend fun insert() {
    repository.database.update(model.toEntity())
  }
}
