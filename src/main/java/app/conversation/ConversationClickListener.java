/*
 * Turns clicks into ConversationView calls chosen by kind: 0 chooses the left side, 1 the right
 * side, 2 reports the message adapter's current items, and any other kind reports the screen
 * closed. Unlike ConversationAction, no branch checks controlsEnabled, so clicks go through
 * whenever personaAdapter is set. With no adapter set, a click does nothing.
 */
package app.conversation;

import android.view.View;

import app.chat.MessageAdapter;
import app.story.PersonaSide;
import app.ui.WeakRefViewModel;

import com.zensara.conversation.ConversationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationClickListener implements View.OnClickListener {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final ConversationFragment fragment;

    public ConversationClickListener(ConversationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                WeakRefViewModel listener = this.fragment.personaAdapter;
                if (listener != null) {
                    ((ConversationView) listener).onSideChosen(PersonaSide.Left);
                }
                return;
            }
            case 1: {
                WeakRefViewModel listener = this.fragment.personaAdapter;
                if (listener != null) {
                    ((ConversationView) listener).onSideChosen(PersonaSide.Right);
                }
                return;
            }
            case 2: {
                ConversationFragment fragment = this.fragment;
                WeakRefViewModel listener = fragment.personaAdapter;
                if (listener != null) {
                    // The message adapter is read only when a listener exists, so an unset adapter
                    // throws only in that case.
                    MessageAdapter messageAdapter = fragment.messageAdapter;
                    if (messageAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("messageAdapter");
                        throw null;
                    }
                    ((ConversationView) listener).onMessagesUpdated(messageAdapter.items);
                }
                return;
            }
            // Any kind above 2 ends up here, so for example kind 3 reports onClosed.
            default: {
                WeakRefViewModel listener = this.fragment.personaAdapter;
                if (listener != null) {
                    ((ConversationView) listener).onClosed();
                }
                return;
            }
        }
    }
}
