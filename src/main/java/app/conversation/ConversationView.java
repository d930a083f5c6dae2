/*
 * Callbacks that the conversation listeners in this package deliver to whatever personaAdapter
 * holds, after casting it to this interface; none return a value.
 */
package app.conversation;

import app.story.Persona;
import app.story.PersonaSide;
import app.story.UiMessage;

import java.util.ArrayList;

public abstract interface ConversationView {
   void onScrollTo(int position);

   void onPersonaChecked(int position, boolean flag, Persona persona);

   void onSideChosen(PersonaSide side);

   void onInputReset();

   void onCommentEdited(String comment, int position, boolean flag);

   void onClosed();

   void onMessageSelected(UiMessage message);

   void onMessagesUpdated(ArrayList messages);
}
