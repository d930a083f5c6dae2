/*
 * Ties a list animation to the conversation fragment. When the animation starts, postAction is
 * scheduled on the message list to run 250 ms later. When it ends, the message adapter is told
 * that its whole data set changed.
 */
package app.conversation;

import android.view.animation.Animation;

import app.binding.ConversationBinding;

import com.zensara.conversation.ConversationFragment;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationAnimationListener implements Animation.AnimationListener {
    public final Function0 postAction;
    public final ConversationFragment fragment;

    public ConversationAnimationListener(ConversationFragment fragment, Function0 postAction) {
        this.fragment = fragment;
        this.postAction = postAction;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        RecyclerView.Adapter messageAdapter = fragment.messageAdapter;
        if (messageAdapter == null) {
            // Fails with an uninitialized-property error if the fragment has not yet created its
            // message adapter.
            Intrinsics.throwUninitializedPropertyAccessException("messageAdapter");
            throw null;
        }
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNull(fragment._binding);
        ConversationBinding binding = fragment._binding;
        // Kind 0 makes the runnable simply invoke postAction.
        ConversationRunnable conversationRunnable = new ConversationRunnable(postAction, 0);
        binding.messageList.postDelayed(conversationRunnable, 250);
    }
}
