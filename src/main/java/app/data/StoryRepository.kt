package app.data

import app.common.LoadResult
import app.coroutines.CoroutineUtils
import app.export.SettingsStore
import app.export.SettingsSyncCoroutine
import app.story.Story
import kotlinx.coroutines.flow.Flow

/** The open story for the record, replay and playback screens. */
class StoryRepository(private val store: SettingsStore) {

    /**
     * Loads the selected story in full (its settings, side personas, personas and messages; old
     * settings are moved into it first): LOADING, then SUCCESS with the story (null when none is
     * selected) or ERROR. The name is not used: the open story is the selected one.
     */
    fun observe(name: String): Flow<LoadResult<Story?>> =
        CoroutineUtils.createFlow { SettingsSyncCoroutine(store)() }
}
