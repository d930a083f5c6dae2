/*
 * Declares a single operation that injects into a given ConversationFragment.
 */
package app.conversation;

import com.zensara.conversation.ConversationFragment;

public interface ConversationInjector {
    void inject(ConversationFragment fragment);
}
