/*
 * Turns long clicks into a side choice on the ConversationView held in personaAdapter: kind 0
 * chooses left and any other kind chooses right, with no controlsEnabled check.
 */
package app.conversation;

import android.view.View;

import app.story.PersonaSide;
import app.ui.WeakRefViewModel;

import com.zensara.conversation.ConversationFragment;

public final class ConversationLongClickListener implements View.OnLongClickListener {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final ConversationFragment fragment;

    public ConversationLongClickListener(ConversationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                WeakRefViewModel listener = this.fragment.personaAdapter;
                if (listener != null) {
                    ((ConversationView) listener).onSideChosen(PersonaSide.Left);
                }
                // Returning true marks the long click as consumed, so no ordinary click follows
                // it, and this holds even when no listener is set.
                return true;
            }
            default: {
                WeakRefViewModel listener = this.fragment.personaAdapter;
                if (listener != null) {
                    ((ConversationView) listener).onSideChosen(PersonaSide.Right);
                }
                return true;
            }
        }
    }
}
