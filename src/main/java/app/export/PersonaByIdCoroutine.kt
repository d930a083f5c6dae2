/*
 * Loads one persona row by its id through a Room query and converts it to a Persona, giving null
 * when no row matches.
 */
package app.export

import android.os.CancellationSignal
import app.coroutines.CoroutineUtils
import app.dao.CharacterQueryCallable as PersonaByIdCallable
import androidx.room.RoomSQLiteQuery as RoomStatement
import com.zensara.local.models.PersonaEntity
import app.story.Persona
import app.ui.util.toPersona

// Coroutine — actual DB read
internal class PersonaByIdCoroutine(
    private val repository: ReplayPair,
    private val personaId: Long,
) {
    suspend operator fun invoke(): Persona? {
        val dao = repository.replayHandle
        // The second argument is the count of ? placeholders, and SQLite bind indices start at 1,
        // so the id goes in slot 1.
        val statement = RoomStatement.acquire("SELECT * FROM Personas WHERE id= ?", 1)
        statement.bindLong(1, personaId)
        val signal = CancellationSignal()
        return (CoroutineUtils.query(dao.db, signal, PersonaByIdCallable(dao, statement, 1)) as PersonaEntity?)
            ?.toPersona()
    }
}
