/*
 * Concrete binding for the replay screen that pushes four ReplayViewModel values into views: the
 * text into the title, the total and percent into the progress bar, and canPlay into the alpha of
 * both side images. Change callbacks set bits in mDirtyFlags, and executeBindings takes and clears
 * them under the lock, then updates only the matching views. Here 0x10 marks a new view model and
 * 0x20 marks invalidateAll. Bits 0x40 and 0x80 record the canPlay branch within a single pass.
 */
package app.databinding;

import com.zensara.mytextingstory.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressBindingImpl extends ProgressBinding {
  /**
   * Lists only the transform layout and the title text by id for mapBindings.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.transform_layout, 5);
    sViewsWithIds.put(R.id.title_text, 6);
  }

  public ProgressBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageLeft,
      AppCompatImageView imageRight, ProgressBar progressBar, AppCompatTextView titleText,
      ConstraintLayout transformLayout) {
    super(bindingComponent, root, imageLeft, imageRight, progressBar, titleText, transformLayout);
    // Second names for the inherited image and title views; each refers to the same object as its
    // inherited field.
    this.firstImageView = imageLeft;
    this.secondImageView = imageRight;
    this.textView = titleText;
  }

  // The data binder mapper reads the bound views under these names.
  public final AppCompatImageView firstImageView;
  public final AppCompatImageView secondImageView;
  public final AppCompatTextView textView;

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, from a value change, a new model or invalidateAll, means a pass is still
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 3 carries canPlay in addition to the text, percent and total slots. Unknown slots
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmProgressText((androidx.lifecycle.E_2) object, fieldId);
      case 1 :
        return onChangeVmProgressPercent((androidx.lifecycle.E_2) object, fieldId);
      case 2 :
        return onChangeVmProgressTotal((androidx.lifecycle.E_2) object, fieldId);
      case 3 :
        return onChangeVmCanPlay((androidx.lifecycle.E_2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmProgressText(androidx.lifecycle.E_2 VmProgressText, int fieldId) {
    // Each handler below sets its bit only when fieldId is 0 and otherwise leaves the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmProgressPercent(androidx.lifecycle.E_2 VmProgressPercent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmProgressTotal(androidx.lifecycle.E_2 VmProgressTotal, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * A canPlay change sets 0x8, which only the alpha mask 0x38 contains, so only the image alphas
   * are recomputed.
   */
  private boolean onChangeVmCanPlay(androidx.lifecycle.E_2 VmCanPlay, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Takes and clears the pending bits in one locked step, so a change during this pass schedules
    // another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.lambdas.ReplayViewModel vm = mVm;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmCanPlayGetValue = false;
    int vmProgressTotalGetValue = 0;
    java.lang.String vmProgressTextGetValue = null;
    androidx.lifecycle.E_2 vmProgressTotal = null;
    androidx.lifecycle.E_2 vmCanPlay = null;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxVmProgressPercentGetValue = null;
    androidx.lifecycle.E_2 vmProgressPercent = null;
    androidx.lifecycle.E_2 vmProgressText = null;
    java.lang.Integer vmProgressTotalGetValue1 = null;
    float androidxDatabindingViewDataBindingSafeUnboxVmCanPlayGetValueViewAlpha1Float10Float01 = 0;
    java.lang.Boolean vmCanPlayGetValue = null;

    // 0x31 is the text bit 0x1 plus new view model 0x10 plus invalidateAll 0x20. Example: flags of
    // 0x8 from a canPlay change match only 0x38 below, so the text, maximum and progress stay
    // untouched.
    if ((dirtyFlags & 0x31L) != 0) {


            if (vm != null) {
                // read vm.progressText
                vmProgressText = vm.progressText;
            }
            updateLiveDataRegistration(0, vmProgressText);


            if (vmProgressText != null) {
                // read the current value of vm.progressText
                vmProgressTextGetValue = (java.lang.String) vmProgressText.d();
            }
    }
    // 0x32 is the percent bit plus the model and invalidate bits. A missing percent is shown as 0.
    if ((dirtyFlags & 0x32L) != 0) {


            if (vm != null) {
                // read vm.progressPercent
                vmProgressPercent = vm.progressPercent;
            }
            updateLiveDataRegistration(1, vmProgressPercent);


            if (vmProgressPercent != null) {
                // read the current value of vm.progressPercent
                androidxDatabindingViewDataBindingSafeUnboxVmProgressPercentGetValue = (java.lang.Integer) vmProgressPercent.d();
            }


            // a missing value counts as 0
            androidxDatabindingViewDataBindingSafeUnboxVmProgressPercentGetValue = ((androidxDatabindingViewDataBindingSafeUnboxVmProgressPercentGetValue) == (null)) ? (0) : (androidxDatabindingViewDataBindingSafeUnboxVmProgressPercentGetValue);
    }
    // 0x34 is the total bit plus the same two bits. The boxed value and the int passed to setMax
    // are kept in separate locals.
    if ((dirtyFlags & 0x34L) != 0) {


            if (vm != null) {
                // read vm.progressTotal
                vmProgressTotal = vm.progressTotal;
            }
            updateLiveDataRegistration(2, vmProgressTotal);


            if (vmProgressTotal != null) {
                // read the current value of vm.progressTotal
                vmProgressTotalGetValue1 = (java.lang.Integer) vmProgressTotal.d();
            }


            // a missing value counts as 0
            vmProgressTotalGetValue = ((vmProgressTotalGetValue1) == (null)) ? (0) : (vmProgressTotalGetValue1);
    }
    // 0x38 is the canPlay bit 0x8 plus the view-model and invalidate bits.
    if ((dirtyFlags & 0x38L) != 0) {


            if (vm != null) {
                // read vm.canPlay
                vmCanPlay = vm.canPlay;
            }
            updateLiveDataRegistration(3, vmCanPlay);


            if (vmCanPlay != null) {
                // read the current value of vm.canPlay
                vmCanPlayGetValue = (java.lang.Boolean) vmCanPlay.d();
            }


            // safeUnbox turns a null canPlay, from no view model or no value yet, into false, so
            // the images end up fully visible.
            androidxDatabindingViewDataBindingSafeUnboxVmCanPlayGetValue = safeUnbox(vmCanPlayGetValue);

        // Records the chosen branch, 0x80 for true and 0x40 for false, in the local copy only;
        // mDirtyFlags is not changed.
        if((dirtyFlags & 0x38L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxVmCanPlayGetValue) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


            // the side images are shown only while vm.canPlay is false
            androidxDatabindingViewDataBindingSafeUnboxVmCanPlayGetValueViewAlpha1Float10Float01 = ((androidxDatabindingViewDataBindingSafeUnboxVmCanPlayGetValue) ? (0.0f) : (1.0f));
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // View.setAlpha exists only from API 11, so older builds skip the alpha update.
        if (getBuildSdkInt() >= 11) {

            // Both images share one alpha: 0 hides them while playing is possible and 1 shows
            // them. Either way they keep their layout space.
            this.imageLeft.setAlpha(androidxDatabindingViewDataBindingSafeUnboxVmCanPlayGetValueViewAlpha1Float10Float01);
            this.imageRight.setAlpha(androidxDatabindingViewDataBindingSafeUnboxVmCanPlayGetValueViewAlpha1Float10Float01);
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The maximum is set before the progress, so a new percent above the old maximum is not
        // clipped to it.
        this.progressBar.setMax(vmProgressTotalGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxVmProgressPercentGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // The title gets the text, which is null when the view model or its value is missing.
        adapters.TextBindingAdapters.setText(this.titleText, vmProgressTextGetValue);
    }
  }
  /**
   * Pending bits, guarded by this object's lock. Bits 0x10 (new view model) and 0x20
   * (invalidateAll) are not in the map below.
   */
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): vm.progressText
      flag 1 (0x2L): vm.progressPercent
      flag 2 (0x4L): vm.progressTotal
      flag 3 (0x8L): vm.canPlay
      flag 6 (0x40L): vm.canPlay is false
      flag 7 (0x80L): vm.canPlay is true
    flag mapping end*/

  // The data binder mapper builds this binding from outside the class: it maps the views and
  // tags the root through these.
  public static final android.util.SparseIntArray viewsWithIds = sViewsWithIds;

  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, android.util.SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  @Override
  public void setRootTag(View view) {
    super.setRootTag(view);
  }

  @Override
  public void requestRebind() {
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone matches all four masks, so every view is rebound from the current model.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only viewModel is accepted; other ids return false without touching the flags.
    if (com.zensara.mytextingstory.BR.viewModel == variableId) {
      setViewModel((app.lambdas.ReplayViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(app.lambdas.ReplayViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x10 is in every mask, so the next pass rereads all four values and moves every observer
      // to the new model's holders.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.zensara.mytextingstory.BR.viewModel);
    requestRebind();
  }
}
