package app.playback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.D;
import androidx.lifecycle.E_2;

import app.ui.actions.ClickDispatcher;

import com.zensara.R;

import viewmodel.LoadingState;
import viewmodel.ViewModelHolder;

import n1.i_2;

public final class PlaybackControlsBinding extends PlaybackBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public final ClickDispatcher clickListener;
    /**
     * Bit 1 marks a change in the observed state and bit 8 marks the first bind. The 0xd mask in
     * u0 is 1|4|8, so either bit reruns the progress-bar logic.
     */
    public long dirtyFlags = -1L;

    public PlaybackControlsBinding(View root) {
        this(root, i_2.z0(root, 4, null, sViewsWithIds));
    }

    // Bindings are mapped once and handed on, as no statement may precede super()
    private PlaybackControlsBinding(View root, Object[] bindings) {
        // bindings holds four views: index 0 is the root layout, 1 the progress bar, 2 the button
        // and 3 the video view.
        super(null, root, (ProgressBar) bindings[1], (AppCompatButton) bindings[2], (VideoView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        progressBar.setTag(null);
        playButton.setTag(null);
        F0(root);
        clickListener = new ClickDispatcher(6, this);
        // dirtyFlags is only read or written under this lock, here and in A0, u0 and x0.
        synchronized (this) {
            dirtyFlags = 8L;
        }
        C0();
    }

    @Override
    public final boolean A0(int localFieldId, int fieldId, Object state) {
        boolean head = false;
        if (localFieldId != 0) {
            return false;
        }
        D liveData = (D) state;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                head = true;
            }
        }
        return head;
    }

    @Override
    public final void u0() {
        long dirty;
        // The flags are taken and cleared together, so changes that arrive during this pass are
        // kept for the next one.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ViewModelHolder model = viewModel;
        long deps = dirty & 0xdL;
        boolean uploadLatest = false;
        if (deps != 0) {
            E_2 liveData = null;
            if (model != null) {
                liveData = model.state;
            }
            G0(0, liveData);
            LoadingState value = null;
            if (liveData != null) {
                value = (LoadingState) liveData.d();
            }
            // The progress bar is VISIBLE (0) only while the state holds a LoadingState. Otherwise
            // it is GONE (8), including when viewModel is null.
            uploadLatest = value != null && value instanceof LoadingState;
        }
        if (deps != 0) {
            View view = progressBar;
            view.setVisibility(uploadLatest ? 0 : 8);
        }
        // The click listener is attached only on the first pass.
        if ((dirty & 8L) != 0) {
            playButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean x0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the video view to index 3 of bindings.
        sViewsWithIds.put(R.id.videoView, 3);
    }
}
