/*
 * Binds one story row through data binding. The constructor takes five views from mapBindings. The
 * two setters and setVariable store a variable, set its bit in dirtyFlags and request a rebind.
 * executeBindings later reads and clears the bits, so only what changed is updated. The story
 * field lives in StoryHolder, and outside the constructor dirtyFlags is read and written under
 * this object's lock.
 */
package app.stories;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.editor2.StoriesViewModel;
import app.editor2.StoryHolder;
import app.story.Story;

import java.text.DateFormat;

/**
 * Binds item_story: the story's name (bold when it is the selected story) and last change; a tap
 * opens the story, the share and delete buttons go to the view model.
 */
public final class ItemStoryBinding extends StoryHolder {
    @NonNull
    public final View root;

    @NonNull
    public final TextView storyName;

    @NonNull
    public final TextView storyDate;

    @NonNull
    public final ImageView storyShare;

    @NonNull
    public final ImageView storyDelete;

    @Nullable
    public StoriesViewModel viewModel;

    /**
     * 0x1 story, 0x2 viewModel, 0x4 the first binding.
     */
    public long dirtyFlags;

    public ItemStoryBinding(@NonNull View view) {
        // The view array is indexed from 0 for the root to 4 for the delete button, the order the
        // private constructor casts by.
        this(view, mapBindings(null, view, 5, null, null));
    }

    private ItemStoryBinding(View view, Object[] bindings) {
        super(null, view, 0);
        dirtyFlags = -1L;
        this.root = (View) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the views.
        this.root.setTag(null);
        this.storyName = (TextView) bindings[1];
        this.storyName.setTag(null);
        this.storyDate = (TextView) bindings[2];
        this.storyDate.setTag(null);
        this.storyShare = (ImageView) bindings[3];
        this.storyShare.setTag(null);
        this.storyDelete = (ImageView) bindings[4];
        this.storyDelete.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 0x4 makes the first bind run both blocks, since 0x4 & 0x5 and 0x4 & 0x7 are both
            // non-zero, even before any variable is set.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public final void setStory(@Nullable Story story) {
        this.story = story;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    public final void setViewModel(@Nullable StoriesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 8 and 10 match the notifyPropertyChanged ids of story and viewModel; any other id
        // returns false as not handled.
        if (8 == variableId) {
            setStory((Story) variable);
            return true;
        }
        if (10 == variableId) {
            setViewModel((StoriesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and gets another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        final Story story = this.story;
        final StoriesViewModel viewModel = this.viewModel;
        // Mask 0x5 means story or first binding, so a viewModel change alone (0x2) leaves the text
        // as it is. A null story also keeps the old text.
        if ((dirtyFlags & 0x5L) != 0 && story != null) {
            storyName.setText(story.storyName);
            storyName.setTypeface(null, story.selected ? Typeface.BOLD : Typeface.NORMAL);
            storyDate.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(story.lastUpdate));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All three listeners capture the current pair; if either is null, all three are
            // removed.
            boolean bound = story != null && viewModel != null;
            root.setOnClickListener(bound ? v -> viewModel.selectStory(story) : null);
            storyShare.setOnClickListener(bound ? v -> viewModel.shareStory(story) : null);
            storyDelete.setOnClickListener(bound ? v -> viewModel.askDeleteStory(story) : null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0x0L;
        }
    }
}
