package app.conversation;

/**
 * A tap on a message row's add (LeftMessageSide) or delete (RightMessageSide) icon, posted to
 * ConversationViewModel.composite with the row's position.
 */
public abstract class MessageSide {
}
