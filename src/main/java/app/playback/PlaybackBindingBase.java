package app.playback;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;

import com.zensara.playback.PlaybackFragment;

import viewmodel.ViewModelHolder;

import n1.c_2;
import n1.i_2;

/**
 * Holds the views of the playback layout. The constructor leaves fragment and viewModel null, and
 * they are assigned afterwards.
 */
public abstract class PlaybackBindingBase extends i_2 {
    public final ProgressBar progressBar;
    public final AppCompatButton playButton;
    public final VideoView videoView;
    public PlaybackFragment fragment;
    public ViewModelHolder viewModel;

    public PlaybackBindingBase(c_2 bindingComponent, View root, ProgressBar progressBar, AppCompatButton playButton, VideoView videoView) {
        super(bindingComponent, root, 1);
        this.progressBar = progressBar;
        this.playButton = playButton;
        this.videoView = videoView;
    }
}
