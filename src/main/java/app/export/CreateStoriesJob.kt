/*
 * Maps each persona to an entity and inserts them, then inserts one default character for storyId
 * and returns every character of that story converted by CoroutineUtils.toModel, which includes
 * the new one.
 */
package app.export

import app.entity.Character
import app.mapping.RequestFactory
import app.story.Persona
import app.story.PersonaSide
import app.tracks.TrackDefaults
import app.coroutines.CoroutineUtils
import java.util.Random

class CreateStoriesJob(
    val repository: ReplayPairCopy,
    val stories: List<Persona>,
    val storyId: Long
) {
    suspend operator fun invoke(): List<Any?> {
        val database = repository.replayHandle
        val storyMapped = stories.map { persona ->
            RequestFactory.toPersonaEntity(persona)
        }
        database.insertPersonas(storyMapped)

        // Adds one character picked at random from the defaults
        val names = TrackDefaults.getLocalizedNames()
        // nextInt(4) yields 0 to 3, and the same index picks the name, color and default side, so
        // each of those lists needs at least four entries.
        val chose = Random().nextInt(4)
        val character = Character(
            null,
            PersonaSide.Unset.ordinal,
            names[chose],
            TrackDefaults.colors[chose],
            -1,
            "",
            TrackDefaults.defaultSides[chose].ordinal,
            storyId
        )
        database.insertCharacter(character)
        return database.getCharacters(storyId).map { CoroutineUtils.toModel(it) }
    }
}
