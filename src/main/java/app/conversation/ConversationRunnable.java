/*
 * Wraps a no-argument function as a Runnable so it can be posted to a view; every kind invokes
 * action once.
 */
package app.conversation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationRunnable implements Runnable {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final Function0 action;

    public ConversationRunnable(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            default:
                this.action.invoke();
                break;
            case 1:
                Function0 it = this.action;
                // Only kind 1 rejects a null action before invoking it; the other kinds would fail
                // on the call itself.
                Intrinsics.checkNotNullParameter(it, "$tmp0");
                it.invoke();
                break;
            case 2:
                this.action.invoke();
        }

    }
}
