/*
 * Dispatches a two-argument callback by kind: 0 forwards a persona check with its flag, 1 forwards
 * an edited comment with its flag, and any other kind hands a composer and a changed value to
 * v2.c_2.n. In kinds 0 and 1, target must be a ConversationFragment and arg is passed as the
 * position. In the default kind, target must be an S.m_2.
 */
package app.conversation;

import H.y_2;
import H.z_2;

import app.story.Persona;
import app.ui.WeakRefViewModel;

import com.zensara.conversation.ConversationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationBiLambda implements Function2 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final Object target;
    public final int arg;

    public ConversationBiLambda(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Persona persona = (Persona) first;
                boolean flag = (Boolean) second;
                Intrinsics.checkNotNullParameter(persona, "persona");
                WeakRefViewModel listener = ((ConversationFragment) this.target).personaAdapter;
                if (listener != null) {
                    ((ConversationView) listener).onPersonaChecked(this.arg, flag, persona);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                String comment = (String) first;
                boolean flag = (Boolean) second;
                // A null comment is rejected before anything is forwarded; here the position sits
                // between comment and flag, unlike in the persona callback.
                Intrinsics.checkNotNullParameter(comment, "comment");
                WeakRefViewModel listener = ((ConversationFragment) this.target).personaAdapter;
                if (listener != null) {
                    ((ConversationView) listener).onCommentEdited(comment, this.arg, flag);
                }

                return Unit.INSTANCE;
            }
            default: {
                y_2 composer = (y_2) first;
                ((Integer) second).getClass();
                // The Integer's getClass call above only fails on null and its value is unused;
                // bit 1 is forced into arg, so arg 6 gives 7 and arg 7 stays 7.
                int changed = z_2.R(this.arg | 1);
                v2.c_2.n((S.m_2) this.target, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
