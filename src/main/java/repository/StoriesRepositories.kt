package repository

import app.export.ExportRepository

/*
 * The stories screen's use cases. Each one hands its job on to the repository in `source`;
 * StoriesViewModel gets one of each from the Koin module.
 */

/** Lists the stories, newest first (ExportRepository.loadStories). */
class StoryRepository(val source: ExportRepository)

/** Selects the story to open (ExportRepository.deleteStory = unselect all, then select). */
class SettingsRepository(val source: ExportRepository)

/** Deletes a story; its personas and messages go by CASCADE. */
class AccountRepository(val source: ExportRepository)

/** Exports a story to its .story file for sharing (ExportRepository.exportStory). */
class TokenRepository(val source: ExportRepository)

/** Creates a story with the default personas (StoryCreator). */
class PreferenceStore(val source: app.export.SettingsStore)
