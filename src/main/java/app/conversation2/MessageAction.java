package app.conversation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The callback handed to ConversationFragment.postMessage when nothing needs to happen once the
 * message is shown.
 */
public final class MessageAction implements Function0 {
    public final int kind;

    public MessageAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
