/*
 * Abstract binding for a progress layout with a container, a label and a progress bar, plus the
 * ReplayViewModel its subclass reads when it binds. The constructor passes 3 to the base class,
 * one slot for each observed value: text, percent and total.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lambdas.ReplayViewModel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContentProgressBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final AppCompatTextView label;

  public final ProgressBar progressBar;

  public ReplayViewModel mVm;

  public ContentProgressBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBar, AppCompatTextView label, ConstraintLayout container) {
    super(_bindingComponent, _root, 3);
    this.container = container;
    this.label = label;
    this.progressBar = progressBar;
  }
}
