/*
 * Backs the conversation RecyclerView with a list of UiMessage rows, each shown by a
 * MessageViewHolder. getItemViewType packs a message's side and type into one int,
 * onCreateViewHolder unpacks it to pick one of four data-binding layouts, and onBindViewHolder
 * hands the message, the selection flag and the shared ConversationViewModel to the holder. Every
 * holder gets the same TextUpdateFunction and FragmentActionLambda through the DialogHost built
 * once in the constructor, so text edits flow back into items by adapter position. The adapter
 * also acts as a LifecycleOwner, returning the lifecycle it was given.
 */
package app.chat;

import app.adapter.DialogHost;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EditorBinding;
import app.binding.EditorBindingAlt;
import app.binding.PersonaEditorBindingImpl;
import app.binding.TextInputBinding;
import app.conversation.ConversationLambda;
import app.conversation.ConversationViewModel;
import app.lambdas.FragmentActionLambda;
import app.story.MessageType;
import app.story.PersonaSide;
import app.story.UiMessage;

import androidx.databinding.DataBindingUtil;

import m7.h;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class MessageAdapter extends RecyclerView.Adapter implements LifecycleOwner {
    /**
     * Replaceable, and indexed by TextUpdateFunction with adapter positions, so its indexes must
     * match the positions the RecyclerView reports.
     */
    public ArrayList items;
    public final Lifecycle lifecycle;
    public final ConversationLambda listener;
    /**
     * Position whose bind posts a delayed runnable; it starts at -2, which no position can equal,
     * so nothing is posted until it is set.
     */
    public int scrollTarget;
    /**
     * When set, the next bind of position 0 leaves that row invisible and clears the flag, so it
     * takes effect once.
     */
    public boolean skipFirstAnimation;
    public final ConversationViewModel viewModel;
    public final DialogHost viewHolderFactory;
    public boolean isSelectionMode;


    public MessageAdapter(LayoutInflater inflater, LifecycleOwner lifecycleOwner, Lifecycle lifecycle, ConversationViewModel conversationViewModel, ConversationLambda conversationLambda) {
        h.f(conversationViewModel, "viewModel");
        this.lifecycle = lifecycle;
        this.viewModel = conversationViewModel;
        this.listener = conversationLambda;
        // Both callbacks hold this adapter, so every holder created by the factory writes back
        // into this adapter's items.
        this.viewHolderFactory = new DialogHost(inflater,lifecycleOwner, new TextUpdateFunction(this), new FragmentActionLambda(4, this));
        this.items = new ArrayList();
        this.scrollTarget = -2;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        UiMessage uiMessage = (UiMessage) this.items.get(i);
        // View type encodes side * 100 + message type
        return (uiMessage.isRight ? 1 : 0) * 100 + uiMessage.type.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder e0_2, int i) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) e0_2;
        // Visibility is set on both branches because holders are recycled; a holder hidden for
        // position 0 would otherwise stay invisible when reused (4 is View.INVISIBLE and 0 is
        // View.VISIBLE).
        if (this.skipFirstAnimation && i == 0) {
            this.skipFirstAnimation = false;
            messageViewHolder.a.setVisibility(4);
        } else {
            messageViewHolder.a.setVisibility(0);
        }
        messageViewHolder.bind((UiMessage) this.items.get(i), this.isSelectionMode, this.viewModel);
        if (i == this.scrollTarget) {
            messageViewHolder.a.postDelayed(new DelayedRunnable(i, 1, this, messageViewHolder), 50L);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        h.f(viewGroup, "parent");
        MessageType messageType = MessageType.values()[i % 100];
        // Relies on PersonaSide having Right at ordinal 1, since getItemViewType encodes the right
        // side as 1 and the branches below compare against PersonaSide.Right.
        PersonaSide personaSide = PersonaSide.values()[i / 100];
        DialogHost dialogHost = this.viewHolderFactory;
        dialogHost.getClass();
        h.f(messageType, "messageType");
        h.f(personaSide, "side");
        LayoutInflater layoutInflater = (LayoutInflater) dialogHost.inflater;
        // Type ordinal 2 gets the PersonaEditorBindingImpl or TextInputBinding layouts, and every
        // other ordinal shares the EditorBinding pair. The binding class chosen fixes the holder's
        // kind and so which bind routine runs.
        switch (messageType.ordinal()) {
            case 2:
                if (personaSide == PersonaSide.Right) {
                    int i2 = TextInputBinding.EMPTY_FLAG;
                    TextInputBinding textInputBinding = (TextInputBinding) DataBindingUtil.inflate(layoutInflater, 2131492931, viewGroup, false);
                    h.e(textInputBinding, "inflate(...)");
                    // Each binding gets the factory's lifecycle owner, so the data it observes
                    // updates while that owner is active.
                    textInputBinding.setLifecycleOwner((LifecycleOwner) dialogHost.lifecycleOwner);
                    return new MessageViewHolder(textInputBinding, (TextUpdateFunction) dialogHost.textUpdateFunction, (FragmentActionLambda) dialogHost.actionLambda);
                }
                int i3 = PersonaEditorBindingImpl.defaultFlag;
                PersonaEditorBindingImpl personaEditorBindingImpl = (PersonaEditorBindingImpl) DataBindingUtil.inflate(layoutInflater, 2131492930, viewGroup, false);
                h.e(personaEditorBindingImpl, "inflate(...)");
                personaEditorBindingImpl.setLifecycleOwner((LifecycleOwner) dialogHost.lifecycleOwner);
                return new MessageViewHolder(personaEditorBindingImpl, (TextUpdateFunction) dialogHost.textUpdateFunction, (FragmentActionLambda) dialogHost.actionLambda);
            default:
                if (personaSide == PersonaSide.Right) {
                    int i4 = EditorBindingAlt.EMPTY_FLAG;
                    EditorBindingAlt editorBindingAlt = (EditorBindingAlt) DataBindingUtil.inflate(layoutInflater, 2131492934, viewGroup, false);
                    h.e(editorBindingAlt, "inflate(...)");
                    editorBindingAlt.setLifecycleOwner((LifecycleOwner) dialogHost.lifecycleOwner);
                    return new MessageViewHolder(editorBindingAlt, (TextUpdateFunction) dialogHost.textUpdateFunction, (FragmentActionLambda) dialogHost.actionLambda);
                }
                int i5 = EditorBinding.EMPTY_FLAG;
                EditorBinding editorBinding = (EditorBinding) DataBindingUtil.inflate(layoutInflater, 2131492932, viewGroup, false);
                h.e(editorBinding, "inflate(...)");
                editorBinding.setLifecycleOwner((LifecycleOwner) dialogHost.lifecycleOwner);
                return new MessageViewHolder(editorBinding, (TextUpdateFunction) dialogHost.textUpdateFunction, (FragmentActionLambda) dialogHost.actionLambda);
        }
    }
    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
