package viewmodel

import androidx.lifecycle.E_2
import androidx.lifecycle.viewModelScope
import app.common.LoadResult
import app.common.LoadState
import app.data.StoryRepository
import app.export.StoryExporter
import app.story.Story
import app.ui.NavViewModel
import com.zensara.playback.PlaybackViewEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The playback screen's view model: the story whose video is shown, and the saving of that video to
 * the gallery (ColorLoadCoroutine reports each step here).
 */
class ViewModelHolder(
    @JvmField val exporter: StoryExporter,
    repository: StoryRepository,
) : NavViewModel() {

    /** LoadingState while the video is being saved, else null. */
    @JvmField
    val state = E_2<LoadingState?>()

    /** The current story; its format gives the video's aspect ratio. */
    @JvmField
    val dataLiveData = E_2<Story>()

    private val events = Channel<PlaybackViewEvent>(Channel.BUFFERED)

    @JvmField
    val viewEvents: Flow<PlaybackViewEvent> = events.receiveAsFlow()

    init {
        viewModelScope.launch {
            repository.observe("").collect { result ->
                result.data?.let { dataLiveData.value = it }
            }
        }
    }

    fun onSaveResult(result: LoadResult<Unit>) {
        state.value = if (result.state == LoadState.LOADING) LoadingState else null
        when (result.state) {
            LoadState.SUCCESS -> events.trySend(PlaybackViewEvent.SavedToGallery)
            LoadState.ERROR -> events.trySend(PlaybackViewEvent.SaveFailed)
            LoadState.LOADING -> Unit
        }
    }
}
