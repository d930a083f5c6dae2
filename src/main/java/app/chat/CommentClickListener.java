/*
 * Handles clicks for three kinds of controls, chosen by the integer kind fixed at construction.
 * Kinds 0 and 1 read the holder's adapter position at click time and pass a LeftMessageSide or a
 * RightMessageSide built from it to the conversation view model's composite. Every other kind
 * opens a themed PopupMenu whose item clicks go to an EndIconHost wrapping the persona view model.
 * target and argument are untyped and are cast per kind, so the caller must pair each kind with
 * the matching objects or the click fails with a ClassCastException.
 */
package app.chat;

import app.conversation.ConversationViewModel;
import app.conversation.LeftMessageSide;
import app.conversation.RightMessageSide;
import app.menu.MenuHost;
import app.story.processing.EndIconHost;
import app.sync.PersonaViewModel;

import android.view.View;

public final class CommentClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast at click time: a ConversationViewModel for kinds 0 and 1, a MenuHost for any other
     * kind.
     */
    public final Object target;
    /**
     * A MessageViewHolder for kinds 0 and 1, or the PersonaViewModel handed to the menu item
     * listener for any other kind.
     */
    public final Object argument;

    public CommentClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MessageViewHolder messageViewHolder = (MessageViewHolder) this.argument;
                int b2 = messageViewHolder.b();
                ConversationViewModel conversationViewModel = (ConversationViewModel) this.target;
                // getClass() makes a null view model fail with a NullPointerException before any
                // event is built.
                conversationViewModel.getClass();
                LeftMessageSide leftMessageSide = new LeftMessageSide(b2);
                conversationViewModel.composite.h(leftMessageSide);
                return;
            case 1:
                MessageViewHolder messageViewHolder2 = (MessageViewHolder) this.argument;
                int b3 = messageViewHolder2.b();
                ConversationViewModel conversationViewModel2 = (ConversationViewModel) this.target;
                conversationViewModel2.getClass();
                RightMessageSide rightMessageSide = new RightMessageSide(b3);
                conversationViewModel2.composite.h(rightMessageSide);
                return;
            default:
                // Shows the options popup anchored to the clicked view
                MenuHost menuHost = (MenuHost) this.target;
                // The popup is built on a ContextThemeWrapper over the content view's context, so
                // it is styled by the theme resource given here.
                androidx.appcompat.view.ContextThemeWrapper themedContext = new androidx.appcompat.view.ContextThemeWrapper(menuHost.binding.contentView.getContext(), 2132018336);
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(themedContext, view);
                popupMenu.inflate(2131623937);
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new EndIconHost(24, (PersonaViewModel) this.argument));
                return;
        }
    }
}
