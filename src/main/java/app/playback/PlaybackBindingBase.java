/*
 * Holds the views and bound variables used by the playback controls binding. The subclass passes
 * in the progress bar, play button and video view, and its setVariable fills in the fragment and
 * view-model variables.
 */
package app.playback;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;

import com.zensara.playback.PlaybackFragment;

import viewmodel.ViewModelHolder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlaybackBindingBase extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final AppCompatButton playButton;
    public final VideoView videoView;
    public PlaybackFragment fragment;
    public ViewModelHolder viewModel;

    public PlaybackBindingBase(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, AppCompatButton playButton, VideoView videoView) {
        // The 1 tells ViewDataBinding there is one observable local field, which the subclass
        // registers as id 0 for the view model's state.
        super(bindingComponent, root, 1);
        this.progressBar = progressBar;
        this.playButton = playButton;
        this.videoView = videoView;
    }
}
