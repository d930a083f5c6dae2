package app.coroutines

import android.os.CancellationSignal
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.dao.CharacterDao
import app.story.Persona
import app.story.Story
import app.ui.util.toPersona
import app.ui.util.toStory
import com.zensara.local.models.PersonaEntity
import com.zensara.local.models.StoryEntity
import java.util.concurrent.Callable

/**
 * Helpers under one name, called from Kotlin and (through @JvmStatic) from Java: database calls
 * of the DAOs and repositories, entity mappers, and fragment observers.
 */
object CoroutineUtils {
    /** Runs a write callable in a transaction on Room's transaction executor. */
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    /** Runs a query callable on Room's query executor; cancelling the caller cancels the query. */
    @JvmStatic
    suspend fun <R> query(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    /**
     * Runs [block] as a flow of load results: LOADING first, then SUCCESS with its result or
     * ERROR with what it threw (PERSONA: persona and sound screens).
     */
    @JvmStatic
    fun <T> createFlow(block: suspend () -> T): Flow<app.common.LoadResult<T>> = kotlinx.coroutines.flow.flow {
        emit(app.common.LoadResult(app.common.LoadState.LOADING, null, null))
        val result = try {
            app.common.LoadResult(app.common.LoadState.SUCCESS, block(), null)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            app.common.LoadResult<T>(app.common.LoadState.ERROR, null, e)
        }
        emit(result)
    }

    /** Body of PersonaDao.insertAll: inserts the personas one by one (CharacterDao runs it in a transaction). */
    @JvmStatic
    suspend fun insertAll(dao: CharacterDao, personas: List<PersonaEntity>) {
        for (persona in personas) {
            dao.insert(persona)
        }
    }

    @JvmStatic
    fun toStory(entity: StoryEntity): Story = entity.toStory()

    @JvmStatic
    fun toPersona(entity: PersonaEntity): Persona = entity.toPersona()

    @JvmStatic
    fun toModel(entity: PersonaEntity): Persona = entity.toPersona()

    /** Observes liveData for the fragment's view lifecycle, handing each value to action. */
    @JvmStatic
    fun <T> observe(fragment: Fragment, liveData: LiveData<T>, action: (T) -> Unit) {
        liveData.observe(fragment.viewLifecycleOwner) { action(it) }
    }

    /** Observes a screen's one-time events (a OneShotFlag) for the fragment's view lifecycle. */
    @JvmStatic
    fun <T> observeEvents(fragment: Fragment, events: LiveData<T>, action: (T) -> Unit) {
        events.observe(fragment.viewLifecycleOwner) { action(it) }
    }

    /** Hands each of a screen's one-time events to action while the fragment's view exists. */
    @JvmStatic
    fun <T> collectEvents(fragment: Fragment, events: LiveData<T>, action: (T) -> Unit) {
        events.observe(fragment.viewLifecycleOwner) { action(it) }
    }

    /** Collects flow in the fragment's view lifecycle scope, handing each value to action. */
    @JvmStatic
    fun <T> collectFlow(fragment: Fragment, flow: Flow<T>, action: (T) -> Unit) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            flow.collect { action(it) }
        }
    }

    /** Binding adapter: the view's click listener. */
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
