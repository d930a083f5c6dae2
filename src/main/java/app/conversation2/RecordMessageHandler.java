/*
 * Reacts to two record-screen events picked by kind: a loaded Story fills the conversation with
 * its personas and messages, and typed text becomes a message from the current side. Each step
 * reads fragment.conversation afresh and skips when it is null, so a detached conversation only
 * loses what would have been shown.
 */
package app.conversation2;

import com.zensara.conversation.ConversationFragment;
import com.zensara.record.RecordFragment;

import app.story.Persona;
import app.story.PersonaSide;
import app.story.Story;
import app.story.UiMessage;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class RecordMessageHandler implements Function1 {
    public final int kind; // 0 = story loaded, otherwise text entered
    public final RecordFragment fragment;

    public RecordMessageHandler(RecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            // A null story does nothing and leaves the controls as they were.
            case 0: {
                Story story = (Story) arg;
                if (story != null) {
                    ConversationFragment conv = fragment.conversation;
                    if (conv != null) {
                        conv.setStory(story, false);
                    }
                    // Each persona present is set on its side and, when that side is the current
                    // one in uiState, selected too; with only a right persona while the side is
                    // Left, it is set but nothing is selected.
                    Persona left = story.leftPersona;
                    if (left != null) {
                        ConversationFragment c = fragment.conversation;
                        if (c != null) {
                            c.setLeftPersona(left);
                        }
                        if (fragment.getViewModel3().uiState.side
                                == PersonaSide.Left) {
                            ConversationFragment cf = fragment.conversation;
                            if (cf != null) {
                                cf.selectPersona(left, null);
                            }
                        }
                    }
                    Persona right = story.rightPersona;
                    if (right != null) {
                        ConversationFragment c = fragment.conversation;
                        if (c != null) {
                            c.setRightPersona(right);
                        }
                        if (fragment.getViewModel3().uiState.side
                                == PersonaSide.Right) {
                            ConversationFragment cf = fragment.conversation;
                            if (cf != null) {
                                cf.selectPersona(right, null);
                            }
                        }
                    }
                    // Messages are posted as one batch after any personas are set; a story with no
                    // personas still posts its messages and enables the controls.
                    ConversationFragment c = fragment.conversation;
                    if (c != null) {
                        c.postMessages(story.messages, null, null);
                    }
                    // conversationController is a separate reference from conversation; controls
                    // are enabled only after a non-null story has been shown.
                    ConversationFragment c2 = fragment.conversationController;
                    if (c2 != null) {
                        c2.enableAllControls(true);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 and above handle entered text. createTextMessage already persists the
                // message and returns null when the current side has no persona, in which case
                // nothing is shown. The comment is shown at once, as the other added messages are.
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                RecordViewModel viewModel = fragment.getViewModel3();
                // The side is read from uiState at entry, so text typed after a side switch goes
                // to the new side.
                UiMessage message =
                        viewModel.createTextMessage(text,
                                viewModel.uiState.side == PersonaSide.Left);
                if (message != null && fragment.conversation != null){
                    fragment.conversation.postMessage(message, new MessageAction(2));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
