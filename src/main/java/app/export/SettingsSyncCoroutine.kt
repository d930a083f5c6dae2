/*
 * Moves background and video-ratio settings held in Hawk into the database and deletes each key
 * after its write. It then loads the story, fills its left and right personas, its full persona
 * list and its sorted messages.
 */
package app.export

import android.net.Uri
import app.coroutines.CoroutineUtils
import app.dao.UpdateBackgroundCallable
import app.dao.UpdateVideoRatioCallable
import app.video.ImageOrientation
import app.messages.MessageSorter
import app.story.Persona
import app.story.PersonaSide
import app.story.Story
import app.ui.util.toPersona
import app.ui.util.toStory
import com.orhanobut.hawk.Hawk

// Coroutine — moves stored background/video-ratio settings into the database, then reloads story + characters + messages
internal class SettingsSyncCoroutine(private val owner: SettingsStore) {
    /**
     * The settings moves run even when no story row exists, and in that case the result is null.
     */
    suspend operator fun invoke(): Story? = owner.database.run {
        // Stored background URI (old key, else new key) → database, then clear both keys
        var bgUri = Hawk.get<Uri>("background_storage_key", null) as Uri?
        if (bgUri == null || bgUri == Uri.EMPTY) {
            // This is reached when the old key is missing or holds Uri.EMPTY; the new key holds a
            // string, so it is parsed.
            bgUri = (Hawk.get<String>("new_background_storage_key", null) as String?)
                ?.let { Uri.parse(it) }
        }
        bgUri?.let {
            CoroutineUtils.execute(db, UpdateBackgroundCallable(this, 2, it.toString()))
            // Both keys are cleared after the write, so a later run finds nothing and writes
            // nothing.
            Hawk.put("background_storage_key", null)
            Hawk.put("new_background_storage_key", null)
        }

        // Stored video ratio → ImageOrientation ordinal in the database, then clear the key
        Hawk.get<Float>(
            "video_ratio_storage_key",
            null,
        ).let { ratioBytes ->
            if (ratioBytes != null) {
                // Only exactly 1F maps to SQUARE; any other stored ratio, such as 1.5F, maps to
                // VERTICAL.
                val ord = if (ratioBytes == 1F) ImageOrientation.SQUARE.ordinal
                else ImageOrientation.VERTICAL.ordinal
                CoroutineUtils.execute(db, UpdateVideoRatioCallable(this, ord))
                Hawk.put("video_ratio_storage_key", null)
            }
        }

        val loadedStory = getStoryResponse()?.toStory()
        loadedStory?.also { story ->
            val characterDao = owner.syncDao
            story.leftPersona = characterDao.getCharacterBySide(PersonaSide.Left.ordinal, story.id)?.toPersona()
            story.rightPersona = characterDao.getCharacterBySide(PersonaSide.Right.ordinal, story.id)?.toPersona()
            // A persona with no side yet fills an empty left slot, and its new side is saved so
            // later loads find it by side.
            if (story.leftPersona == null) {
                characterDao.getCharacterBySide(PersonaSide.Unset.ordinal, story.id)?.run {
                    side = PersonaSide.Left.ordinal
                    characterDao.updateCharacter(this)
                    story.leftPersona = toPersona()
                }
            }
            // The query runs again after the left fix. With one unset persona, that persona
            // becomes Left and the right slot stays null.
            if (story.rightPersona == null) {
                characterDao.getCharacterBySide(PersonaSide.Unset.ordinal, story.id)?.run {
                    side = PersonaSide.Right.ordinal
                    characterDao.updateCharacter(this)
                    story.rightPersona = toPersona()
                }
            }

            story.personaList = characterDao.getCharactersForStory(story.id)
                .map { it.toPersona() }

            // The persona lookup by id is handed to the sorter together with the messages and the
            // correction flag.
            val personsById = (story.personaList as List<Persona>).associateBy { it.id }
            val messages = owner.profileDao.getMessages(story.id)
            story.messages = MessageSorter(personsById, 1).sort(
                messages,
                story.correctionActivated,
            )
        }
        loadedStory
    }
}
