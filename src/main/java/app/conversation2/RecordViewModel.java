/*
 * Backs the record screen by holding one mutable RecordUiState that the fragment, the handlers and
 * the coroutines of this package read and change. It turns conversation view callbacks into
 * UiMessage objects built by MessageFactory and launches coroutines in viewModelScope for storage
 * work, passing itself. The fragment is reached only through getReferent and checked for null each
 * time, so a callback after it is gone still changes state and storage but shows nothing. Message
 * ids come from a fresh Random per message.
 */
package app.conversation2;

import app.dialogs.DialogHost;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.lifecycle.ViewModelKt;

import app.conversation.ConversationView;

import app.gallery.SharedStateHolder;

import app.recorder.Recorder;

import app.story.ImageMessage;
import app.story.MessageFactory;
import app.story.Persona;
import app.story.PersonaSide;
import app.story.Story;
import app.story.UiMessage;

import app.ui.WeakRefViewModel;

import app.avatar.ActionCallback;

import com.zensara.conversation.ConversationFragment;
import com.zensara.record.RecordFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.coroutines.Continuation;


import app.dialogs.PersonaSelectionListener;

import T4.EditRepository;
import T4.MessageRepository;
import T4.MessageStore;
import T4.PersonaRepository;
import T4.PollRepository;
import T4.SendUseCase;
import T4.SideRepository;
import T4.StoryRepository;
import T4.TypingRepository;
import T4.UnusedRepository;

import V3.c_2;

import kotlin.collections.EmptyList;

import app.keyboard.KeyboardUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.export.StoryExporter;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPreferences;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;


import audio.SoundPlayer;
import w6.SideChangeEvent;

import app.export.SettingsStore;

import app.events.OneShotFlag;

public final class RecordViewModel extends WeakRefViewModel implements ConversationView {
    /**
     * No method of this class calls the repositories and use cases from here through linkParser;
     * they are public so code handed this view model can reach them.
     */
    public final StoryRepository storyRepository;
    public final MessageRepository messageRepository;
    public final PersonaRepository personaRepository;
    public final PollRepository pollRepository;
    public final SideRepository sideRepository;
    public final MessageStore messageStore;
    public final EditRepository editRepository;
    public final TypingRepository typingRepository;
    public final SendUseCase sendUseCase;
    public final StoryExporter uploadUseCase;
    public final SettingsStore linkParser;
    /**
     * Its preferences hold the "onboarding_shown" flag that OnboardingDismissListener and
     * RecordDialogClickListener set.
     */
    public final AppPreferences eventLog;
    public final SoundPlayer soundPlayer;
    /**
     * Triggered with ListeningState.INSTANCE when the conversation view reports it has closed.
     */
    public final OneShotFlag messageBuffer;
    /**
     * The open story; openPlayback uses its id to decide whether to launch the fetch.
     */
    public final androidx.lifecycle.E_2<Story> currentStory;
    public final androidx.lifecycle.E_2 sideLiveData;
    /**
     * Receives a persona only when onSideChosen switches to a side that has one.
     */
    public final androidx.lifecycle.E_2<Persona> selectedPersona;
    /**
     * Created once in the constructor and never replaced; callers change its fields and lists in
     * place, and RecordMessageHandler reads its side directly.
     */
    public final RecordUiState uiState;

    /**
     * The screen's state: LoadingState while the story loads, then EmptyState, ReadyState or
     * IdleState, ErrorState when loading failed, TypingState or LockedState while writing.
     */
    public final androidx.lifecycle.E_2<UiState> updateEvents = new androidx.lifecycle.E_2<>();

    /** Asks the message list to scroll. */
    public final androidx.lifecycle.E_2<ScrollEvent> scrollEvents = new androidx.lifecycle.E_2<>();

    /** One-time record screen events (StartRecordEvent, SetLoadingEvent, VersionUpdated). */
    public final OneShotFlag events = new OneShotFlag();

