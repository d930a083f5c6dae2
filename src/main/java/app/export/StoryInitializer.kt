/*
 * Creates a new story, copying format, speed, input type, reward-ad, keyboard-sound and correction
 * settings from the selected story if there is one, else using defaults. Once the insert yields an
 * id, the story receives either three default characters or copies of the selected story's
 * characters, then two further transactional calls run on the story DAO.
 */
package app.export

import app.dao.DeleteStoryCall
import app.dao.InsertStoryCall
import app.entity.StoryEntity
import app.mapping.RequestFactory
import app.video.ImageOrientation
import app.video.TypingIndicator
import app.video.TypingSpeed
import app.calls.DeleteMediaCall
import app.tracks.TrackDefaults
import app.ui.util.executeInTransaction
import java.util.Date

class StoryInitializer(private val store: SettingsStore, private val storyName: String) {
    suspend operator fun invoke() {
        val storyDao = this.store.database
        val selectedStories = storyDao.getSelectedStories()
        val date = Date()
        // The new story takes over the settings of the selected one, if any
        val int1 = if (selectedStories != null) selectedStories.videoFormat else ImageOrientation.SQUARE.ordinal
        val int2 = if (selectedStories != null) selectedStories.videoSpeed else TypingSpeed.MEDIUM.ordinal
        val hasWatchedRewardAd = if (selectedStories != null) selectedStories.hasWatchedRewardAd else false
        val int3 = if (selectedStories != null) selectedStories.videoInputType else TypingIndicator.ACTIVATED.ordinal
        val date2 = Date()
        val keyBoardSoundActivated = if (selectedStories != null) selectedStories.keyBoardSoundActivated else true
        val correctionActivated = if (selectedStories != null) selectedStories.correctionActivated else true
        // date and date2 come from separate Date() calls, so they can differ slightly.
        val logEntity = StoryEntity(null, this.storyName, date, hasWatchedRewardAd, int1, int2, int3, keyBoardSoundActivated, correctionActivated, true, "", "", date2, null, null)
        val n = executeInTransaction(storyDao.database, InsertStoryCall(storyDao, logEntity, 0)) as Long?
        if (n == null) {
            return
        }
        val longValue: Long = n
        val characterDao = this.store.characterDao
        val selectedId = selectedStories?.id
        if (selectedId == null) {
            characterDao.insert(RequestFactory.toCharacter(TrackDefaults.createLeftItem(), longValue))
            characterDao.insert(RequestFactory.toCharacter(TrackDefaults.createRightItem(), longValue))
            characterDao.insert(RequestFactory.toCharacter(TrackDefaults.createUnsetItem(), longValue))
        } else {
            // Copy the characters of the selected story into the new one
            val byStoryId = characterDao.getByStoryId(selectedId)
            val iterator = byStoryId.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // Each loaded character is changed in place: its story id points at the new story
                // and its id is cleared so the insert is not tied to the source row's key.
                next.storyId = longValue
                next.id = null
                characterDao.insert(next)
            }
        }
        // These run only once the new story and its characters exist; the early return above skips
        // them.
        executeInTransaction(storyDao.database, DeleteMediaCall(2, storyDao))
        executeInTransaction(storyDao.database, DeleteStoryCall(storyDao, longValue, 0))
    }
}
