/*
 * Binds the stories screen through data binding. The isLoading and viewModel setters, or
 * setVariable with ids 4 and 10, set a bit in dirtyFlags and request a rebind. executeBindings
 * then clears the bits and updates the progress bar, the add button's listener, or both. Outside
 * the constructor, dirtyFlags is guarded by this object's lock.
 */
package app.stories;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.editor2.StoriesViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensara.mytextingstory.R;

/**
 * Binds fragment_stories: the story list (filled by StoriesAdapter), the loading indicator
 * (isLoading) and the add button, which asks the view model for a new story.
 */
public final class StoriesFragmentBinding extends ViewDataBinding {
    /**
     * Maps the list's view id to slot 3, so mapBindings places the list in the array by its id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stories_list, 3);
    }

    @NonNull
    public final RecyclerView storiesList;

    @NonNull
    public final ProgressBar storiesProgress;

    @NonNull
    public final FloatingActionButton addStoryButton;

    @Nullable
    public StoriesViewModel viewModel;

    public boolean isLoading;

    /**
     * 0x2 isLoading, 0x4 viewModel, 0x8 the first binding.
     */
    public long dirtyFlags;

    public StoriesFragmentBinding(@NonNull View view) {
        // The four slots are 0 root, 1 progress bar, 2 add button and 3 list.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private StoriesFragmentBinding(View view, Object[] bindings) {
        super(null, view, 0);
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        this.storiesProgress = (ProgressBar) bindings[1];
        this.storiesProgress.setTag(null);
        this.addStoryButton = (FloatingActionButton) bindings[2];
        this.addStoryButton.setTag(null);
        this.storiesList = (RecyclerView) bindings[3];
        setRootTag(view);
        synchronized (this) {
            // Bit 0x8 makes the first bind run both blocks, as 0x8 & 0xa and 0x8 & 0xc are both
            // non-zero.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public final void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public final void setViewModel(@Nullable StoriesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (10 == variableId) {
            setViewModel((StoriesViewModel) variable);
            return true;
        }
        if (4 == variableId) {
            // A null or non-Boolean variable becomes false rather than failing to unbox.
            setIsLoading(Boolean.TRUE.equals(variable));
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // Mask 0xa means isLoading or first binding. True shows the bar; false hides it with GONE,
        // so it leaves no space.
        if ((dirtyFlags & 0xaL) != 0) {
            storiesProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            final StoriesViewModel viewModel = this.viewModel;
            // The listener captures the local copy, so a later setViewModel takes effect only
            // after the next bind. A null viewModel removes the listener.
            addStoryButton.setOnClickListener(viewModel == null ? null : v -> viewModel.addStory());
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Public, so that StoriesFragment.initViews can ask for the rebind after setting viewModel.
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change still waits for executeBindings.
            return dirtyFlags != 0x0L;
        }
    }
}
