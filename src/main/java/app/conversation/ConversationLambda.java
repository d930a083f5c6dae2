/*
 * Dispatches a one-argument callback by kind. Kind 0 forwards a selected UiMessage to the
 * ConversationView held in personaAdapter. Any other kind toggles the fragment's controls from a
 * Boolean. Both return Unit.
 */
package app.conversation;

import app.story.UiMessage;
import app.ui.WeakRefViewModel;

import com.zensara.conversation.ConversationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationLambda implements Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final ConversationFragment fragment;

    public ConversationLambda(ConversationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                UiMessage it = (UiMessage) value;
                // A null message is rejected before the listener is checked.
                Intrinsics.checkNotNullParameter(it, "it");
                WeakRefViewModel listener = this.fragment.personaAdapter;
                if (listener != null) {
                    ((ConversationView) listener).onMessageSelected(it);
                }

                return Unit.INSTANCE;
            }
            default: {
                // The flag is inverted, so true disables all controls and false enables them; a
                // null value leaves the controls as they are.
                Boolean flag = (Boolean) value;
                if (flag != null) {
                    boolean enabled = !flag;
                    this.fragment.enableAllControls(enabled);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
