/*
 * Runs one of three conversation callbacks when invoked as a no-argument function, chosen by kind:
 * 0 resets input, 1 chooses the left side, and any other value chooses the right side. Each branch
 * acts only while the fragment's controlsEnabled is true and its personaAdapter is set, casting
 * that adapter to ConversationView, and each returns Unit.
 */
package app.conversation;

import app.story.PersonaSide;
import app.ui.WeakRefViewModel;

import com.zensara.conversation.ConversationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConversationAction implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final ConversationFragment fragment;

    public ConversationAction(ConversationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ConversationFragment fragment = this.fragment;
                // When controls are disabled the call is simply dropped, not queued, so nothing
                // happens until the instance is invoked again.
                if (fragment.controlsEnabled) {
                    WeakRefViewModel listener = fragment.personaAdapter;
                    if (listener != null) {
                        ((ConversationView) listener).onInputReset();
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ConversationFragment fragment = this.fragment;
                if (fragment.controlsEnabled) {
                    WeakRefViewModel listener = fragment.personaAdapter;
                    if (listener != null) {
                        ((ConversationView) listener).onSideChosen(PersonaSide.Left);
                    }
                }

                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 lands here, so for example kind 2 also chooses the
            // right side.
            default: {
                ConversationFragment fragment = this.fragment;
                if (fragment.controlsEnabled) {
                    WeakRefViewModel listener = fragment.personaAdapter;
                    if (listener != null) {
                        ((ConversationView) listener).onSideChosen(PersonaSide.Right);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
