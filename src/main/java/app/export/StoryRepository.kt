/*
 * Each method changes a story's messages through the MessageDao inside try/catch and returns a
 * LoadResult of SUCCESS with Unit, or ERROR with the caught exception. After changing messages,
 * every method except uploadSingle stamps the story's modified date through the StoryDao. The
 * methods that take the caller's mutable list change it in place, then rewrite every message with
 * a position counted from the list's end, which keeps stored indexes contiguous.
 */
package app.export

import app.common.LoadResult
import app.common.LoadState
import app.dao.MessageDao
import app.dao.StoryDao
import app.dao.StoryLookup
import app.dao.StoryRecord
import app.mapping.RequestFactory
import app.story.MessageType
import app.story.UiMessage
import app.ui.util.executeInTransaction
import java.io.File
import java.util.Date

class StoryRepository(
    val uploader: MessageDao,
    val clock: StoryDao
) {
    /**
     * Inserts only this one message at writeIndex; no other message is renumbered.
     */
    suspend fun retryUpload(message: UiMessage, storyId: Long, writeIndex: Int): LoadResult<Unit> = try {
        val entity = RequestFactory.toMessageEntity(message, writeIndex, storyId)
        uploader.insertMessage(entity)
        clock.updateModifiedDate(storyId, Date())
        LoadResult(LoadState.SUCCESS, Unit, null)
    } catch (e: Exception) {
        LoadResult(LoadState.ERROR, null, e)
    }

    suspend fun uploadAll(message: UiMessage, storyId: Long, writeIndex: Int, all: MutableList<UiMessage>): LoadResult<Unit> = try {
        // The caller's list is changed before any write, so on a failed insert it keeps the new
        // message even though ERROR is returned.
        all.add(writeIndex + 1, message)
        // Every message is rewritten with its place from the oldest (the list is newest first), so indexes stay 0..n-1 after the
        // insert. The loop iterates a copy of the list.
        for ((idx, msgIdx) in all.toList().withIndex()) {
            uploader.insertMessage(RequestFactory.toMessageEntity(msgIdx, all.size - 1 - idx, storyId))
        }
        clock.updateModifiedDate(storyId, Date())
        LoadResult(LoadState.SUCCESS, Unit, null)
    } catch (e: Exception) {
        LoadResult(LoadState.ERROR, null, e)
    }

    suspend fun waitAndDeleteStale(storyId: Long): LoadResult<Unit> = try {
        val worker = StoryLookup(uploader, storyId, 1)
        executeInTransaction(uploader.database, worker)
        clock.updateModifiedDate(storyId, Date())
        LoadResult(LoadState.SUCCESS, Unit, null)
    } catch (e: Exception) {
        LoadResult(LoadState.ERROR, null, e)
    }

    /**
     * Removes the message, rewrites the remaining ones with their new positions
     * and deletes the image file of an image message.
     */
    suspend fun deleteStoryFiles(message: UiMessage, storyId: Long, all: MutableList<UiMessage>): LoadResult<Unit> = try {
        val worker = StoryLookup(uploader, message.id, 0)
        executeInTransaction(uploader.database, worker)
        all.remove(message)
        for ((idx, msgIdx) in all.toList().withIndex()) {
            // With three messages left, list positions 0, 1 and 2 are stored with indexes 2, 1 and
            // 0.
            uploader.insertMessage(RequestFactory.toMessageEntity(msgIdx, all.size - 1 - idx, storyId))
        }
        clock.updateModifiedDate(storyId, Date())
        if (message.type == MessageType.IMAGE) {
            message.imageUri?.let { uri ->
                val path = uri.path!!
                try {
                    File(path).delete()
                } catch (ignored: Exception) { }
            }
        }
        LoadResult(LoadState.SUCCESS, Unit, null)
    } catch (e: Exception) {
        LoadResult(LoadState.ERROR, null, e)
    }

    /**
     * Runs StoryRecord in a transaction with the message's two raw data fields; neither the list
     * nor the modified date is touched.
     */
    suspend fun uploadSingle(message: UiMessage): LoadResult<Unit> = try {
        val worker = StoryRecord(uploader, message.rawData, message.rawDataPerfect, message.id)
        executeInTransaction(uploader.database, worker)
        LoadResult(LoadState.SUCCESS, Unit, null)
    } catch (e: Exception) {
        LoadResult(LoadState.ERROR, null, e)
    }

    suspend fun uploadTextStories(all: MutableList<UiMessage>, storyId: Long): LoadResult<Unit> = try {
        val stale = all.filter {
            it.type == MessageType.TEXT && it.text.isNullOrEmpty()
        }
        for (uiMsg in stale) {
            val worker = StoryLookup(uploader, uiMsg.id, 0)
            // Each empty text message is deleted in its own transaction, so deletions made before
            // a failure stay in place.
            executeInTransaction(uploader.database, worker)
            all.remove(uiMsg)
        }
        for ((idx, msgIdx) in all.toList().withIndex()) {
            uploader.insertMessage(RequestFactory.toMessageEntity(msgIdx, all.size - 1 - idx, storyId))
        }
        clock.updateModifiedDate(storyId, Date())
        LoadResult(LoadState.SUCCESS, Unit, null)
    } catch (e: Exception) {
        LoadResult(LoadState.ERROR, null, e)
    }
}
