/*
 * Builds one dependency per call for Koin definitions, and kind, fixed at construction, picks
 * which type invoke builds from the given Scope. Each branch casts the receiver to Scope and the
 * second argument to ParametersHolder and checks both for null. It then either reads the Android
 * context from the scope or resolves further dependencies with scope.get, and calls a constructor.
 * The ParametersHolder is checked but never read, so no branch uses definition parameters.
 */
package app.di;

import T4.MessageRepository;
import T4.PersonaRepository;
import T4.UnusedRepository;
import T4.TypingRepository;
import T4.SideRepository;
import T4.StoryRepository;
import T4.SendUseCase;
import T4.EditRepository;
import T4.MessageStore;
import T4.PollRepository;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.billing2.BillingManager;

import app.export.StoryExporter;

import app.recorder.Recorder;

import app.export.SettingsStore;

import app.billing.BillingViewModel;

import app.conversation2.RecordViewModel;

import audio.SoundPlayer;
import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.purchases.Settings;
import app.account.UserRights;
import app.prefs.AppPreferences;


public final class DefinitionFactory implements Function2 {

    /**
     * Branch selector for invoke: 0 to 4 pick SoundPlayer, Settings, UserRights, AppPreferences
     * and BillingViewModel, and every other value, negative ones included, falls to the default
     * branch that builds RecordViewModel.
     */
    public final int kind;

    public DefinitionFactory(int kind) {
        this.kind = kind;
    }

    /**
     * A receiver that is not a Scope, or a second argument that is not a ParametersHolder, fails
     * with ClassCastException before the null checks. A null in either place fails in
     * checkNotNullParameter, whose name strings only label the exception message.
     */
    @Override
    public final Object invoke(Object receiver, Object q) {
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) q;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = ModuleExtKt.androidContext(scope);
                // The context comes from the scope's Android context.
                return new SoundPlayer(context);
            case 1:
                Scope scope2 = (Scope) receiver;
                ParametersHolder it2 = (ParametersHolder) q;
                Intrinsics.checkNotNullParameter(scope2, "$this$factory");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Nothing is resolved here, since only the Android context is needed, and a new
                // Settings is built on every call of this branch.
                return new Settings(ModuleExtKt.androidContext(scope2));
            case 2:
                Scope scope3 = (Scope) receiver;
                ParametersHolder it3 = (ParametersHolder) q;
                Intrinsics.checkNotNullParameter(scope3, "$this$factory");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Settings is resolved through the scope instead of being built here.
                return new UserRights((Settings) scope3.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null));
            case 3:
                Scope scope4 = (Scope) receiver;
                ParametersHolder it4 = (ParametersHolder) q;
                Intrinsics.checkNotNullParameter(scope4, "$this$factory");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new AppPreferences(ModuleExtKt.androidContext(scope4));
            case 4:
                Scope scope5 = (Scope) receiver;
                ParametersHolder it5 = (ParametersHolder) q;
                Intrinsics.checkNotNullParameter(scope5, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Every get in this function passes no qualifier and no parameters, so the
                // unqualified definition registered for the class is returned, and resolution
                // happens in the order written.
                BillingManager billingManager = (BillingManager) scope5.get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
                UserRights purchaseRepository = (UserRights) scope5.get(Reflection.getOrCreateKotlinClass(UserRights.class), null, null);
                // The constructor takes UserRights first and BillingManager second, which is the
                // reverse of the order they were resolved in.
                return new BillingViewModel(purchaseRepository, billingManager);
            default:
                Scope scope6 = (Scope) receiver;
                ParametersHolder it6 = (ParametersHolder) q;
                Intrinsics.checkNotNullParameter(scope6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it6, "it");
                // Fifteen dependencies are resolved one after another from the same scope, and an
                // exception from any get stops the branch before RecordViewModel is constructed.
                StoryRepository modelRepository = (StoryRepository) scope6.get(Reflection.getOrCreateKotlinClass(StoryRepository.class), null, null);
                UnusedRepository conversationRepository = (UnusedRepository) scope6.get(Reflection.getOrCreateKotlinClass(UnusedRepository.class), null, null);
                MessageRepository characterRepository = (MessageRepository) scope6.get(Reflection.getOrCreateKotlinClass(MessageRepository.class), null, null);
                PersonaRepository chatRepository = (PersonaRepository) scope6.get(Reflection.getOrCreateKotlinClass(PersonaRepository.class), null, null);
                SideRepository messageRepository = (SideRepository) scope6.get(Reflection.getOrCreateKotlinClass(SideRepository.class), null, null);
                MessageStore replyRepository = (MessageStore) scope6.get(Reflection.getOrCreateKotlinClass(MessageStore.class), null, null);
                EditRepository quotaRepository = (EditRepository) scope6.get(Reflection.getOrCreateKotlinClass(EditRepository.class), null, null);
                TypingRepository historyRepository = (TypingRepository) scope6.get(Reflection.getOrCreateKotlinClass(TypingRepository.class), null, null);
                PollRepository transcriptRepository = (PollRepository) scope6.get(Reflection.getOrCreateKotlinClass(PollRepository.class), null, null);
                SendUseCase promptRepository = (SendUseCase) scope6.get(Reflection.getOrCreateKotlinClass(SendUseCase.class), null, null);
                SoundPlayer serviceManager = (SoundPlayer) scope6.get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
                StoryExporter storyExporter = (StoryExporter) scope6.get(Reflection.getOrCreateKotlinClass(StoryExporter.class), null, null);
                Recorder recorder = (Recorder) scope6.get(Reflection.getOrCreateKotlinClass(Recorder.class), null, null);
                SettingsStore settingsStore = (SettingsStore) scope6.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
                AppPreferences contextProvider = (AppPreferences) scope6.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
                // Arguments go in by position, in an order that differs from the resolution order
                // above: PollRepository goes fifth though it is resolved ninth, and SoundPlayer
                // goes last. When editing, match each argument to the constructor parameter by its
                // type, not by the local variable name.
                return new RecordViewModel(modelRepository, conversationRepository, characterRepository, chatRepository, transcriptRepository, messageRepository, replyRepository, quotaRepository, historyRepository, promptRepository, storyExporter, settingsStore, recorder, contextProvider, serviceManager);
        }
    }
}
