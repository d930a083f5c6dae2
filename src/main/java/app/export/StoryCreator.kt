/*
 * Creates a story with fixed default settings (vertical orientation, medium typing speed, typing
 * indicator on) and gives it three default characters: left, right and unset. The story insert
 * runs in a transaction, and its returned id links the characters to the story.
 */
package app.export

import app.dao.InsertStoryCall
import app.entity.StoryEntity
import app.mapping.RequestFactory
import app.video.ImageOrientation
import app.video.TypingIndicator
import app.video.TypingSpeed
import app.tracks.TrackDefaults
import app.ui.util.executeInTransaction
import java.util.Date

class StoryCreator(private val repository: SettingsStore, private val storyName: String) {
    suspend operator fun invoke() {
        val storyDao = this.repository.database
        val logEntity = StoryEntity(null, this.storyName, Date(), false, ImageOrientation.VERTICAL.ordinal, TypingSpeed.MEDIUM.ordinal, TypingIndicator.ACTIVATED.ordinal, true, true, true, "", "", Date(), null, null)
        val connection = executeInTransaction(storyDao.database, InsertStoryCall(storyDao, logEntity, 0)) as Long?
        if (connection == null) {
            return
        }
        val longValue: Long = connection
        val sortedDialogs = this.repository.characterDao
        // Each default item is converted with the new story id so it belongs to that story.
        sortedDialogs.insert(RequestFactory.toCharacter(TrackDefaults.createLeftItem(), longValue))
        sortedDialogs.insert(RequestFactory.toCharacter(TrackDefaults.createRightItem(), longValue))
        sortedDialogs.insert(RequestFactory.toCharacter(TrackDefaults.createUnsetItem(), longValue))
    }
}
