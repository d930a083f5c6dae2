package T4

import app.export.ExportRepository
import app.export.SettingsStore

/*
 * The record screen's use cases. Each one hands its job on to the repository in `source`;
 * RecordViewModel gets one of each from the Koin module.
 */

/** Observes the open story. */
class StoryRepository(val source: app.data.StoryRepository)

/** Taken by RecordViewModel's constructor but not kept. */
class UnusedRepository

/** Adds a sent message (StoryRepository.retryUpload). */
class MessageRepository(val source: app.export.StoryRepository)

/** Gives a persona a side. */
class PersonaRepository(val source: ExportRepository)

/** Deletes all messages of the story (StoryRepository.waitAndDeleteStale). */
class PollRepository(val source: app.export.StoryRepository)

/** Deletes one message (StoryRepository.deleteStoryFiles). */
class SideRepository(val source: app.export.StoryRepository)

/** Inserts a message after a row (StoryRepository.uploadAll). */
class MessageStore(val source: app.export.StoryRepository)

/** Rewrites an edited message (StoryRepository.uploadSingle). */
class EditRepository(val source: app.export.StoryRepository)

/** Renumbers the messages and drops empty texts (StoryRepository.uploadTextStories). */
class TypingRepository(val source: app.export.StoryRepository)

/** Stores the uri of the generated video (SettingsStore.saveTimestamp). */
class SendUseCase(val source: SettingsStore)
