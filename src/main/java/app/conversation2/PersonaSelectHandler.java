/*
 * Acts as a one-argument callback for choosing a persona, in one of three roles picked by kind: a
 * picked Persona, a typed name, or the content of a LazyRow. Kinds 0 and 1 need a RecordFragment
 * as target and other kinds need a Function1, or the cast in invoke fails. The left flag fixes the
 * side for every role.
 */
package app.conversation2;

import androidx.lifecycle.ViewModelKt;

import com.zensara.conversation.ConversationFragment;
import com.zensara.record.RecordFragment;

import app.avatar.OptionItems;

import app.story.Persona;
import app.story.PersonaSide;
import app.story.UiMessage;

import androidx.compose.foundation.lazy.LazyListScope;
import c3.CoroutineUtils;

import kotlin.jvm.functions.Function3;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

public final class PersonaSelectHandler implements Function1 {
    public final int kind; // 0 = persona picked, 1 = custom name entered, 2 = LazyRow content
    public final boolean left;
    public final Object target;

    /**
     * Shortcut for kind 1, the typed-name role, on a fragment.
     */
    public PersonaSelectHandler(RecordFragment fragment, boolean left) {
        kind = 1;
        target = fragment;
        this.left = left;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Assigns the persona to its side in a coroutine, then posts the persona's name as a
            // message from that side; while uiState has no persona on that side, createTextMessage
            // returns null and nothing is posted.
            case 0: {
                Persona persona = (Persona) obj;
                Intrinsics.checkNotNullParameter(persona, "it");
                PersonaSide side = left ? PersonaSide.Left : PersonaSide.Right;
                RecordFragment fragment = (RecordFragment) target;
                RecordViewModel viewModel = fragment.getViewModel3();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(side, "side");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, c) -> SetPersonaCoroutineKt.setPersonaCoroutine(viewModel, persona, side, (kotlin.coroutines.Continuation) c));
                UiMessage message =
                        fragment.getViewModel3().createTextMessage(persona.name, left);
                // These checks only skip display; createTextMessage has already launched the
                // message's storage.
                if (message != null) {
                    ConversationFragment conv = fragment.conversation;
                    if (conv != null) {
                        conv.postMessage(message, new MessageAction(2));
                    }
                }
                return Unit.INSTANCE;
            }
            // Same posting path as kind 0, for free text with no persona assignment.
            case 1: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                RecordFragment fragment = (RecordFragment) target;
                UiMessage message =
                        fragment.getViewModel3().createTextMessage(text, left);
                if (message != null) {
                    ConversationFragment conv = fragment.conversation;
                    if (conv != null) {
                        conv.postMessage(message, new MessageAction(2));
                    }
                }
                return Unit.INSTANCE;
            }
            // Fills a LazyRow with two composable items built from the same side flag and
            // callback, differing only in variant, 2 then 3.
            default: {
                LazyListScope scope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                boolean left = this.left;
                Function1 select = (Function1) target;
                scope.item(null, null, (Function3) CoroutineUtils.composableLambda(
                        1601210627, new OptionItems(left, select, 2), true));
                scope.item(null, null, (Function3) CoroutineUtils.composableLambda(
                        -1794576070, new OptionItems(left, select, 3), true));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind is not checked here, so any value above 1 takes the LazyRow branch of invoke.
     */
    public PersonaSelectHandler(int kind, Object target, boolean left) {
        this.kind = kind;
        this.left = left;
        this.target = target;
    }
}
