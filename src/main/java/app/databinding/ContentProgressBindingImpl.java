/*
 * Concrete binding that pushes three ReplayViewModel values into the progress layout: the text
 * goes into the label, the total into the bar's maximum and the percent into its progress. Change
 * callbacks and setViewModel only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, re-registers observers for the affected values
 * and updates only the views whose bits are set. While mVm is null, the text is null and both
 * numbers fall back to 0.
 */
package app.databinding;

import com.zensara.mytextingstory.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentProgressBindingImpl extends ContentProgressBinding {
  /**
   * Maps layout view ids to indexes in the array that mapBindings fills, so those views are found
   * by id rather than by binding tag.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.label, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.transform_layout, 5);
  }

  public ContentProgressBindingImpl(DataBindingComponent bindingComponent, View root, ProgressBar progressBar,
      AppCompatTextView label, ConstraintLayout container) {
    super(bindingComponent, root, progressBar, label, container);
    // Refers to the same object as the inherited label field, under a second name.
    this.textView = label;
  }

  // The data binder mapper reads the bound label under this name.
  public final AppCompatTextView textView;

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do, whether it came from a changed
        // value, a new view model or invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is text, 1 is percent and 2
    // is total. Any other slot is reported as not handled.
    switch (localFieldId) {
      case 0 :
        return onChangeVmProgressText((androidx.lifecycle.E_2) object, fieldId);
      case 1 :
        return onChangeVmProgressPercent((androidx.lifecycle.E_2) object, fieldId);
      case 2 :
        return onChangeVmProgressTotal((androidx.lifecycle.E_2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmProgressText(androidx.lifecycle.E_2 VmProgressText, int fieldId) {
    // Only fieldId 0 marks the value dirty, here and in the two handlers below. Other ids return
    // false and leave the flags unchanged.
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

  @Override
  public final void executeBindings() {
    // Copies and clears the flags in one locked step, so a change that arrives while views are
    // being updated sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.lambdas.ReplayViewModel vm = mVm;
    androidx.lifecycle.E_2 vmProgressText = null;
    androidx.lifecycle.E_2 vmProgressTotal = null;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxVmProgressPercentGetValue = null;
    java.lang.String vmProgressTextGetValue = null;
    androidx.lifecycle.E_2 vmProgressPercent = null;
    java.lang.Integer vmProgressTotalGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxVmProgressTotalGetValue = 0;

    // 0x19 is 0x1 (text changed) plus 0x8 (new view model) plus 0x10 (invalidateAll). Example: if
    // only the percent changed, the flags are 0x2, so this block and the total block are skipped
    // and only setProgress runs.
    if ((dirtyFlags & 0x19L) != 0) {


            if (vm != null) {
                // read vm.progressText
                vmProgressText = vm.progressText;
            }
            // Points slot 0 at the current text holder, so a replaced view model stops reporting
            // changes. A null holder leaves the slot without an observer.
            updateLiveDataRegistration(0, vmProgressText);


            if (vmProgressText != null) {
                // read the current value of vm.progressText
                vmProgressTextGetValue = (java.lang.String) vmProgressText.d();
            }
    }
    // 0x1a is the percent bit 0x2 plus the view-model and invalidate bits.
    if ((dirtyFlags & 0x1aL) != 0) {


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
    // 0x1c is the total bit 0x4 plus the same two bits. A null total gives a maximum of 0.
    if ((dirtyFlags & 0x1cL) != 0) {


            if (vm != null) {
                // read vm.progressTotal
                vmProgressTotal = vm.progressTotal;
            }
            updateLiveDataRegistration(2, vmProgressTotal);


            if (vmProgressTotal != null) {
                // read the current value of vm.progressTotal
                vmProgressTotalGetValue = (java.lang.Integer) vmProgressTotal.d();
            }


            // a missing value counts as 0
            androidxDatabindingViewDataBindingSafeUnboxVmProgressTotalGetValue = ((vmProgressTotalGetValue) == (null)) ? (0) : (vmProgressTotalGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // The maximum is applied before the progress, so a new percent above the old maximum is
        // not clipped to it.
        this.progressBar.setMax(androidxDatabindingViewDataBindingSafeUnboxVmProgressTotalGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxVmProgressPercentGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // A null text, from a missing view model or value, is passed to the adapter as it is.
        adapters.TextBindingAdapters.setText(this.label, vmProgressTextGetValue);
    }
  }
  /**
   * Pending-change bits, guarded by this object's lock. Beyond the map below, 0x8 means a new view
   * model and 0x10 means invalidateAll.
   */
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): vm.progressText
      flag 1 (0x2L): vm.progressPercent
      flag 2 (0x4L): vm.progressTotal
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
      // Assigns rather than ORs because 0x10 alone matches every mask in executeBindings, so all
      // three values are read and pushed again.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted. A value of any other type fails the cast.
    if (com.zensara.mytextingstory.BR.viewModel == variableId) {
      setViewModel((app.lambdas.ReplayViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(app.lambdas.ReplayViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x8 is in all three masks, so a new view model refreshes every view and moves the
      // observers to its holders.
      mDirtyFlags |= 0x8L;
    }
    // Notifies listeners on this binding that the viewModel property changed before the rebind is
    // scheduled.
    notifyPropertyChanged(com.zensara.mytextingstory.BR.viewModel);
    requestRebind();
  }
}
