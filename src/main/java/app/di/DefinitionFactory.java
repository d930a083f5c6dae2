package app.di;

import app.data.CharacterRepository;
import app.data.ChatRepository;
import app.data.ConversationRepository;
import app.data.HistoryRepository;
import app.data.MessageRepository;
import app.data.ModelRepository;
import app.data.PromptRepository;
import app.data.QuotaRepository;
import app.data.ReplyRepository;
import app.data.TranscriptRepository;

import android.content.Context;

import app.functions.SuspendAction;

import app.runtime.Intrinsics;
import app.runtime.ReflectionHelper;

import app.billing2.BillingManager;

import app.export.StoryExporter;

import app.recorder.Recorder;

import app.settings.SettingsStore;

import app.billing.BillingViewModel;

import app.conversation2.ConversationViewModel;

import app.service.ServiceConfig;
import app.service.ServiceManager;

import app.inject.parameter.Parameters;
import app.inject.scope.Scope;

import app.product.PurchaseDataSource;
import app.purchase.PurchaseRepository;
import app.context.ContextProvider;

import app.util.CoroutineUtils;

/**
 * One class serves several definitions, and kind picks which one create builds. Kind 0 returns a
 * shared service manager, 1 to 3 return data objects, and 4 and every other value return view
 * models.
 */
public final class DefinitionFactory implements SuspendAction {

    public final int kind;

    public DefinitionFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(Object receiver, Object q) {
        // Any kind not listed, including values above 4 and negative values, falls to the
        // conversation view model.
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) receiver;
                Parameters it = (Parameters) q;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = CoroutineUtils.androidContext(scope);
                // The config comes from the scope, and the context from the scope's Android
                // context.
                ServiceConfig serviceConfig = (ServiceConfig) scope.get(null, ReflectionHelper.getOrCreateKotlinClass(ServiceConfig.class), null);
                return new ServiceManager(serviceConfig, context);
            case 1:
                Scope scope2 = (Scope) receiver;
                Parameters it2 = (Parameters) q;
                Intrinsics.checkNotNullParameter(scope2, "$this$factory");
                Intrinsics.checkNotNullParameter(it2, "it");
                return new PurchaseDataSource(CoroutineUtils.androidContext(scope2));
            case 2:
                Scope scope3 = (Scope) receiver;
                Parameters it3 = (Parameters) q;
                Intrinsics.checkNotNullParameter(scope3, "$this$factory");
                Intrinsics.checkNotNullParameter(it3, "it");
                // PurchaseDataSource is resolved through the scope instead of being built here.
                return new PurchaseRepository((PurchaseDataSource) scope3.get(null, ReflectionHelper.getOrCreateKotlinClass(PurchaseDataSource.class), null));
            case 3:
                Scope scope4 = (Scope) receiver;
                Parameters it4 = (Parameters) q;
                Intrinsics.checkNotNullParameter(scope4, "$this$factory");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new ContextProvider(CoroutineUtils.androidContext(scope4));
            case 4:
                Scope scope5 = (Scope) receiver;
                Parameters it5 = (Parameters) q;
                Intrinsics.checkNotNullParameter(scope5, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it5, "it");
                BillingManager billingManager = (BillingManager) scope5.get(null, ReflectionHelper.getOrCreateKotlinClass(BillingManager.class), null);
                PurchaseRepository purchaseRepository = (PurchaseRepository) scope5.get(null, ReflectionHelper.getOrCreateKotlinClass(PurchaseRepository.class), null);
                // Dependencies are resolved in a different order than the constructor takes them,
                // so keep the argument order matching the constructor.
                return new BillingViewModel(purchaseRepository, billingManager);
            default:
                Scope scope6 = (Scope) receiver;
                Parameters it6 = (Parameters) q;
                Intrinsics.checkNotNullParameter(scope6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it6, "it");
                ModelRepository modelRepository = (ModelRepository) scope6.get(null, ReflectionHelper.getOrCreateKotlinClass(ModelRepository.class), null);
                ConversationRepository conversationRepository = (ConversationRepository) scope6.get(null, ReflectionHelper.getOrCreateKotlinClass(ConversationRepository.class), null);
                CharacterRepository characterRepository = (CharacterRepository) scope6.get(null, ReflectionHelper.getOrCreateKotlinClass(CharacterRepository.class), null);
                ChatRepository chatRepository = (ChatRepository) scope6.get(null, ReflectionHelper.getOrCreateKotlinClass(ChatRepository.class), null);
                MessageRepository messageRepository = (MessageRepository) scope6.get(null, ReflectionHelper.getOrCreateKotlinClass(MessageRepository.class), null);
                ReplyRepository replyRepository = (ReplyRepository) scope6.get(null, ReflectionHelper.getOrCreateKotlinClass(ReplyRepository.class), null);
                QuotaRepository quotaRepository = (QuotaRepository) scope6.get(null, ReflectionHelper.getOrCreateKotlinClass(QuotaRepository.class), null);
                HistoryRepository historyRepository = (HistoryRepository) scope6.get(null, ReflectionHelper.getOrCreateKotlinClass(HistoryRepository.class), null);
                TranscriptRepository transcriptRepository = (TranscriptRepository) scope6.get(null, ReflectionHelper.getOrCreateKotlinClass(TranscriptRepository.class), null);
                PromptRepository promptRepository = (PromptRepository) scope6.get(null, ReflectionHelper.getOrCreateKotlinClass(PromptRepository.class), null);
                ServiceManager serviceManager = (ServiceManager) scope6.get(null, ReflectionHelper.getOrCreateKotlinClass(ServiceManager.class), null);
                StoryExporter storyExporter = (StoryExporter) scope6.get(null, ReflectionHelper.getOrCreateKotlinClass(StoryExporter.class), null);
                Recorder recorder = (Recorder) scope6.get(null, ReflectionHelper.getOrCreateKotlinClass(Recorder.class), null);
                SettingsStore settingsStore = (SettingsStore) scope6.get(null, ReflectionHelper.getOrCreateKotlinClass(SettingsStore.class), null);
                ContextProvider contextProvider = (ContextProvider) scope6.get(null, ReflectionHelper.getOrCreateKotlinClass(ContextProvider.class), null);
                // The arguments follow the constructor's order, not the lookup order. For example,
                // transcriptRepository is fifth here but ninth above.
                return new ConversationViewModel(modelRepository, conversationRepository, characterRepository, chatRepository, transcriptRepository, messageRepository, replyRepository, quotaRepository, historyRepository, promptRepository, storyExporter, settingsStore, recorder, contextProvider, serviceManager);
        }
    }
}
