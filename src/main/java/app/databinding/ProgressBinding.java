/*
 * Abstract binding for the replay screen: two side images, a progress bar, a title text and the
 * layout that holds the recorded conversation, plus the ReplayViewModel the subclass binds from.
 * inflate builds the binding from the activity_replay layout. setViewModel is left to the
 * subclass, which stores the model and schedules a rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lambdas.ReplayViewModel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ProgressBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView imageLeft;

  public final AppCompatImageView imageRight;

  public final ProgressBar progressBar;

  public final AppCompatTextView titleText;

  public final ConstraintLayout transformLayout;

  public ReplayViewModel mVm;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProgressBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView imageLeft, AppCompatImageView imageRight, ProgressBar progressBar,
      AppCompatTextView titleText, ConstraintLayout transformLayout) {
    // 4 is the number of observed value slots the subclass registers: text, percent, total and
    // canPlay.
    super(_bindingComponent, _root, 4);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.transformLayout = transformLayout;
  }

  public static ProgressBinding inflate(android.view.LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the binding's root to a view
    // hierarchy.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zensara.mytextingstory.R.layout.activity_replay, null, false);
  }

  public abstract void setViewModel(ReplayViewModel viewModel);

  public ReplayViewModel getViewModel() {
    return mVm;
  }

  /** The layout that holds the recorded conversation; its height follows the video's ratio. */
  public ConstraintLayout getRootLayout() {
    return transformLayout;
  }
}
