/*
 * Fills a Koin module with the app's object graph when called with kind 8, and does nothing for
 * any other kind. Each definition is a single (one shared instance), a factory (a new instance per
 * request) or a viewModel (scoped to the requesting screen). The get() calls inside the lambdas
 * are resolved by type only when an instance is first requested. The order of the registrations
 * therefore does not matter, but every type a constructor needs must be registered somewhere in
 * this module.
 */
package app.host

import androidx.room.Room
import app.account.UserRights
import app.billing.BillingViewModel
import app.billing2.BillingManager
import app.conversation2.RecordViewModel
import app.dao.CharacterDao
import app.dao.MessageDao
import app.dao.StoryDao
import app.di.DefinitionFactory
import app.editor.EditorViewState
import app.editor.StoryEditorViewModel
import app.editor2.StoriesViewModel
import app.export.ExportRepository
import app.export.PersonaSaver
import app.export.ReplayPair
import app.export.ReplayPairCopy
import app.export.SettingsStore
import app.export.StoryExporter
import app.lambdas.ReplayViewModel
import app.media.AudioMixer
import app.media.MediaMessageSender
import app.prefs.AppPreferences
import app.purchases.Settings
import app.recorder.Recorder
import app.repository.AvatarRepository
import app.repository.PersonaRepository
import app.repository.SoundRepository
import app.repository.UserRepository
import app.sound.playback.SoundViewModel
import app.sound.track.SoundTrackBuilder
import app.story.processing.StoryMediaProcessor
import app.sync.PersonaListViewModel
import audio.SoundPlayer
import com.zensara.local.AppDatabase
import core.registry.PreferencesHolder
import events.SoundEventList
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import soundbank.SoundLookup
import video.encoder.VideoEncoder
import viewmodel.ViewModelHolder

/**
 * One callable that branches on kind. Kind 8 fills the app's Koin module (AppModules.appModule)
 * with every class the screens and services resolve; the definitions DefinitionFactory holds
 * (sound player, purchase settings, user rights, preferences, billing and record view models) are
 * registered through it. Kind 5 is the persona list's default avatar
 * builder action, which does nothing until the persona screen sets its own. Kind 1 is the no-op
 * host of the progress reporting's error callback (MultiCallback keeps only its kind).
 */
class ActivityHost(
    val kind: Int
) : (Any?) -> Any? {

    /**
     * p1 must be a Koin Module when kind is 8, or the cast throws ClassCastException; every other
     * kind ignores p1 and returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            8 -> {
                val module = p1 as Module

                // Database "ZensaRaDb" (built once) and the generated DAOs behind its interfaces
                module.single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "ZensaRaDb").build() }
                // The casts set the type each DAO is registered under, so that get<StoryDao>() and
                // similar lookups find the DAO of the one shared AppDatabase instead of its
                // generated class.
                module.single { get<AppDatabase>().storyDao() as StoryDao }
                module.single { get<AppDatabase>().personaDao() as CharacterDao }
                module.single { get<AppDatabase>().postedMessageDao() as MessageDao }

                // Preferences, stores and repositories
                module.single { PreferencesHolder(androidContext(), 1) }
                // The unchecked cast only fixes the type Koin keys this definition by; as a
                // factory, DefinitionFactory(3) is called again for every get<AppPreferences>().
                module.factory(definition = DefinitionFactory(3) as Definition<AppPreferences>)
                // Each get() is matched by the parameter type of SettingsStore's constructor; a
                // type missing from this module fails only when SettingsStore is first requested.
                module.single { SettingsStore(get(), get(), get(), get()) }
                module.single { PersonaSaver(get()) }
                module.single { ExportRepository(androidContext(), get(), get(), get()) }
                module.single { app.export.StoryRepository(get(), get()) }
                module.single { ReplayPair(get(), get()) }
                module.single { ReplayPairCopy(get(), get()) }
                module.single { PersonaRepository(get()) }
                module.single { SoundRepository(get()) }
                module.single { AvatarRepository(get()) }
                module.single { UserRepository(get()) }

                // The open story (record, replay, playback) and the stories screen's use cases (DATA)
                module.single { app.data.StoryRepository(get()) }
                module.factory { repository.StoryRepository(get()) }
                module.factory { repository.SettingsRepository(get()) }
                module.factory { repository.AccountRepository(get()) }
                module.factory { repository.TokenRepository(get()) }
                module.factory { repository.PreferenceStore(get()) }
                module.factory { notification.Notifier(get()) }
                module.factory { cache.StoryCache() }
                module.viewModel { app.transfer.ImportService(get(), get()) }

                // The record screen's use cases (its view model is DefinitionFactory's default kind)
                module.factory { T4.StoryRepository(get()) }
                module.factory { T4.UnusedRepository() }
                module.factory { T4.MessageRepository(get()) }
                module.factory { T4.PersonaRepository(get()) }
                module.factory { T4.PollRepository(get()) }
                module.factory { T4.SideRepository(get()) }
                module.factory { T4.MessageStore(get()) }
                module.factory { T4.EditRepository(get()) }
                module.factory { T4.TypingRepository(get()) }
                module.factory { T4.SendUseCase(get()) }

                // Activity results, purchases, sounds, video
                module.single { StoryExporter(androidContext(), get()) }
                // Settings and UserRights come from DefinitionFactory kinds 1 and 2 as factories,
                // so each request builds a new value.
                module.factory(definition = DefinitionFactory(1) as Definition<Settings>)
                module.factory(definition = DefinitionFactory(2) as Definition<UserRights>)
                module.single { BillingManager(androidApplication(), get()) }
                // The sound player is a single built once by DefinitionFactory(0) and shared by
                // every consumer.
                module.single(definition = DefinitionFactory(0) as Definition<SoundPlayer>)
                module.single { SoundEventList() }
                module.single { VideoEncoder(androidApplication(), get()) }
                module.single { Recorder(get(), androidContext(), get()) }
                module.single { SoundTrackBuilder(androidApplication(), get(), get()) }
                module.single { SoundLookup() }
                module.single { AudioMixer(androidApplication()) }
                module.single { StoryMediaProcessor(androidApplication(), get(), get()) }
                module.single { MediaMessageSender(androidContext(), get()) }

                // View models of the screens
                module.viewModel { StoriesViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
                // RecordViewModel is created by DefinitionFactory(5) rather than a constructor
                // lambda, with the cast supplying its key type.
                module.viewModel(definition = DefinitionFactory(5) as Definition<RecordViewModel>)
                module.viewModel { app.conversation.ConversationViewModel() }
                module.viewModel { EditorViewState() }
                module.viewModel { ReplayViewModel(get(), get(), get(), get(), get()) }
                module.viewModel { PersonaListViewModel(get(), get(), get(), get(), get(), get()) }
                module.viewModel { StoryEditorViewModel(androidContext(), get(), get(), get(), get()) }
                module.viewModel { SoundViewModel(get(), get(), get()) }
                // This is the imported viewmodel.ViewModelHolder with two dependencies, not the
                // one-argument app.holder.ViewModelHolder.
                module.viewModel { ViewModelHolder(get(), get()) }
                module.viewModel(definition = DefinitionFactory(4) as Definition<BillingViewModel>)
                // The module is filled in place; the returned Unit carries no result.
                return Unit
            }

            else -> return Unit
        }
    }
}
