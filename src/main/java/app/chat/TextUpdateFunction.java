/*
 * Receives edited text from MessageTextWatcher as an adapter position and a string, and writes it
 * into the matching UiMessage of the adapter's items without notifying the adapter, since the
 * editor already shows the text. For TEXT messages it also records input steps in inputSequence.
 */
package app.chat;

import Y6.p_2;

import app.story.MessageType;
import app.story.UiMessage;

import kotlin.collections.CollectionsKt;

import java.util.List;

import l7.e_2;

import m7.h;

public final class TextUpdateFunction implements e_2 {
    public final MessageAdapter adapter;

    public TextUpdateFunction(MessageAdapter messageAdapter) {
        this.adapter = messageAdapter;
    }

    @Override
    public final Object V(Object obj, Object obj2) {
        int index = ((Integer) obj).intValue();
        String message = (String) obj2;
        h.f(message, "message");
        MessageAdapter messageAdapter = this.adapter;
        // Out-of-range positions are skipped: with 3 items, both index 3 and index -1 (an unbound
        // holder) leave the list untouched.
        if (messageAdapter.items.size() > index && index != -1) {
            ((UiMessage) messageAdapter.items.get(index)).text = message;
            if (((UiMessage) messageAdapter.items.get(index)).type == MessageType.TEXT) {
                // Records the text as a new input step unless it repeats the last one
                List list = ((UiMessage) messageAdapter.items.get(index)).inputSequence;
                if (!h.a(list != null ? (String) CollectionsKt.lastOrNull(list) : null, message)) {
                    List list2 = ((UiMessage) messageAdapter.items.get(index)).inputSequence;
                    // A missing inputSequence is replaced by a new mutable list holding only this
                    // text, so later steps can be appended to it.
                    if (list2 != null) {
                        list2.add(message);
                    } else {
                        ((UiMessage) messageAdapter.items.get(index)).inputSequence = CollectionsKt.mutableListOf(new String[]{message});
                    }
                }
            }
        }
        return p_2.a;
    }
}