    /**
     * The display size must already be in SharedStateHolder as DisplayMetrics, or the not-null
     * check throws. The state then starts empty: blank text and story name, no persona on either
     * side, zero count, not loading or typing, controls enabled, and new mutable lists for
     * candidates, unsent and messages.
     */
    public RecordViewModel(StoryRepository storyRepository,
            UnusedRepository unused,
            MessageRepository messageRepository,
            PersonaRepository personaRepository,
            PollRepository pollRepository,
            SideRepository sideRepository,
            MessageStore messageStore,
            EditRepository editRepository,
            TypingRepository typingRepository,
            SendUseCase sendUseCase,
            StoryExporter uploadUseCase,
            SettingsStore linkParser,
            Recorder recorder,
            AppPreferences eventLog,
            SoundPlayer soundPlayer) {
        this.storyRepository = storyRepository;
        this.messageRepository = messageRepository;
        this.personaRepository = personaRepository;
        this.pollRepository = pollRepository;
        this.sideRepository = sideRepository;
        this.messageStore = messageStore;
        this.editRepository = editRepository;
        this.typingRepository = typingRepository;
        this.sendUseCase = sendUseCase;
        this.uploadUseCase = uploadUseCase;
        this.linkParser = linkParser;
        this.eventLog = eventLog;
        this.soundPlayer = soundPlayer;
        this.messageBuffer = new OneShotFlag();
        this.currentStory = new androidx.lifecycle.E_2<>();
        this.sideLiveData = new androidx.lifecycle.E_2();
        Object sharedState = SharedStateHolder.sharedState.getValue();
        Intrinsics.checkNotNullExpressionValue(
                sharedState, "getValue(...)");
        DisplayMetrics metrics = (DisplayMetrics) sharedState;
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        Rect rect2 = new Rect(0, 0, widthPixels, heightPixels);
        double scaledHeight = rect2.height() * 0.57;
        Integer intValue = Integer.valueOf((int) scaledHeight);
        // Built from the screen height but never stored.
        new androidx.lifecycle.E_2(intValue);
        this.selectedPersona = new androidx.lifecycle.E_2<>();
        ArrayList candidates = new ArrayList();
        ArrayList unsent = new ArrayList();
        // Left is the starting side, so a first onSideChosen(Left) opens the persona dialog for
        // the left side instead of switching.
        PersonaSide typingSide = PersonaSide.Left;
        List personas = kotlin.collections.CollectionsKt.emptyList();
        ArrayList messages = new ArrayList();

        Intrinsics.checkNotNullParameter(typingSide,
                "typingSide");
        RecordUiState state = new RecordUiState();

        state.text = "";
        state.errorMessage = null;
        state.candidates = candidates;
        state.unsent = unsent;
        state.count = 0;
        state.leftPersona = null;
        state.rightPersona = null;
        state.storyName = "";
        state.loading = false;
        state.side = typingSide;
        state.typing = false;
        state.controlsEnabled = true;
        state.personas = personas;
        state.messages = messages;
        this.uiState = state;
    }

