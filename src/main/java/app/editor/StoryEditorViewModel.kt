package app.editor

import android.content.Context
import androidx.lifecycle.E_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.account.UserRights
import app.events.OneShotFlag
import app.export.PersonaSaver
import app.export.ProfileFetchCoroutine
import app.export.StoryByNameQuery
import app.export.StoryExporter
import app.story.Story
import app.ui.NavViewModel
import kotlinx.coroutines.launch

/**
 * View model of the story settings screen (also read as SettingsViewModel and KeypadViewModel):
 * the selected story, written back to the database through the story repository, and the
 * one-time events (rename) that SettingsFragment handles.
 */
class StoryEditorViewModel internal constructor(
    @JvmField val context: Context,
    private val repository: PersonaSaver,
    private val nameQuery: StoryByNameQuery,
    /** The activity-result router: the background image is picked through it. */
    @JvmField val processing: StoryExporter,
    /** Pro gates: the keyboard sound and the background need a purchase. */
    @JvmField val settings: UserRights,
) : NavViewModel() {
    /** The story being edited; stories and storyLiveData are the same LiveData. */
    @JvmField val story = E_2<Story?>()
    @JvmField val stories = story
    @JvmField val storyLiveData = story

    /** One-time events for the screen; event and events are the same LiveData. */
    @JvmField val event = OneShotFlag()
    @JvmField val events = event

    /** The rename dialog's check: a name is taken when it is empty or another story has it. */
    @JvmField val nameCheck: suspend (String) -> Boolean = { name -> name.isNotEmpty() && nameQuery.queryByName(name) }

    init {
        viewModelScope.launch {
            story.value = ProfileFetchCoroutine(repository)()
        }
    }

    /** Shows the story on the screen; it is written to the database by the next persistStory. */
    fun updateStory(story: Story?) {
        this.story.value = story
    }

    /** Shows the story and writes it to the database. */
    fun saveStory(story: Story?) {
        updateStory(story)
        persistStory()
    }

    /** Writes the current story to the database; nothing happens while no story is loaded. */
    fun persistStory() {
        val current = story.value ?: return
        viewModelScope.launch {
            repository.savePersona(current)
        }
    }

    fun navigate(directions: NavDirections) {
        navigateTo(directions)
    }
}
