/*
 * Deletes a story by running two separate transactions: a media deletion call first, then the
 * deletion of the story row for the given id.
 */
package app.export

import app.calls.DeleteMediaCall
import app.dao.DeleteStoryCall
import app.ui.util.executeInTransaction

suspend fun ExportRepository.deleteStory(storyId: Long) {
    val dao = storyDao
    executeInTransaction(dao.database, DeleteMediaCall(2, dao))
    executeInTransaction(dao.database, DeleteStoryCall(dao, storyId, 0))
}
