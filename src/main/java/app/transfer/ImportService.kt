package app.transfer

import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import app.export.ExportRepository
import app.export.StoryExportSaver
import app.export.StoryExporter
import app.export.readStoryFile
import app.story.processing.MediaTaskCallback
import app.ui.NavViewModel
import com.zensara.model.export.StoryExport
import com.zensara.mytextingstory.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The start screen's view model: imports the .story file the app was opened with (UriImportJob),
 * then goes on to the stories screen; without a file it goes there at once (importFromDefault).
 */
class ImportService(
    val repository: ExportRepository,
    val exporter: StoryExporter,
) : NavViewModel() {

    /** Nothing to import: the stories screen. */
    fun importFromDefault() {
        navigateTo(ActionOnlyNavDirections(R.id.action_splashFragment_to_storiesFragment))
    }

    /**
     * Saves the imported story, under title when its own name is already used, then opens the
     * stories screen.
     */
    suspend fun save(export: StoryExport, title: String?) {
        StoryExportSaver(export, repository, title).save()
        importFromDefault()
    }
}

/** A failed import: the error message, then the stories screen. */
class ImportServiceReference(
    private val service: ImportService,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        service.showSnackBar(R.string.stories_import_failed)
        service.importFromDefault()
    }
}

/**
 * Imports the .story file at uri: a free name is saved at once; for a name already used the
 * IMPORT_STORY dialog asks for another (MediaTaskCallback kind 4 then runs ShareStoryJob).
 */
class UriImportJob(
    private val service: ImportService,
    private val uri: Uri,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = service.repository
        val export = repository.readStoryFile(uri)
        if (repository.queryByName(export.name)) {
            service.save(export, null)
        } else {
            val check: suspend (String) -> Boolean = { name -> repository.queryByName(name) }
            @Suppress("UNCHECKED_CAST")
            service.exporter.exportStory(export.name, MediaTaskCallback(service, 4, export), check as Function2<Any?, Any?, Any?>)
        }
    }
}

/** Saves the imported story under the name given in the IMPORT_STORY dialog. */
class ShareStoryJob(
    private val service: ImportService,
    private val export: StoryExport,
    private val name: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.save(export, name)
    }
}
