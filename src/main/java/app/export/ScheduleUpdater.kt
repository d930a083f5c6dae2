/*
 * Inserts every persona as a character in one call, then stamps the last-update date of the first
 * persona's story; an empty list inserts nothing and touches no date.
 */
package app.export

import app.mapping.RequestFactory
import app.story.Persona
import java.util.Date

class ScheduleUpdater(private val repository: ExportRepository, private val items: ArrayList<Persona>) {
    suspend operator fun invoke() {
        this.repository.characterDao.insertAll((items.map { RequestFactory.toCharacter(it) }))
        val firstOrNull = this.items.firstOrNull()
        if (firstOrNull != null) {
            this.repository.storyDao.updateLastUpdate(firstOrNull.storyId, Date())
        }
    }
}
