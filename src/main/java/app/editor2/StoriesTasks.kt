package app.editor2

import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import app.common.LoadResult
import app.common.LoadState
import app.coroutines.CoroutineUtils
import app.export.StoryCreator
import app.export.StoryExportSaver
import app.export.exportStory
import app.export.loadStories
import app.export.deleteStory
import app.export.readStoryFile
import app.export.reportError
import app.story.Story
import app.ui.util.toEntity
import app.ui.util.toStory
import com.zensara.model.export.StoryExport
import com.zensara.mytextingstory.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/*
 * The stories screen's jobs, launched in the view model's scope (the trailing continuation
 * argument of the Java callers is not used). Results go through StoryEventCollector: kind 3 the
 * list, 0 a story to open, 1 an imported file, 2 an exported file to share.
 */

/** Loads the stories, newest first, into the list. */
class LoadAllStoriesTask(
    private val viewModel: StoriesViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineUtils.createFlow { viewModel.storyRepository.source.loadStories() }
            .collect(StoryEventCollector(viewModel, 3))
    }
}

/**
 * Selects the story in the database (the only selected one), refreshes the list from there (so it
 * marks that story only) and opens it on the record screen.
 */
class DelayedRefreshTask(
    private val viewModel: StoriesViewModel,
    private val story: Story,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsRepository.source.deleteStory(story.id)
        LoadAllStoriesTask(viewModel, null).invoke(scope)
        viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_storiesFragment_to_recordFragment))
    }
}

/** Deletes the story (confirmed in the delete dialog); the list was already updated. */
class DeleteStoryTask(
    private val viewModel: StoriesViewModel,
    private val story: Story,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accountRepository.source.storyDao.delete(story.toEntity())
    }
}

/**
 * Creates the story named in the ADD_STORY dialog with the default personas and opens the new
 * story (kind 0: DelayedRefreshTask selects it and reloads the list).
 */
class LoadCurrentStoryTask(
    private val viewModel: StoriesViewModel,
    private val name: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.preferenceStore.source
        StoryCreator(store, name)()
        CoroutineUtils.createFlow { store.database.getByName(name)?.toStory() }
            .collect(StoryEventCollector(viewModel, 0))
    }
}

/** True when no story has the name: the check of the ADD_STORY and IMPORT_STORY dialogs. */
class ResolveStoryTask(
    private val viewModel: StoriesViewModel,
    completion: Continuation<Boolean>?,
) : suspend (String) -> Boolean {
    override suspend fun invoke(name: String): Boolean = viewModel.storyRepository.source.queryByName(name)
}

/**
 * Imports the picked .story file. A free name is saved at once; a name already used goes to
 * kind 1, which asks for another name (then ShareStoryTask saves it).
 */
class ImportUriTask(
    private val viewModel: StoriesViewModel,
    private val uri: Uri,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = viewModel.notifier.source
        CoroutineUtils.createFlow<StoryExport?> {
            val export = source.readStoryFile(uri)
            if (source.queryByName(export.name)) {
                StoryExportSaver(export, source, null).save()
                null
            } else {
                export
            }
        }.collect(StoryEventCollector(viewModel, 1))
        LoadAllStoriesTask(viewModel, null).invoke(scope)
    }
}

/** Saves the imported file under the name given in the IMPORT_STORY dialog and reloads the list. */
class ShareStoryTask(
    private val viewModel: StoriesViewModel,
    private val export: StoryExport,
    private val name: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineUtils.createFlow<StoryExport?> {
            StoryExportSaver(export, viewModel.notifier.source, name).save()
            null
        }.collect(StoryEventCollector(viewModel, 1))
        LoadAllStoriesTask(viewModel, null).invoke(scope)
    }
}

/** Exports the story to filesDir/<name>.story and hands its Uri to kind 2, which shares it. */
class ExportStoryTask(
    private val viewModel: StoriesViewModel,
    private val story: Story,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = viewModel.tokenRepository.source
        // Only SUCCESS or ERROR: kind 2 ends no loading (it posts no LoadedEvent), so a LOADING
        // here would leave the list's progress bar shown after the share.
        flow<LoadResult<Uri>> {
            try {
                source.exportStory(story.id, this)
            } catch (e: Exception) {
                source.reportError(this, e)
            }
        }.flowOn(Dispatchers.IO).collect(StoryEventCollector(viewModel, 2))
    }
}
