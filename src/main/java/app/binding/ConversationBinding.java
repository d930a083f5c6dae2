/*
 * Declares the abstract data-binding base for the conversation screen. It holds final references
 * to the thirteen views the layout exposes, plus the ConversationViewModel variable that
 * ConversationBindingImpl reads when it binds. The subclass supplies each view from its mapped
 * bindings array, and all update logic lives there.
 */
package app.binding;

import app.conversation.ConversationViewModel;

import android.view.View;

import androidx.annotation.Nullable;

import com.zensara.conversation.views.ChatArea;
import com.zensara.conversation.views.PersonaInputViewPager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding layout that shows the states of the ConversationViewModel.
 */
public abstract class ConversationBinding extends ViewDataBinding
{

    public final ChatArea chatArea;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final PersonaInputViewPager personaPager;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    public final androidx.recyclerview.widget.RecyclerView messageList;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatImageView optionsImage;
    public final android.widget.ScrollView scrollView;
    public final View divider;
    public final androidx.appcompat.widget.AppCompatTextView actionText;


    /**
     * Stores each view as passed. The subclass decides which bindings-array slot feeds which
     * parameter, so its casts must follow this parameter order exactly.
     */
    public ConversationBinding(@Nullable DataBindingComponent bindingComponent,
                                  View root,
                                  ChatArea chatArea,
                                  androidx.appcompat.widget.AppCompatTextView nameText,
                                  PersonaInputViewPager personaPager,
                                  androidx.appcompat.widget.AppCompatTextView statusText,
                                  androidx.appcompat.widget.AppCompatTextView timeText,
                                  androidx.appcompat.widget.AppCompatImageView avatarImage,
                                  androidx.recyclerview.widget.RecyclerView messageList,
                                  androidx.appcompat.widget.AppCompatTextView titleText,
                                  androidx.appcompat.widget.AppCompatTextView subtitleText,
                                  androidx.appcompat.widget.AppCompatImageView optionsImage,
                                  android.widget.ScrollView scrollView,
                                  View divider,
                                  androidx.appcompat.widget.AppCompatTextView actionText
                                ) {
        // The third argument is the number of observable slots. ConversationBindingImpl registers
        // the view model's seven LiveData fields under local field ids 0 through 6, so this count
        // has to grow if a field is added.
        super(bindingComponent, root, 7);
        this.chatArea = chatArea;
        this.nameText = nameText;
        this.personaPager = personaPager;
        this.statusText = statusText;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.messageList = messageList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.optionsImage = optionsImage;
        this.scrollView = scrollView;
        this.divider = divider;
        this.actionText = actionText;
    }
    /**
     * Written by setViewModel in the subclass, which also sets a dirty bit. Assigning the field
     * directly skips that, so the views are not refreshed until something else requests a rebind.
     */
    public ConversationViewModel viewModel;
}
