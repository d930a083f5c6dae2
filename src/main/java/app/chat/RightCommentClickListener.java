/*
 * Sends a side event for a comment row's icon tap to the conversation view model. Kind 0 builds a
 * LeftMessageSide and any other kind builds a RightMessageSide, both from the holder's adapter
 * position taken when the tap happens rather than when the row was bound. MessageViewHolder
 * attaches it with kinds 0 and 1 to the right-comment layout's left and right icons, so the two
 * icons map to the two events in that order.
 */
package app.chat;

import app.conversation.ConversationViewModel;
import app.conversation.LeftMessageSide;
import app.conversation.RightMessageSide;

import android.view.View;

public final class RightCommentClickListener implements View.OnClickListener {
    public final int kind;
    public final ConversationViewModel viewModel;
    public final MessageViewHolder holder;

    public RightCommentClickListener(ConversationViewModel viewModel, MessageViewHolder holder, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int b2 = this.holder.b();
                ConversationViewModel viewModel = this.viewModel;
                viewModel.getClass();
                LeftMessageSide leftMessageSide = new LeftMessageSide(b2);
                viewModel.composite.h(leftMessageSide);
                return;
            default:
                int b3 = this.holder.b();
                ConversationViewModel viewModel2 = this.viewModel;
                viewModel2.getClass();
                RightMessageSide rightMessageSide = new RightMessageSide(b3);
                viewModel2.composite.h(rightMessageSide);
                return;
        }
    }
}
