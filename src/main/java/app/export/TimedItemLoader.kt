/*
 * Returns every character of the story whose id is passed as timestamp, mapped to personas.
 */
package app.export

import app.coroutines.CoroutineUtils
import app.story.Persona

class TimedItemLoader(private val repository: ExportRepository, private val timestamp: Long) {
    suspend operator fun invoke(): List<Persona> {
        return repository.characterDao.getByStoryId(timestamp).map { CoroutineUtils.toPersona(it) }
    }
}
