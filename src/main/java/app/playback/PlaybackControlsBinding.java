/*
 * Data binding for the playback controls layout: it keeps a progress bar visible while the view
 * model's state holds a LoadingState and attaches a click dispatcher to the play button. Changes
 * set bits in dirtyFlags under the instance lock, and executeBindings reads and clears them in one
 * step before updating views. Bit 1 marks a state change, 2 the fragment, 4 the view model and 8 a
 * full rebind.
 */
package app.playback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.E_2;

import app.ui.actions.ClickDispatcher;

import com.zensara.mytextingstory.R;
import com.zensara.playback.PlaybackFragment;

import viewmodel.LoadingState;
import viewmodel.ViewModelHolder;

public final class PlaybackControlsBinding extends PlaybackBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public final ClickDispatcher clickListener;
    public long dirtyFlags = -1L;

    public PlaybackControlsBinding(View root) {
        // Four views are mapped: index 0 is the root ConstraintLayout, 1 the progress bar, 2 the
        // play button and 3 the video view, which sViewsWithIds places by id.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // Bindings are mapped once and handed on, as no statement may precede super()
    private PlaybackControlsBinding(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[1], (AppCompatButton) bindings[2], (VideoView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        progressBar.setTag(null);
        playButton.setTag(null);
        setRootTag(root);
        clickListener = new ClickDispatcher(6, this);
        synchronized (this) {
            // Starting at 8 makes the first executeBindings register the state and set the click
            // listener.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object state, int fieldId) {
        boolean head = false;
        // Only local field 0, the registered state, with field id 0 sets bit 1; anything else is
        // ignored and returns false.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) state;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                head = true;
            }
        }
        return head;
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ViewModelHolder model = viewModel;
        // 0xd covers bits 1, 4 and 8, so a fragment change alone (bit 2) does not reach this
        // block.
        long deps = dirty & 0xdL;
        boolean uploadLatest = false;
        if (deps != 0) {
            E_2 liveData = null;
            if (model != null) {
                liveData = model.state;
            }
            // Registering null when there is no model unhooks any earlier state, so an old view
            // model stops triggering onFieldChange.
            updateLiveDataRegistration(0, liveData);
            LoadingState value = null;
            if (liveData != null) {
                value = (LoadingState) liveData.d();
            }
            uploadLatest = value != null && value instanceof LoadingState;
        }
        if (deps != 0) {
            View view = progressBar;
            // 0 and 8 are View.VISIBLE and View.GONE: the bar shows only when the cast state value
            // is a non-null LoadingState.
            view.setVisibility(uploadLatest ? 0 : 8);
        }
        if ((dirty & 8L) != 0) {
            // The listener is set only on a full rebind, since clickListener is final and never
            // changes.
            playButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 3);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The fragment is stored and marked but no rebind is requested; a view-model change
        // requests one so that its state gets registered.
        if (com.zensara.mytextingstory.BR.fragment == variableId) {
            fragment = (PlaybackFragment) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(com.zensara.mytextingstory.BR.fragment);
        } else if (com.zensara.mytextingstory.BR.viewModel == variableId) {
            viewModel = (ViewModelHolder) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(com.zensara.mytextingstory.BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
