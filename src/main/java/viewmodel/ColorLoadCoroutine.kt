package viewmodel

import android.content.Context
import app.common.LoadResult
import app.common.LoadState
import app.gallery.SaveVideoToGallery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation

/**
 * Saves the story's video to the gallery (the playback menu's export): each step of the save goes
 * to the playback view model. The last constructor argument is the caller's continuation slot, not
 * used.
 */
class ColorLoadCoroutine(
    private val context: Context,
    private val storyName: String,
    private val viewModel: ViewModelHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow { SaveVideoToGallery(context, storyName)(this) }
            .catch { emit(LoadResult(LoadState.ERROR, null, it)) }
            .flowOn(Dispatchers.IO)
            .collect { viewModel.onSaveResult(it) }
    }
}