    /**
     * Launches removeMessageCoroutine for the message at position, passing both; a position below
     * 0 or at or past the list size returns with no work, e.g. position 3 in a three-message list.
     */
    @Override
    public final void onScrollTo(int position) {
        if (position < 0 || position >= uiState.messages.size()) {
            return;
        }
        UiMessage message = uiState.messages.get(position);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> RemoveMessageCoroutineKt.removeMessageCoroutine(this, message,
                position, (Continuation) c));
    }

    /**
     * Builds a text message from uiState.text and storyName with a fresh id, no extra items and
     * the checked persona, then launches updateMessageCoroutine to put it at selectedIndex; the
     * right flag passed is the inverse of isLeft.
     */
    @Override
    public final void onPersonaChecked(int selectedIndex, boolean isLeft, Persona persona) {
        Intrinsics.checkNotNullParameter(persona,
                "persona");
        MessageFactory factory = MessageFactory.instance;
        long id = new Random()
                .nextLong();

        RecordUiState uiState = this.uiState;
        UiMessage message =
                factory.createText(id, uiState.storyName,
                        uiState.text, EmptyList.INSTANCE,
                        persona, !isLeft);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, c) -> UpdateMessageCoroutineKt.updateMessageCoroutine(this, message, selectedIndex, (Continuation) c));
    }

    /**
     * Choosing another side makes it current even if no persona sits there; when one does, the
     * conversation selects it, the side-change sound plays and selectedPersona gets it. Choosing
     * the current side again opens the selection dialog for it instead: from Right, tapping Left
     * switches, and tapping Left once more offers personas. Unset as a repeat does nothing.
     */
    @Override
    public final void onSideChosen(PersonaSide side) {
        Intrinsics.checkNotNullParameter(side,
                "side");
        RecordUiState uiState = this.uiState;
        // Compared with the side from before this call, so a single call takes either the switch
        // path or the dialog path, never both.
        if (side != uiState.side) {
            uiState.side = side;
            Persona persona =
                    side == PersonaSide.Left ? uiState.leftPersona :
                            uiState.rightPersona;
            if (persona != null) {
                RecordFragment fragment = (RecordFragment) this.getReferent();
                if (fragment != null) {
                    ConversationFragment conv = fragment.conversation;
                    if (conv != null) {
                        conv.selectPersona(persona, null);
                    }
                }
                SideChangeEvent event = SideChangeEvent.INSTANCE;
                this.soundPlayer.play(event);
                this.selectedPersona.g(persona);
                return;
            }
            return;
        }
        switch (side) {
            case Left:
                this.showPersonaSelection(true);
                break;
            case Right:
                this.showPersonaSelection(false);
                break;
            case Unset:
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Hides the soft keyboard for the fragment while it is still referenced; otherwise does
     * nothing.
     */
    @Override
    public final void onInputReset() {
        RecordFragment fragment = (RecordFragment) this.getReferent();
        if (fragment != null) {
            KeyboardUtils.hideKeyboard(fragment);
        }
    }

    /**
     * Replaces the message at selectedIndex with a comment by the persona of the chosen side,
     * through updateMessageCoroutine; with no persona on that side the edit is dropped. The right
     * flag comes from the persona, not from isLeft.
     */
    @Override
    public final void onCommentEdited(String comment, int selectedIndex, boolean isLeft) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Persona persona = uiState.personaFor(isLeft ? PersonaSide.Left : PersonaSide.Right);
        if (persona != null) {
            long timestamp = new Random().nextLong();
            String storyName = uiState.storyName;
            UiMessage message = MessageFactory.instance.createComment(timestamp, storyName, comment,
                    persona, persona.isRight());
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, c) -> UpdateMessageCoroutineKt.updateMessageCoroutine(this, message, selectedIndex, (Continuation) c));
        }
    }

    @Override
    public final void onClosed() {
        messageBuffer.trigger(ListeningState.INSTANCE);
    }

    /**
     * Recreates the message through MessageFactory, swaps the copy in for every row with the same
     * id, then launches reloadCoroutine with that copy.
     */
    @Override
    public final void onMessageSelected(UiMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        c_2.a().b("recordViewModel onMessageUpdated");
        UiMessage refreshed = MessageFactory.instance.recreate(message);
        // The list takes the stored message, so a later delete or insert, which rewrites every row from it, keeps the edit.
        uiState.messages.replaceAll(item -> item.id == message.id ? refreshed : item);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> ReloadCoroutineKt.reloadCoroutine(this, refreshed,
                (Continuation) c));
    }

    /**
     * Replaces the whole list in order with copies recreated through MessageFactory, and only then
     * launches updateMessagesCoroutine, so it starts on the refilled list; an empty input leaves
     * the list empty.
     */
    @Override
    public final void onMessagesUpdated(ArrayList messages) {
        Intrinsics.checkNotNullParameter(messages,
                "messages");
        c_2.a().b("recordViewModel onEndUpdate");
        RecordUiState uiState = this.uiState;
        uiState.messages.clear();
        List target = uiState.messages;
        ArrayList copied =
                new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (UiMessage item : (ArrayList<UiMessage>) messages) {
            UiMessage recreated = MessageFactory.instance.recreate(item);
            copied.add(recreated);
        }

        target.addAll(copied);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, c) -> UpdateMessagesCoroutineKt.updateMessagesCoroutine(this, (Continuation) c));
    }

    /**
     * Launches addMessageCoroutine in viewModelScope without waiting for it, so callers continue
     * at once and the work is cancelled if the view model is cleared.
     */
    public final void persistMessage(UiMessage message) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> AddMessageCoroutineKt.addMessageCoroutine(this, message,
                (Continuation) c));
    }

    /**
     * Always navigates to playback with uiState.storyName, the uri and videoStatus; when the
     * current story has an id it first launches fetchByIdCoroutine with that id and uri. A missing
     * story or id skips only the fetch.
     */
    public final void openPlayback(String uri, String videoStatus) {
        Story story = currentStory.d();
        Long id = null;
        if (story != null) {
            id = story.id;
        }
        if (id != null) {
            // GlobalScope, unlike viewModelScope, is not cancelled when this view model is
            // cleared, so the fetch can outlive the screen.
            BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, c) -> FetchByIdCoroutineKt.fetchByIdCoroutine(this, story.id, uri, (Continuation) c));
        }
        String storyName = uiState.storyName;
        Intrinsics.checkNotNullParameter(storyName, "storyName");
        navigateTo(new RecordToPlaybackAction(storyName, uri, videoStatus));
    }

    /**
     * ClipUploader forwards picked images here. With a persona on the given side, builds an image
     * message from the uri text prefixed with "__imageUri_", the aspect ratio and the duration,
     * shows it in the fragment if still referenced, then persists it even when nothing was shown;
     * without one, does nothing.
     */
    public final void addImageMessage(PersonaSide side, Uri uri, Float aspectRatio, Integer durationMs) {
        Intrinsics.checkNotNullParameter(side, "type");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Persona persona = uiState.personaFor(side);
        if (persona != null) {
            MessageFactory factory = MessageFactory.instance;
            long id = new Random().nextLong();
            String storyName = uiState.storyName;
            boolean right = persona.isRight();
            Intrinsics.checkNotNullParameter(storyName, "storyName");

            ImageMessage imageMessage = new ImageMessage("__imageUri_" + uri);
            UiMessage message = MessageFactory.toUiMessage$default(factory, id, storyName,
                    imageMessage, persona, right, aspectRatio, durationMs, 64);
            RecordFragment fragment = (RecordFragment) getReferent();
            if (fragment != null) {
                fragment.postMessage(message, persona);
            }
            persistMessage(message);
        }
    }

    /**
     * Launches storage of a comment from the left or right persona and returns it for the caller
     * to post; returns null and stores nothing when that side has no persona.
     */
    public final UiMessage createTextMessage(String message, boolean left) {
        Intrinsics.checkNotNullParameter(message, "message");
        Persona persona = uiState.personaFor(left ? PersonaSide.Left : PersonaSide.Right);
        if (persona != null) {
            long timestamp = new Random().nextLong();
            String storyName = uiState.storyName;
            UiMessage uiMessage = MessageFactory.instance.createComment(timestamp, storyName,
                    message, persona, persona.isRight());
            persistMessage(uiMessage);
            return uiMessage;
        }
        return null;
    }

    /**
     * Offers a list dialog of every persona whose type is Unset, titled by one of two strings
     * chosen by side. PersonaSelectionListener receives a kind 0 handler for a picked persona, a
     * kind 1 handler for a typed name and an ActionCallback. With no fragment nothing happens.
     */
    public final void showPersonaSelection(boolean left) {
        ArrayList arrayList;
        RecordFragment fragment = (RecordFragment) getReferent();
        if (fragment != null) {
            Iterable personas = uiState.personas;
            arrayList = new ArrayList();
            // Only personas not yet assigned to a side are offered.
            for (Object element : personas) {
                Persona candidate = (Persona) element;
                if (candidate.type == PersonaSide.Unset) {
                    arrayList.add(element);
                }
            }
            c_2.a().b("recordFragment showPersonaSelection");
            DialogHost dialogHost = fragment.getStickerMenu();
            // The dialog host must be set on the fragment before this call, or this throws an
            // uninitialized property exception.
            if (dialogHost == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectionDialogFactory");
                throw null;
            }
            PersonaSelectHandler personaSelectHandler = new PersonaSelectHandler(0, fragment, left);
            PersonaSelectHandler textInputHandler = new PersonaSelectHandler(fragment, left);
            ActionCallback actionCallback = new ActionCallback(8, fragment);
            // The names shown are built from this same list in the same order, so dialog item n is
            // entry n of dialog2.
            dialogHost.dialog2 = arrayList;
            Context context = dialogHost.context;
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context, 2132017154);
            String title = context.getString(left ? 2131951720 : 2131951721);
            dialogBuilder.setTitle(title);
            ArrayList names = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Persona persona : (ArrayList<Persona>) arrayList) {
                names.add(persona.name);
            }
            CharSequence[] charSequences = (CharSequence[]) names.toArray(new String[0]);
            PersonaSelectionListener personaSelectionListener = new PersonaSelectionListener(dialogHost,
                    personaSelectHandler, actionCallback, textInputHandler);
            dialogBuilder.setItems(charSequences, personaSelectionListener);
            dialogBuilder.create().show();
        }
    }

    /** The screen state under the name the coroutines of this package use. */
    public final RecordUiState getState() {
        return uiState;
    }

    /** The screen state under the name RecordFragment uses. */
    public final RecordUiState getDraft() {
        return uiState;
    }

    /** The open story under the name the coroutines of this package use. */
    public final androidx.lifecycle.E_2<Story> getStoryLiveData() {
        return currentStory;
    }
}
